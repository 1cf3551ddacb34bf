/*
 * Holds one completion-acceptance detail record under data. It covers project and engineering
 * names and codes, scale and structure texts, and four doubles for area, length, span and money.
 * It also keeps check and licence numbers, a relation id, a mark, a data level and three dates.
 * The outer class wraps a single DataBean, null until setData runs, and every field on it is read
 * and written through plain accessors. Strings read as null and the doubles read as 0.0 until set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 地方整合竣工验收详细
 */
public class ProvincialIntegrationCompletionAcceptanceDetailsInfo extends BaseResponseModel {

    /**
     * Callers must null-check getData() before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String projectName;
        private String projectCode;
        private String engineeringName;
        private String scale;
        /**
         * area, length, span and money are primitive doubles, so a missing value and a stored 0
         * are the same. length is a double here, while ProvincialIntegrationBasicInfo.DataBean
         * keeps length as a String.
         */
        private double area;
        private double length;
        private double span;
        private double money;
        private String structure;
        /**
         * overDate, workDate and recordDate are strings, so comparing them orders text rather than
         * dates.
         */
        private String overDate;
        private String completionCheckNo;
        /**
         * relationId and licenceNo are plain strings, stored as given with no check against other
         * records.
         */
        private String relationId;
        private String mark;
        private String dataLevel;
        private String licenceNo;
        private String workDate;
        private String recordDate;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public void setEngineeringName(String engineeringName) {
            this.engineeringName = engineeringName;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public double getLength() {
            return length;
        }

        public void setLength(double length) {
            this.length = length;
        }

        public double getSpan() {
            return span;
        }

        public void setSpan(double span) {
            this.span = span;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getOverDate() {
            return overDate;
        }

        public void setOverDate(String overDate) {
            this.overDate = overDate;
        }

        public String getCompletionCheckNo() {
            return completionCheckNo;
        }

        public void setCompletionCheckNo(String completionCheckNo) {
            this.completionCheckNo = completionCheckNo;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public void setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
        }

        public String getLicenceNo() {
            return licenceNo;
        }

        public void setLicenceNo(String licenceNo) {
            this.licenceNo = licenceNo;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }
    }




}
