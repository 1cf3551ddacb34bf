/*
 * Holds one contract-registration record from a details response, with the data field carrying a
 * single DataBean. DataBean is a flat value holder whose getters and setters neither validate nor
 * convert. Three parties are described by parallel groups of fields: contractor, propietor and
 * union. Each group has a code and a name, and the contractor and union groups also have an id.
 * Only money is numeric; the contract and record dates, the contract type and the scale are all
 * kept as Strings.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**合同备案
 */
public class SKYContractRegistrationDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData is called; getData then returns whatever DataBean was last set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No constructor is declared, so the default one leaves every String null and money at 0.0
     * until setters run.
     */
    public static class DataBean {

        /**
         * contractDate and recordDate are unparsed Strings. Sorting, comparing or formatting them
         * is left to the caller.
         */
        private String contractDate;
        /**
         * contractNo, provinceContractNo and recordNo are three independent Strings. None is
         * derived from another, so each must be set separately.
         */
        private String contractNo;
        private String contractType;
        /**
         * The contractor group (code, id, name) is not kept consistent by the class. Setting one
         * of its fields leaves the other two unchanged.
         */
        private String contractorCorpCode;
        private String contractorCorpId;
        private String contractorCorpName;
        private String dataLevel;
        private String dataSource;
        private String engineeringName;
        /**
         * money is the only numeric field. As a primitive double it reads 0.0 when never set and
         * holds decimal amounts only approximately.
         */
        private double money;
        private String projectName;
        /**
         * The propietor group has a code and a name but no id field, unlike the contractor and
         * union groups.
         */
        private String propietorCorpCode;
        private String propietorCorpName;
        private String provinceContractNo;
        private String recordDate;
        private String recordNo;
        private String scale;
        /**
         * The union group mirrors the contractor group with its own code, id and name. All three
         * fields are independent and each may be null.
         */
        private String unionCorpCode;
        private String unionCorpId;
        private String unionCorpName;

        public String getContractDate() {
            return contractDate;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getContractType() {
            return contractType;
        }

        public String getContractorCorpCode() {
            return contractorCorpCode;
        }

        public String getContractorCorpId() {
            return contractorCorpId;
        }

        public String getContractorCorpName() {
            return contractorCorpName;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public double getMoney() {
            return money;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPropietorCorpCode() {
            return propietorCorpCode;
        }

        public String getPropietorCorpName() {
            return propietorCorpName;
        }

        public String getProvinceContractNo() {
            return provinceContractNo;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public String getScale() {
            return scale;
        }

        public String getUnionCorpCode() {
            return unionCorpCode;
        }

        public String getUnionCorpId() {
            return unionCorpId;
        }

        public String getUnionCorpName() {
            return unionCorpName;
        }

        /**
         * Setters store their argument as given. An empty String or null replaces any earlier
         * value without complaint.
         */
        public void setContractDate(String contractDate) {
            this.contractDate = contractDate;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public void setContractorCorpCode(String contractorCorpCode) {
            this.contractorCorpCode = contractorCorpCode;
        }

        public void setContractorCorpId(String contractorCorpId) {
            this.contractorCorpId = contractorCorpId;
        }

        public void setContractorCorpName(String contractorCorpName) {
            this.contractorCorpName = contractorCorpName;
        }

        public void setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setEngineeringName(String engineeringName) {
            this.engineeringName = engineeringName;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPropietorCorpCode(String propietorCorpCode) {
            this.propietorCorpCode = propietorCorpCode;
        }

        public void setPropietorCorpName(String propietorCorpName) {
            this.propietorCorpName = propietorCorpName;
        }

        public void setProvinceContractNo(String provinceContractNo) {
            this.provinceContractNo = provinceContractNo;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public void setUnionCorpCode(String unionCorpCode) {
            this.unionCorpCode = unionCorpCode;
        }

        public void setUnionCorpId(String unionCorpId) {
            this.unionCorpId = unionCorpId;
        }

        public void setUnionCorpName(String unionCorpName) {
            this.unionCorpName = unionCorpName;
        }
    }
}
