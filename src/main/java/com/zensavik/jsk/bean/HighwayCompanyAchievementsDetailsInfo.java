/*
 * Response model for a single project-performance record, with one DataBean rather than a list or
 * a page. The record holds design-phase, construction-phase and completion dates as unparsed
 * Strings, two money amounts as doubles, pile-number text, and identifiers and codes. Every
 * accessor reads or writes one field with no conversion, so date strings keep whatever format was
 * assigned.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 *
 * 企业查询 - 高速公路项目业绩(公司年内业绩)
 */
public class HighwayCompanyAchievementsDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so getData can return null.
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
         * Every date-like field in this class, from completionDate to startDate, stays a String.
         * Nothing here parses or orders them, so comparing dates is left to the caller.
         */
        private String completionDate;
        private String constructionStatus;
        private String content;
        /**
         * Primitive doubles default to 0.0, so a missing contractAmount or settlementAmount cannot
         * be told apart from an actual zero.
         */
        private double contractAmount;
        private String contractPeriod;
        private String designDate;
        private String designEndDate;
        private String designPreliminaryDate;
        private String designPreliminaryEndDate;
        private String designPreliminaryStartDate;
        private String designStartDate;
        private String eid;
        /**
         * startPileNo and endPileNo are kept as text, with no numeric parsing or range check.
         */
        private String endPileNo;
        private String enterpriseName;
        /**
         * Boxed Integer, so it can be null, unlike the primitive amounts. Unboxing a null into an
         * int throws NullPointerException.
         */
        private Integer id;
        private String jskCid;
        /**
         * Typed as Object, so getNote returns whatever was stored and a caller must check its type
         * before using it.
         */
        private Object note;
        private String overDate;
        private String pid;
        private String projectCode;
        private String projectName;
        private String projectType;
        private String province;
        private String qualityEvaluation;
        private double settlementAmount;
        private String source;
        private String startDate;
        private String startPileNo;
        private String technicalLevel;
        /**
         * Boxed like id, so a record without a type yields null. Callers that switch on it or
         * assign it to an int must test for null first.
         */
        private Integer type;

        public String getCompletionDate() {
            return completionDate;
        }

        public String getConstructionStatus() {
            return constructionStatus;
        }

        public String getContent() {
            return content;
        }

        public double getContractAmount() {
            return contractAmount;
        }

        public String getContractPeriod() {
            return contractPeriod;
        }

        public String getDesignDate() {
            return designDate;
        }

        public String getDesignEndDate() {
            return designEndDate;
        }

        public String getDesignPreliminaryDate() {
            return designPreliminaryDate;
        }

        public String getDesignPreliminaryEndDate() {
            return designPreliminaryEndDate;
        }

        public String getDesignPreliminaryStartDate() {
            return designPreliminaryStartDate;
        }

        public String getDesignStartDate() {
            return designStartDate;
        }

        public String getEid() {
            return eid;
        }

        public String getEndPileNo() {
            return endPileNo;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        /**
         * Returns the boxed value as stored, possibly null.
         */
        public Integer getId() {
            return id;
        }

        public String getJskCid() {
            return jskCid;
        }

        public Object getNote() {
            return note;
        }

        public String getOverDate() {
            return overDate;
        }

        public String getPid() {
            return pid;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProvince() {
            return province;
        }

        public String getQualityEvaluation() {
            return qualityEvaluation;
        }

        public double getSettlementAmount() {
            return settlementAmount;
        }

        public String getSource() {
            return source;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartPileNo() {
            return startPileNo;
        }

        public String getTechnicalLevel() {
            return technicalLevel;
        }

        /**
         * May return null, since the field is an Integer with no default.
         */
        public Integer getType() {
            return type;
        }

        public void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
        }

        public void setConstructionStatus(String constructionStatus) {
            this.constructionStatus = constructionStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContractAmount(double contractAmount) {
            this.contractAmount = contractAmount;
        }

        public void setContractPeriod(String contractPeriod) {
            this.contractPeriod = contractPeriod;
        }

        public void setDesignDate(String designDate) {
            this.designDate = designDate;
        }

        public void setDesignEndDate(String designEndDate) {
            this.designEndDate = designEndDate;
        }

        public void setDesignPreliminaryDate(String designPreliminaryDate) {
            this.designPreliminaryDate = designPreliminaryDate;
        }

        public void setDesignPreliminaryEndDate(String designPreliminaryEndDate) {
            this.designPreliminaryEndDate = designPreliminaryEndDate;
        }

        public void setDesignPreliminaryStartDate(String designPreliminaryStartDate) {
            this.designPreliminaryStartDate = designPreliminaryStartDate;
        }

        public void setDesignStartDate(String designStartDate) {
            this.designStartDate = designStartDate;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public void setEndPileNo(String endPileNo) {
            this.endPileNo = endPileNo;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setJskCid(String jskCid) {
            this.jskCid = jskCid;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setOverDate(String overDate) {
            this.overDate = overDate;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQualityEvaluation(String qualityEvaluation) {
            this.qualityEvaluation = qualityEvaluation;
        }

        public void setSettlementAmount(double settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartPileNo(String startPileNo) {
            this.startPileNo = startPileNo;
        }

        public void setTechnicalLevel(String technicalLevel) {
            this.technicalLevel = technicalLevel;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
