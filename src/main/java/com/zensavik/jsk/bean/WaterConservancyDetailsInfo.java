/*
 * BaseResponseModel subclass for one detail record: getData yields a single DataBean of mostly
 * string fields plus a few numeric ones. DataBean has getters only, so values come from
 * reflection-based filling or stay at Java defaults. Those defaults are null for strings, 0 for
 * ints and 0.0 for doubles. Callers check getData for null before reading any field.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class WaterConservancyDetailsInfo extends BaseResponseModel {

    private WaterConservancyDetailsInfo.DataBean data;

    public WaterConservancyDetailsInfo.DataBean getData() {
        return data;
    }

    /**
     * Flat record with no nested types. Strings may be null, and numbers read 0 when absent, so an
     * absent value and a real zero look the same.
     */
    public static class DataBean {

        private String projectName;
        private String web;
        private String companyName;
        private String jskEid;
        private String projectType;
        /**
         * bidAmount is an int, while contractAmount and settlementAmount are doubles. A bid value
         * with a fractional part cannot be held here, and getBidAmount returning 0 does not show
         * whether the value was missing.
         */
        private int bidAmount;
        private String keyIndex;
        private String contractName;
        private String contractContent;
        private String dataType;
        private String level;
        private String grade;
        private String projectScale;
        private String projectStatus;
        /**
         * Double amounts carry binary rounding: for example, 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Sums or equality checks on these two fields can show such tails
         * unless they are formatted.
         */
        private double contractAmount;
        private double settlementAmount;
        /**
         * contractDate, contractDuration, startTime and endTime are plain strings; no parsing or
         * format check happens in this class.
         */
        private String contractDate;
        private String contractDuration;
        private String startTime;
        private String endTime;
        /**
         * contractDay is an int defaulting to 0, whereas factDay is a String. Comparing the two
         * needs parsing of factDay first.
         */
        private int contractDay;
        private String factDay;
        /**
         * Each principal name is paired with its own staff id string. The pairs are independent
         * fields, so a name can be present while its id is null, or the other way round.
         */
        private String projectPrincipal;
        private String projectPrincipalStaffId;
        private String engineerPrincipal;
        private String engineerPrincipalStaffId;
        private String address;
        private String constructUnit;
        private String chargeDepartment;
        private String buildType;
        private String projectCode;

        public String getProjectName() {
            return projectName;
        }

        public String getWeb() {
            return web;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getJskEid() {
            return jskEid;
        }

        public String getProjectType() {
            return projectType;
        }

        public int getBidAmount() {
            return bidAmount;
        }

        public String getKeyIndex() {
            return keyIndex;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractContent() {
            return contractContent;
        }

        public String getDataType() {
            return dataType;
        }

        public String getLevel() {
            return level;
        }

        public String getGrade() {
            return grade;
        }

        public String getProjectScale() {
            return projectScale;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public double getContractAmount() {
            return contractAmount;
        }

        public double getSettlementAmount() {
            return settlementAmount;
        }

        public String getContractDate() {
            return contractDate;
        }

        public String getContractDuration() {
            return contractDuration;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getContractDay() {
            return contractDay;
        }

        public String getFactDay() {
            return factDay;
        }

        public String getProjectPrincipal() {
            return projectPrincipal;
        }

        public String getProjectPrincipalStaffId() {
            return projectPrincipalStaffId;
        }

        public String getEngineerPrincipal() {
            return engineerPrincipal;
        }

        public String getEngineerPrincipalStaffId() {
            return engineerPrincipalStaffId;
        }

        public String getAddress() {
            return address;
        }

        public String getConstructUnit() {
            return constructUnit;
        }

        public String getChargeDepartment() {
            return chargeDepartment;
        }

        public String getBuildType() {
            return buildType;
        }

        public String getProjectCode() {
            return projectCode;
        }
    }
}
