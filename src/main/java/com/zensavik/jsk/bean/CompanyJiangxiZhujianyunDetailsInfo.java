/*
 * Holds the full detail of one project record for a company under data, as a single DataBean
 * rather than a page. The record spans bid, contract, completion and project fields. Dates, notes
 * and the day count are strings, amounts are doubles, and two fields are typed Object. Accessors
 * only store and return values, with no parsing, validation or defaults beyond Java's own.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class CompanyJiangxiZhujianyunDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so getData() must be null-checked before any detail is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A single record. It has no paging fields, unlike CompanyJiangxiBidPerformanceInfo.
     */
    public static class DataBean {

        /**
         * All dates are kept as strings and never parsed or compared. Nothing stops actualEndDate
         * from being earlier than actualStartDate, or from being empty.
         */
        private String actualEndDate;
        private String actualStartDate;
        /**
         * A double, as is contractMoney. In the ListBean of CompanyJiangxiBidPerformanceInfo,
         * contractMoney is typed Object, so code shared between the two types cannot assume one
         * type.
         */
        private double bidAmount;
        private String bidNo;
        private String bidTime;
        private String buildCompany;
        private String buildScale;
        private String cid;
        /**
         * The completion date, type, note and award fields are independent strings. Any one of
         * them can be null while the others are set.
         */
        private String completionCheckDate;
        private String completionDocumentType;
        private String completionMajorDate;
        private String completionMostDate;
        private String completionNote;
        private String completionQualityAward;
        /**
         * A day count held as text. Arithmetic needs Integer.parseInt or similar, which throws
         * NumberFormatException on null, empty or non-numeric text.
         */
        private String contractDayNum;
        /**
         * Typed Object, so its runtime type is not fixed by this class. Check it with instanceof
         * before casting.
         */
        private Object contractDayType;
        private String contractDocumentType;
        private String contractEndDate;
        /**
         * A missing contract amount reads 0.0. A stored zero amount also reads 0.0, and the two
         * cannot be told apart.
         */
        private double contractMoney;
        private String contractNote;
        private String contractStartDate;
        private String personName;
        private String projectAddress;
        private String projectName;
        private String scope;
        /**
         * Also typed Object, so the same type check applies before any cast.
         */
        private Object staffId;
        private String tagNo;
        private String tenderCompany;

        public String getActualEndDate() {
            return actualEndDate;
        }

        public String getActualStartDate() {
            return actualStartDate;
        }

        /**
         * Returns the stored double unchanged, with no rounding. For example, 0.1 + 0.2 computed
         * from two such amounts gives 0.30000000000000004.
         */
        public double getBidAmount() {
            return bidAmount;
        }

        public String getBidNo() {
            return bidNo;
        }

        public String getBidTime() {
            return bidTime;
        }

        public String getBuildCompany() {
            return buildCompany;
        }

        public String getBuildScale() {
            return buildScale;
        }

        public String getCid() {
            return cid;
        }

        public String getCompletionCheckDate() {
            return completionCheckDate;
        }

        public String getCompletionDocumentType() {
            return completionDocumentType;
        }

        public String getCompletionMajorDate() {
            return completionMajorDate;
        }

        public String getCompletionMostDate() {
            return completionMostDate;
        }

        public String getCompletionNote() {
            return completionNote;
        }

        public String getCompletionQualityAward() {
            return completionQualityAward;
        }

        public String getContractDayNum() {
            return contractDayNum;
        }

        /**
         * The caller receives an Object and decides how to interpret it.
         */
        public Object getContractDayType() {
            return contractDayType;
        }

        public String getContractDocumentType() {
            return contractDocumentType;
        }

        public String getContractEndDate() {
            return contractEndDate;
        }

        /**
         * Returns the raw double with no currency unit applied. Any scaling for display is the
         * caller's job.
         */
        public double getContractMoney() {
            return contractMoney;
        }

        public String getContractNote() {
            return contractNote;
        }

        public String getContractStartDate() {
            return contractStartDate;
        }

        public String getPersonName() {
            return personName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getScope() {
            return scope;
        }

        /**
         * Returned as Object, so a caller that expects a number or a string must cast it after a
         * type check.
         */
        public Object getStaffId() {
            return staffId;
        }

        public String getTagNo() {
            return tagNo;
        }

        public String getTenderCompany() {
            return tenderCompany;
        }

        public void setActualEndDate(String actualEndDate) {
            this.actualEndDate = actualEndDate;
        }

        public void setActualStartDate(String actualStartDate) {
            this.actualStartDate = actualStartDate;
        }

        public void setBidAmount(double bidAmount) {
            this.bidAmount = bidAmount;
        }

        public void setBidNo(String bidNo) {
            this.bidNo = bidNo;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public void setBuildCompany(String buildCompany) {
            this.buildCompany = buildCompany;
        }

        public void setBuildScale(String buildScale) {
            this.buildScale = buildScale;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCompletionCheckDate(String completionCheckDate) {
            this.completionCheckDate = completionCheckDate;
        }

        public void setCompletionDocumentType(String completionDocumentType) {
            this.completionDocumentType = completionDocumentType;
        }

        public void setCompletionMajorDate(String completionMajorDate) {
            this.completionMajorDate = completionMajorDate;
        }

        public void setCompletionMostDate(String completionMostDate) {
            this.completionMostDate = completionMostDate;
        }

        public void setCompletionNote(String completionNote) {
            this.completionNote = completionNote;
        }

        public void setCompletionQualityAward(String completionQualityAward) {
            this.completionQualityAward = completionQualityAward;
        }

        /**
         * Stores the text unchanged. The string is not checked to be numeric.
         */
        public void setContractDayNum(String contractDayNum) {
            this.contractDayNum = contractDayNum;
        }

        public void setContractDayType(Object contractDayType) {
            this.contractDayType = contractDayType;
        }

        public void setContractDocumentType(String contractDocumentType) {
            this.contractDocumentType = contractDocumentType;
        }

        public void setContractEndDate(String contractEndDate) {
            this.contractEndDate = contractEndDate;
        }

        public void setContractMoney(double contractMoney) {
            this.contractMoney = contractMoney;
        }

        public void setContractNote(String contractNote) {
            this.contractNote = contractNote;
        }

        public void setContractStartDate(String contractStartDate) {
            this.contractStartDate = contractStartDate;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        /**
         * Accepts any object, including null, and stores it as given.
         */
        public void setStaffId(Object staffId) {
            this.staffId = staffId;
        }

        public void setTagNo(String tagNo) {
            this.tagNo = tagNo;
        }

        public void setTenderCompany(String tenderCompany) {
            this.tenderCompany = tenderCompany;
        }
    }
}
