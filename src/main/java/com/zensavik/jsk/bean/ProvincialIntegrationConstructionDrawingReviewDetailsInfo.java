/*
 * Holds the detail of one construction drawing review as a response object. The outer class
 * extends BaseResponseModel and wraps one DataBean, a flat set of String fields with a getter and
 * setter each. Three parallel groups of censor fields sit side by side: the unprefixed ones and
 * those prefixed rf and xf, each with its own corp name, date and number. Nothing converts,
 * validates or links these fields, so every value comes back exactly as it was set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 施工图审查 详情 info
 */

public class ProvincialIntegrationConstructionDrawingReviewDetailsInfo extends BaseResponseModel{

    /**
     * Null until setData runs, so field reads must go through a null check on getData().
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
         * Only the unprefixed group has a corp code; the rf and xf groups carry a name, date and
         * number but no code.
         */
        private String censorCorpCode;
        private String censorCorpName;
        /**
         * censorDate, rfCensorDate, xfCensorDate and recordDate are all text with no parsing in
         * this class.
         */
        private String censorDate;
        private String censorNo;
        private String dataLevel;
        private String dataSource;
        private String engineeringName;
        /**
         * isUnion and onePass are Strings, so any test on them is a text comparison made by the
         * caller, and null means the value was never set.
         */
        private String isUnion;
        private String onePass;
        /**
         * The two violation counts are also Strings; using them as numbers needs parsing, which
         * throws NumberFormatException on text that is not a number.
         */
        private String oneViolationCount;
        private String oneViolationEntryCount;
        private String projectName;
        /**
         * provinceCensorNo is a separate String from censorNo and is set and read independently.
         */
        private String provinceCensorNo;
        private String recordDate;
        /**
         * relationId is a plain String, as in the other detail beans; this bean has no id field.
         */
        private String relationId;
        private String rfCensorCorpName;
        private String rfCensorDate;
        private String rfCensorNo;
        private String scale;
        private String xfCensorCorpName;

        public String getXfCensorCorpName() {
            return xfCensorCorpName;
        }

        public void setXfCensorCorpName(String xfCensorCorpName) {
            this.xfCensorCorpName = xfCensorCorpName;
        }

        public String getXfCensorDate() {
            return xfCensorDate;
        }

        public void setXfCensorDate(String xfCensorDate) {
            this.xfCensorDate = xfCensorDate;
        }

        public String getXfCensorNo() {
            return xfCensorNo;
        }

        public void setXfCensorNo(String xfCensorNo) {
            this.xfCensorNo = xfCensorNo;
        }

        /**
         * These two fields are declared after the getters and setters that use them. This is legal
         * because field declarations are visible across the whole class body, so moving them
         * changes only the reading order.
         */
        private String xfCensorDate;
        private String xfCensorNo;

        public String getCensorCorpCode() {
            return censorCorpCode;
        }

        public void setCensorCorpCode(String censorCorpCode) {
            this.censorCorpCode = censorCorpCode;
        }

        public String getCensorCorpName() {
            return censorCorpName;
        }

        public void setCensorCorpName(String censorCorpName) {
            this.censorCorpName = censorCorpName;
        }

        public String getCensorDate() {
            return censorDate;
        }

        public void setCensorDate(String censorDate) {
            this.censorDate = censorDate;
        }

        public String getCensorNo() {
            return censorNo;
        }

        public void setCensorNo(String censorNo) {
            this.censorNo = censorNo;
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

        public String getIsUnion() {
            return isUnion;
        }

        public void setIsUnion(String isUnion) {
            this.isUnion = isUnion;
        }

        public String getOnePass() {
            return onePass;
        }

        public void setOnePass(String onePass) {
            this.onePass = onePass;
        }

        public String getOneViolationCount() {
            return oneViolationCount;
        }

        public void setOneViolationCount(String oneViolationCount) {
            this.oneViolationCount = oneViolationCount;
        }

        public String getOneViolationEntryCount() {
            return oneViolationEntryCount;
        }

        public void setOneViolationEntryCount(String oneViolationEntryCount) {
            this.oneViolationEntryCount = oneViolationEntryCount;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProvinceCensorNo() {
            return provinceCensorNo;
        }

        public void setProvinceCensorNo(String provinceCensorNo) {
            this.provinceCensorNo = provinceCensorNo;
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

        public String getRfCensorCorpName() {
            return rfCensorCorpName;
        }

        public void setRfCensorCorpName(String rfCensorCorpName) {
            this.rfCensorCorpName = rfCensorCorpName;
        }

        public String getRfCensorDate() {
            return rfCensorDate;
        }

        public void setRfCensorDate(String rfCensorDate) {
            this.rfCensorDate = rfCensorDate;
        }

        public String getRfCensorNo() {
            return rfCensorNo;
        }

        public void setRfCensorNo(String rfCensorNo) {
            this.rfCensorNo = rfCensorNo;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }
    }
}
