/*
 * Holds the detail of one completion-filing record as a response object. The outer class extends
 * BaseResponseModel and wraps a single DataBean, which is a flat set of fields with a getter and
 * setter each. Unlike the list beans there is no list or paging here, and no method validates,
 * converts or relates any field to another.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ProvincialIntegrationCompletionFilingDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so callers reading fields must check getData() first.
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
         * Area is a String in this bean, while the list beans keep area as a number, so moving a
         * value between them needs an explicit conversion that this class does not supply.
         */
        private String area;
        private String completionNo;
        private String dataLevel;
        private String dataSource;
        private String engineeringName;
        /**
         * Length and money are the only numeric fields, both boxed Double and so possibly null;
         * every other field is a String.
         */
        private Double length;
        private String licenceNo;
        private String mark;
        private Double money;
        /**
         * The three date fields overDate, recordDate and workDate are stored as text exactly as
         * set, with no parsing, so any date comparison has to parse them first.
         */
        private String overDate;
        private String projectName;
        /**
         * Sits beside completionNo as a separate field; the two are set and read independently and
         * nothing here keeps them in step.
         */
        private String provinceCompletionNo;
        private String recordDate;
        /**
         * relationId is one more plain String; this bean has no field named id, unlike the list
         * rows.
         */
        private String relationId;
        private String scale;
        private String span;
        private String structure;
        private String workDate;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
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

        public String getEngineeringName() {
            return engineeringName;
        }

        public void setEngineeringName(String engineeringName) {
            this.engineeringName = engineeringName;
        }

        public Double getLength() {
            return length;
        }

        public void setLength(Double length) {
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

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public String getOverDate() {
            return overDate;
        }

        public void setOverDate(String overDate) {
            this.overDate = overDate;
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

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }
    }
}
