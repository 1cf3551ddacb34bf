/*
 * Holds the single construction-permit record returned by a details request, inside a response
 * wrapper whose data field carries one DataBean. The wrapper adds only that field to what it
 * inherits from BaseResponseModel. DataBean is a flat set of private fields with one getter and
 * one setter each, and no accessor checks, trims or converts anything. Values therefore leave
 * exactly as they were stored. Dates and identifying numbers are kept as Strings, while area,
 * length, money and span are doubles.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**施工许可证
 */
public class SKYConstructionPermitDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so a caller of getData must handle null before reading any
     * permit field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being a static nested class, it can be created without an outer instance. With no
     * constructor declared, it gets the default no-argument one, and every field starts at its
     * Java default: null for Strings and 0.0 for doubles.
     */
    public static class DataBean {

        /**
         * The four doubles (area, length, money, span) are primitives and cannot be null. A value
         * that was never set reads as 0.0 and cannot be told apart from a real zero.
         */
        private double area;
        private String buildPlanNo;
        private String censorNo;
        private String dataLevel;
        private String dataSource;
        private String egCorpName;
        private String egPersonName;
        private String engineeringName;
        private double length;
        /**
         * Held separately from provinceLicenceNo. The class never derives one from the other, so
         * each must be supplied on its own and either may be null while the other is set.
         */
        private String licenceNo;
        /**
         * A binary double holds a decimal amount such as 0.1 only approximately, so display code
         * should round rather than print the raw value.
         */
        private double money;
        private String pid;
        private String pmCorpName;
        private String pmPersonName;
        private String projectCode;
        private String projectName;
        private String projectPlanNo;
        private String provinceLicenceNo;
        /**
         * recordDate and releaseDate are unparsed Strings. Any date format, comparison or ordering
         * is left to the caller, and a missing value reads as null.
         */
        private String recordDate;
        private String releaseDate;
        private String scale;
        private double span;
        private String tenderNo;

        /**
         * Each getter returns the stored field unchanged. For the String fields this is the same
         * reference that was set, and for the doubles it is a plain copy of the value.
         */
        public double getArea() {
            return area;
        }

        public String getBuildPlanNo() {
            return buildPlanNo;
        }

        public String getCensorNo() {
            return censorNo;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getEgCorpName() {
            return egCorpName;
        }

        public String getEgPersonName() {
            return egPersonName;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public double getLength() {
            return length;
        }

        public String getLicenceNo() {
            return licenceNo;
        }

        public double getMoney() {
            return money;
        }

        public String getPid() {
            return pid;
        }

        public String getPmCorpName() {
            return pmCorpName;
        }

        public String getPmPersonName() {
            return pmPersonName;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectPlanNo() {
            return projectPlanNo;
        }

        public String getProvinceLicenceNo() {
            return provinceLicenceNo;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getScale() {
            return scale;
        }

        public double getSpan() {
            return span;
        }

        public String getTenderNo() {
            return tenderNo;
        }

        /**
         * Each setter replaces its field outright with no validation. A negative area or an empty
         * licence number is kept as given, and calling a setter twice keeps only the last value.
         */
        public void setArea(double area) {
            this.area = area;
        }

        public void setBuildPlanNo(String buildPlanNo) {
            this.buildPlanNo = buildPlanNo;
        }

        public void setCensorNo(String censorNo) {
            this.censorNo = censorNo;
        }

        public void setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setEgCorpName(String egCorpName) {
            this.egCorpName = egCorpName;
        }

        public void setEgPersonName(String egPersonName) {
            this.egPersonName = egPersonName;
        }

        public void setEngineeringName(String engineeringName) {
            this.engineeringName = engineeringName;
        }

        public void setLength(double length) {
            this.length = length;
        }

        public void setLicenceNo(String licenceNo) {
            this.licenceNo = licenceNo;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPmCorpName(String pmCorpName) {
            this.pmCorpName = pmCorpName;
        }

        public void setPmPersonName(String pmPersonName) {
            this.pmPersonName = pmPersonName;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectPlanNo(String projectPlanNo) {
            this.projectPlanNo = projectPlanNo;
        }

        public void setProvinceLicenceNo(String provinceLicenceNo) {
            this.provinceLicenceNo = provinceLicenceNo;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public void setSpan(double span) {
            this.span = span;
        }

        public void setTenderNo(String tenderNo) {
            this.tenderNo = tenderNo;
        }
    }
}
