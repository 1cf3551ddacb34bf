/*
 * Holds the detail of one completion acceptance record: the outer object wraps a single DataBean
 * with measurements, an amount, dates and identifying text. The setters store values as given and
 * the getters return them unchanged, with no validation or unit conversion.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SKYCompletionAcceptanceDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData runs; a response without a detail body leaves it null, so callers must
     * check getData() before reading any field.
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
         * The four doubles area, length, money and span read 0.0 when never set, so an unset value
         * looks the same as a true zero; nothing here fixes their units.
         */
        private double area;
        private String completionCheckNo;
        private String dataLevel;
        /**
         * Start, end and record dates are plain Strings in whatever format they were set with, so
         * comparing them orders by characters, not by time.
         */
        private String endDate;
        private String engineeringName;
        private double length;
        private String licenceNo;
        private String mark;
        private double money;
        private String projectCode;
        private String projectName;
        private String recordDate;
        /**
         * scale is text while the measurements around it are doubles, so it is never checked as a
         * number.
         */
        private String scale;
        /**
         * span is a double here, while the filing detail bean holds span as a String, so code
         * copying between the two must convert and handle text that does not parse.
         */
        private double span;
        private String startDate;
        private String structure;

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public String getCompletionCheckNo() {
            return completionCheckNo;
        }

        public void setCompletionCheckNo(String completionCheckNo) {
            this.completionCheckNo = completionCheckNo;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public void setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public void setEngineeringName(String engineeringName) {
            this.engineeringName = engineeringName;
        }

        public double getLength() {
            return length;
        }

        public void setLength(double length) {
            this.length = length;
        }

        public String getLicenceNo() {
            return licenceNo;
        }

        public void setLicenceNo(String licenceNo) {
            this.licenceNo = licenceNo;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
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

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public double getSpan() {
            return span;
        }

        public void setSpan(double span) {
            this.span = span;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }
    }
}
