/*
 * Holds the detail of one construction drawing review record: the outer object wraps a single
 * DataBean in which every field is a String, counts and flags included. Setters store the values
 * and getters return them unchanged, so any numeric or yes/no reading is left to the caller. The
 * fields come in parallel groups: a base censor number, date and corp name, plus xf- and
 * rf-prefixed versions of the same three.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SKYConstructionDrawingReviewDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so callers must check getData() before reading any field.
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
         * Unlike the other detail beans, this one has no numeric fields, so every unset field
         * reads null rather than 0.
         */
        private String dataLevel;
        private String censorNo;
        private String projectName;
        private String engineeringName;
        private String recordDate;
        private String provinceCensorNo;
        /**
         * The xf and rf groups mirror the base censorNo, censorDate and censorCorpName. Each field
         * is set on its own, so one group may be filled while another stays null.
         */
        private String xfCensorNo;
        private String rfCensorDate;
        /**
         * onePass is text, not a boolean, so code decides a pass by comparing its content; null
         * means it was never set.
         */
        private String onePass;
        /**
         * oneViolationCount and oneViolationEntryCount are counts held as Strings. Parsing them
         * with Integer.parseInt throws NumberFormatException on null, empty or non-numeric values.
         */
        private String oneViolationCount;
        /**
         * censorCorpCode exists only for the base group; the xf and rf groups carry a corp name
         * but no code.
         */
        private String censorCorpCode;
        private String dataSource;
        /**
         * isUnion is a String rather than a boolean, so its meaning depends on the text callers
         * compare it with.
         */
        private String isUnion;
        private String rfCensorNo;
        private String xfCensorDate;

        /**
         * censorDate and the other dates are text, so ordering reviews by them compares
         * characters, not times.
         */
        private String censorDate;
        private String xfCensorCorpName;
        private String censorCorpName;
        private String rfCensorCorpName;

        private String scale;
        private String oneViolationEntryCount;

        public String getDataLevel() {
            return dataLevel;
        }

        public void setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
        }

        public String getCensorNo() {
            return censorNo;
        }

        public void setCensorNo(String censorNo) {
            this.censorNo = censorNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public void setEngineeringName(String engineeringName) {
            this.engineeringName = engineeringName;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getProvinceCensorNo() {
            return provinceCensorNo;
        }

        public void setProvinceCensorNo(String provinceCensorNo) {
            this.provinceCensorNo = provinceCensorNo;
        }

        public String getXfCensorNo() {
            return xfCensorNo;
        }

        public void setXfCensorNo(String xfCensorNo) {
            this.xfCensorNo = xfCensorNo;
        }

        public String getRfCensorDate() {
            return rfCensorDate;
        }

        public void setRfCensorDate(String rfCensorDate) {
            this.rfCensorDate = rfCensorDate;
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

        public String getCensorCorpCode() {
            return censorCorpCode;
        }

        public void setCensorCorpCode(String censorCorpCode) {
            this.censorCorpCode = censorCorpCode;
        }

        public String getDataSource() {
            return dataSource;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public String getIsUnion() {
            return isUnion;
        }

        public void setIsUnion(String isUnion) {
            this.isUnion = isUnion;
        }

        public String getRfCensorNo() {
            return rfCensorNo;
        }

        public void setRfCensorNo(String rfCensorNo) {
            this.rfCensorNo = rfCensorNo;
        }

        public String getXfCensorDate() {
            return xfCensorDate;
        }

        public void setXfCensorDate(String xfCensorDate) {
            this.xfCensorDate = xfCensorDate;
        }

        public String getCensorDate() {
            return censorDate;
        }

        public void setCensorDate(String censorDate) {
            this.censorDate = censorDate;
        }

        public String getXfCensorCorpName() {
            return xfCensorCorpName;
        }

        public void setXfCensorCorpName(String xfCensorCorpName) {
            this.xfCensorCorpName = xfCensorCorpName;
        }

        public String getCensorCorpName() {
            return censorCorpName;
        }

        public void setCensorCorpName(String censorCorpName) {
            this.censorCorpName = censorCorpName;
        }

        public String getRfCensorCorpName() {
            return rfCensorCorpName;
        }

        public void setRfCensorCorpName(String rfCensorCorpName) {
            this.rfCensorCorpName = rfCensorCorpName;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getOneViolationEntryCount() {
            return oneViolationEntryCount;
        }

        public void setOneViolationEntryCount(String oneViolationEntryCount) {
            this.oneViolationEntryCount = oneViolationEntryCount;
        }
    }
}
