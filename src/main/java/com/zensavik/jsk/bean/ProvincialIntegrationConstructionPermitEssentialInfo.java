/*
 * Holds the essential data of one construction permit as a response object. The outer class
 * extends BaseResponseModel and wraps one DataBean, a flat set of fields with a getter and setter
 * each. Every field is a String except money, which is a boxed Double. No method converts,
 * validates or links any field, so callers get back exactly what was set, or null for a field that
 * was never set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ProvincialIntegrationConstructionPermitEssentialInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so reads must first check getData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * area and length are Strings here, while the completion filing detail bean keeps length
         * as a Double and the list beans keep area as a number; moving values between beans needs
         * an explicit conversion.
         */
        private String area;
        private String buildCorpCode;
        private String buildPlanNo;
        /**
         * censorNo is a String, the same type the drawing review beans use for their censorNo, so
         * a permit and a review can be compared by equal text.
         */
        private String censorNo;
        /**
         * company2 and companyName1 are separate fields with no shared logic; setting one leaves
         * the other unchanged.
         */
        private String company2;
        private String companyName1;
        /**
         * contractDuration is text, so any arithmetic on it needs the caller to parse it first.
         */
        private String contractDuration;
        private String dataLevel;
        private String dataSource;
        private String engineeringName;
        private String length;
        /**
         * licenceNo and provinceLicenceNo are stored independently, like the paired numbers in the
         * other detail beans.
         */
        private String licenceNo;
        /**
         * money is the only numeric field; as a boxed Double it may be null, and unboxing a null
         * into a double throws NullPointerException.
         */
        private Double money;
        /**
         * nationalPercentTage is a String, so its value is not checked for range or format.
         */
        private String nationalPercentTage;
        private String pm;
        private String projectCode;
        private String projectName;
        private String projectPlanNo;
        private String provinceLicenceNo;
        /**
         * recordDate and releaseDate are plain text dates with no parsing in this class.
         */
        private String recordDate;
        private String relationId;
        private String releaseDate;
        private String scale;
        private String span;
        private String tenderNo;
        private String zj;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBuildCorpCode() {
            return buildCorpCode;
        }

        public void setBuildCorpCode(String buildCorpCode) {
            this.buildCorpCode = buildCorpCode;
        }

        public String getBuildPlanNo() {
            return buildPlanNo;
        }

        public void setBuildPlanNo(String buildPlanNo) {
            this.buildPlanNo = buildPlanNo;
        }

        public String getCensorNo() {
            return censorNo;
        }

        public void setCensorNo(String censorNo) {
            this.censorNo = censorNo;
        }

        public String getCompany2() {
            return company2;
        }

        public void setCompany2(String company2) {
            this.company2 = company2;
        }

        public String getCompanyName1() {
            return companyName1;
        }

        public void setCompanyName1(String companyName1) {
            this.companyName1 = companyName1;
        }

        public String getContractDuration() {
            return contractDuration;
        }

        public void setContractDuration(String contractDuration) {
            this.contractDuration = contractDuration;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public void setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
        }

        public String getDataSource() {
            return dataSource;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public void setEngineeringName(String engineeringName) {
            this.engineeringName = engineeringName;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getLicenceNo() {
            return licenceNo;
        }

        public void setLicenceNo(String licenceNo) {
            this.licenceNo = licenceNo;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public String getNationalPercentTage() {
            return nationalPercentTage;
        }

        public void setNationalPercentTage(String nationalPercentTage) {
            this.nationalPercentTage = nationalPercentTage;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectPlanNo() {
            return projectPlanNo;
        }

        public void setProjectPlanNo(String projectPlanNo) {
            this.projectPlanNo = projectPlanNo;
        }

        public String getProvinceLicenceNo() {
            return provinceLicenceNo;
        }

        public void setProvinceLicenceNo(String provinceLicenceNo) {
            this.provinceLicenceNo = provinceLicenceNo;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getSpan() {
            return span;
        }

        public void setSpan(String span) {
            this.span = span;
        }

        public String getTenderNo() {
            return tenderNo;
        }

        public void setTenderNo(String tenderNo) {
            this.tenderNo = tenderNo;
        }

        public String getZj() {
            return zj;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }
    }
}
