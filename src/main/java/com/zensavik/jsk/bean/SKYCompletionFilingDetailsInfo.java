/*
 * Holds the detail of one completion filing record: the outer object wraps a single DataBean of
 * measurements, an amount, dates, identifiers and source text. Values pass through the setters and
 * getters unchanged, with no checks or conversions.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SKYCompletionFilingDetailsInfo extends BaseResponseModel {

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
         * area, length and money are doubles that read 0.0 when never set, so an unset value looks
         * the same as zero.
         */
        private double area;
        private String completionNo;
        private String dataLevel;
        /**
         * dataSource and dataLevel are plain strings, and nothing here limits them to a fixed set
         * of values.
         */
        private String dataSource;
        private String endDate;
        private String engineeringName;
        private double length;
        private String licenceNo;
        private String mark;
        private double money;
        private String projectName;
        private String provinceCompletionNo;
        private String scale;
        /**
         * span is a String here, unlike the double span in the acceptance detail bean, so any
         * arithmetic on it needs parsing that handles null and non-numeric text.
         */
        private String span;
        /**
         * Start and end dates are stored as text; nothing here parses, checks or orders them.
         */
        private String startDate;
        private String structure;

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public String getCompletionNo() {
            return completionNo;
        }

        public void setCompletionNo(String completionNo) {
            this.completionNo = completionNo;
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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProvinceCompletionNo() {
            return provinceCompletionNo;
        }

        public void setProvinceCompletionNo(String provinceCompletionNo) {
            this.provinceCompletionNo = provinceCompletionNo;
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
