/*
 * Holds one detail record under data, covering plan and approval numbers, names, location, size,
 * investment, dates, funding and a set of integer flags. The outer class wraps a single DataBean
 * that is null until setData runs, and every value is read and written through plain accessors on
 * it. The record mixes boxed and primitive fields. area, invest and isMajor can be null, while
 * nationalPercentTage and the int fields such as tender, licence and censor fall back to 0 when
 * never set. Dates, scale and length are strings, so no parsing or unit conversion happens in this
 * class.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 地方整合基本情况详细
 */
public class ProvincialIntegrationBasicInfo extends BaseResponseModel {

    /**
     * Every accessor lives on DataBean, so callers must null-check getData() before reading any
     * field.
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
         * projectPlanNo, buildPlanNo, approvalNo, projectCode and provinceProjectNo are free-form
         * strings; nothing here checks their format or uniqueness.
         */
        private String projectPlanNo;
        private String buildPlanNo;
        private String projectName;
        private String investNature;
        private String transfiniteInfo;
        private String energySaveInfo;
        private String nature;
        private String purpose;
        private String scale;
        private String length;
        /**
         * Boxed so an absent area can stay null; setArea below governs how values come in.
         */
        private Double area;
        private String planStartDate;
        private String planEndDate;
        private String buildCorpCode;
        private String buildCorpName;
        private String fundSource;
        /**
         * Boxed, so getIsMajor can return null. Comparing it with == 1 unboxes and throws
         * NullPointerException when it is null, while Integer.valueOf(1).equals(getIsMajor())
         * returns false instead.
         */
        private Integer isMajor;
        /**
         * Primitive double, so an unset value reads as 0.0 and cannot be told apart from a stored
         * zero, unlike the boxed area and invest.
         */
        private double nationalPercentTage;
        private String projectType;
        private String source;
        /**
         * tender, completion, licence, completionCheck and contract are ints defaulting to 0.
         * Their setters take parameters with is-prefixed names but write to these unprefixed
         * fields.
         */
        private int tender;
        private int completion;
        private int licence;
        private int completionCheck;
        private int contract;
        private String approvalNo;
        private String approvalLevel;
        private String approvalDepart;
        private String approvalDate;
        private String dataLevel;
        /**
         * Follows the same pattern: setCensor(isCensor) stores into censor, which reads 0 until
         * set.
         */
        private int censor;
        private String projectCode;
        /**
         * A String id, so matching records compares text with equals rather than numbers.
         */
        private String id;
        private String province;
        private String city;
        /**
         * Declared apart from area and the other size fields; its accessors are getInvest and
         * setInvest, and setInvest's parameter is named totalInvest.
         */
        private Double invest;
        private String county;
        private String provinceProjectNo;
        private String web;

        public String getProjectPlanNo() {
            return projectPlanNo;
        }

        public void setProjectPlanNo(String projectPlanNo) {
            this.projectPlanNo = projectPlanNo;
        }

        public String getBuildPlanNo() {
            return buildPlanNo;
        }

        public void setBuildPlanNo(String buildPlanNo) {
            this.buildPlanNo = buildPlanNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getInvestNature() {
            return investNature;
        }

        public void setInvestNature(String investNature) {
            this.investNature = investNature;
        }

        public String getTransfiniteInfo() {
            return transfiniteInfo;
        }

        public void setTransfiniteInfo(String transfiniteInfo) {
            this.transfiniteInfo = transfiniteInfo;
        }

        public String getEnergySaveInfo() {
            return energySaveInfo;
        }

        public void setEnergySaveInfo(String energySaveInfo) {
            this.energySaveInfo = energySaveInfo;
        }

        public Double getInvest() {
            return invest;
        }

        /**
         * Takes a boxed Double, so passing null clears the value, unlike setArea.
         */
        public void setInvest(Double totalInvest) {
            this.invest = totalInvest;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        /**
         * address is declared at the end of DataBean; Java lets these accessors use it wherever
         * the field sits in the class body.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public Double getArea() {
            return area;
        }

        /**
         * Takes a primitive double that is boxed into the Double field, so this setter never
         * stores null. area is null only if never set, and passing a Double variable that holds
         * null throws NullPointerException while unboxing.
         */
        public void setArea(double area) {
            this.area = area;
        }

        public String getPlanStartDate() {
            return planStartDate;
        }

        public void setPlanStartDate(String planStartDate) {
            this.planStartDate = planStartDate;
        }

        public String getPlanEndDate() {
            return planEndDate;
        }

        public void setPlanEndDate(String planEndDate) {
            this.planEndDate = planEndDate;
        }

        public String getBuildCorpCode() {
            return buildCorpCode;
        }

        public void setBuildCorpCode(String buildCorpCode) {
            this.buildCorpCode = buildCorpCode;
        }

        public String getBuildCorpName() {
            return buildCorpName;
        }

        public void setBuildCorpName(String buildCorpName) {
            this.buildCorpName = buildCorpName;
        }

        public String getFundSource() {
            return fundSource;
        }

        public void setFundSource(String fundSource) {
            this.fundSource = fundSource;
        }

        public Integer getIsMajor() {
            return isMajor;
        }

        /**
         * The parameter is named ifMajorProject but the value goes into isMajor; null is accepted
         * and stored.
         */
        public void setIsMajor(Integer ifMajorProject) {
            this.isMajor = ifMajorProject;
        }

        public double getNationalPercentTage() {
            return nationalPercentTage;
        }

        public void setNationalPercentTage(double nationalPercentTage) {
            this.nationalPercentTage = nationalPercentTage;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getTender() {
            return tender;
        }

        public void setTender(int isTender) {
            this.tender = isTender;
        }

        public int getCompletion() {
            return completion;
        }

        public void setCompletion(int completion) {
            this.completion = completion;
        }

        public int getLicence() {
            return licence;
        }

        public void setLicence(int isLicence) {
            this.licence = isLicence;
        }

        public int getCompletionCheck() {
            return completionCheck;
        }

        public void setCompletionCheck(int isCompletionCheck) {
            this.completionCheck = isCompletionCheck;
        }

        public int getContract() {
            return contract;
        }

        public void setContract(int isContract) {
            this.contract = isContract;
        }

        public String getApprovalNo() {
            return approvalNo;
        }

        public void setApprovalNo(String approvalNo) {
            this.approvalNo = approvalNo;
        }

        public String getApprovalLevel() {
            return approvalLevel;
        }

        public void setApprovalLevel(String approvalLevel) {
            this.approvalLevel = approvalLevel;
        }

        public String getApprovalDepart() {
            return approvalDepart;
        }

        public void setApprovalDepart(String approvalDepartment) {
            this.approvalDepart = approvalDepartment;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public void setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
        }

        public int getCensor() {
            return censor;
        }

        public void setCensor(int isCensor) {
            this.censor = isCensor;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvinceProjectNo() {
            return provinceProjectNo;
        }

        public void setProvinceProjectNo(String provinceProjectNo) {
            this.provinceProjectNo = provinceProjectNo;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        /**
         * Kept as a plain string like province, city and county, and null until setAddress is
         * called.
         */
        private String address;



    }
}
