/*
 * Response model whose data is a plain list of certificate records, with no paging counters,
 * unlike the paged models beside it. Each DataBean is a set of stored values: getters return the
 * last value set, or null when nothing was set. The certificate fields here match the certificate
 * block of the achievement row type, but neither class converts to the other.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 *
 *  项目经理-证书列表（白）
 *
 */
public class EligibleDataPersonnelCertificateInfo extends BaseResponseModel {

    /**
     * Null until setData runs. An empty server list and a missing one therefore look different to
     * callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One certificate record. Its fields are Strings except id and validDay, which are Objects.
     */
    public static class DataBean {
        /**
         * 证书编号
         */
        private String cardNumber;
        /**
         * 证书类型
         */
        private String certType;
        private String ename;
        /**
         * Typed as Object, so getId returns whatever was stored and callers must check its type
         * before comparing or displaying it.
         */
        private Object id;
        /**
         * 注册资格类型
         */
        private String registerType;
        /**
         * 印章编号
         */
        private String sealNumber;

        /**
         * 专业
         */
        private String specialty;
        /**
         * 有效期至
         */
        private String validDate;
        /**
         * Kept apart from the String validDate. Neither is derived from the other in this class.
         */
        private Object validDay;

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCertType() {
            return certType;
        }

        public String getEname() {
            return ename;
        }

        public Object getId() {
            return id;
        }

        public String getRegisterType() {
            return registerType;
        }

        public String getSealNumber() {
            return sealNumber;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getValidDate() {
            return validDate;
        }

        public Object getValidDay() {
            return validDay;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setRegisterType(String registerType) {
            this.registerType = registerType;
        }

        public void setSealNumber(String sealNumber) {
            this.sealNumber = sealNumber;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public void setValidDay(Object validDay) {
            this.validDay = validDay;
        }
    }
}
