/*
 * Models one project's basic record: builder, scale, type, purpose, investment, area, approval
 * data, codes, funding, location and source. All fields are read-only through getters. Most are
 * strings, so dates, lengths and coordinates arrive as text and are not parsed here. Only invest,
 * area, nationalPercentTage and isMajor are numeric.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SKYAchievementBasicInfo extends BaseResponseModel {

    private SKYAchievementBasicInfo.DataBean data;

    public SKYAchievementBasicInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String buildCorpName;
        private String scale;
        private String projectType;
        private String purpose;
        /**
         * A double that reads 0.0 when never assigned, so a zero investment and a missing one look
         * the same.
         */
        private double invest;
        /**
         * An int, so no fractional part can be held; it reads 0 when absent.
         */
        private int area;
        private String nature;
        private String dataLevel;
        /**
         * Text, not a number, so a caller wanting arithmetic must parse it and handle null or
         * non-numeric values.
         */
        private String length;
        private String division;
        /**
         * planStartDate and planEndDate are free text, and nothing checks the order between them.
         */
        private String planStartDate;
        private String planEndDate;
        private String address;
        private String approvalLevel;
        private String approvalDate;
        private String approvalNo;
        private String approvalDepart;
        private String id;
        private String provinceProjectNo;
        private String buildCorpCode;
        private String buildPlanNo;
        private String fundSource;
        /**
         * An int with no range check that reads 0 when absent.
         */
        private int nationalPercentTage;
        private String investNature;
        /**
         * The only boxed field in this class, so it can be null; unboxing getIsMajor into an int
         * throws NullPointerException when the value was never set.
         */
        private Integer isMajor;
        private String energySaveInfo;
        private String transfiniteInfo;
        private String dataSource;
        /**
         * Coordinates are kept as strings, so parsing to numbers is left to callers, and either
         * one may be null.
         */
        private String locationX;
        private String locationY;
        private String projectCode;

        public String getBuildCorpName() {
            return buildCorpName;
        }

        public String getScale() {
            return scale;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getPurpose() {
            return purpose;
        }

        public double getInvest() {
            return invest;
        }

        public int getArea() {
            return area;
        }

        public String getNature() {
            return nature;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public String getLength() {
            return length;
        }

        public String getDivision() {
            return division;
        }

        public String getPlanStartDate() {
            return planStartDate;
        }

        public String getPlanEndDate() {
            return planEndDate;
        }

        public String getAddress() {
            return address;
        }

        public String getApprovalLevel() {
            return approvalLevel;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public String getApprovalNo() {
            return approvalNo;
        }

        public String getApprovalDepart() {
            return approvalDepart;
        }

        public String getId() {
            return id;
        }

        public String getProvinceProjectNo() {
            return provinceProjectNo;
        }

        public String getBuildCorpCode() {
            return buildCorpCode;
        }

        public String getBuildPlanNo() {
            return buildPlanNo;
        }

        public String getFundSource() {
            return fundSource;
        }

        public int getNationalPercentTage() {
            return nationalPercentTage;
        }

        public String getInvestNature() {
            return investNature;
        }

        public Integer getIsMajor() {
            return isMajor;
        }

        public String getEnergySaveInfo() {
            return energySaveInfo;
        }

        public String getTransfiniteInfo() {
            return transfiniteInfo;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getLocationX() {
            return locationX;
        }

        public String getLocationY() {
            return locationY;
        }

        public String getProjectCode() {
            return projectCode;
        }
    }
}
