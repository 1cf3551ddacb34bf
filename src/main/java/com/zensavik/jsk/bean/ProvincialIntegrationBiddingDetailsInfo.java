/*
 * Carries one detail record under data, covering agency and tender companies with their codes,
 * project and engineering names, a manager's name and card fields, and dates and numbers. Two
 * doubles hold area and money. The outer class wraps one DataBean, null until setData runs, and
 * every field on it is read and written through plain accessors with no checks. All fields are
 * either strings or primitive doubles, so a missing string reads as null and a missing area or
 * money reads as 0.0.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 地方整合招标信息详细
 */
public class ProvincialIntegrationBiddingDetailsInfo extends BaseResponseModel {

    /**
     * Callers must null-check getData() before reading any field, since all the accessors sit on
     * DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String agencyCorpCode;
        private String agencyCorpName;
        /**
         * Primitive double, so an absent area and an area of exactly 0 are the same value here. A
         * caller that must show nothing for a missing area cannot learn that from this field.
         */
        private double area;
        private String dataLevel;
        private String dataSource;
        private String engineeringName;
        /**
         * A String here, while ProjectsUnderConstructionInfo.ListBean holds jskEid as an int.
         * Moving values between the two needs a conversion such as Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        private String jskEid;
        /**
         * Defaults to 0.0 like area. Because it is a double, sums of many values can pick up
         * binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double money;
        private String pmCardNo;
        private String pmCardType;
        private String pmName;
        private String projectName;
        private String provinceTenderNo;
        /**
         * recordDate and tenderDate are strings, so sorting them compares text, not dates.
         */
        private String recordDate;
        private String scale;
        private String tenderCorpCode;
        private String tenderCorpName;
        private String tenderDate;
        /**
         * tenderNo and provinceTenderNo are separate strings. Both also appear under the same
         * names in ProvincialIntegrationBiddingListInfo.ListBean.
         */
        private String tenderNo;
        private String tenderType;
        private String tenderWay;

        public String getAgencyCorpCode() {
            return agencyCorpCode;
        }

        public void setAgencyCorpCode(String agencyCorpCode) {
            this.agencyCorpCode = agencyCorpCode;
        }

        public String getAgencyCorpName() {
            return agencyCorpName;
        }

        public void setAgencyCorpName(String agencyCorpName) {
            this.agencyCorpName = agencyCorpName;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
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

        public String getJskEid() {
            return jskEid;
        }

        public void setJskEid(String jskEid) {
            this.jskEid = jskEid;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getPmCardNo() {
            return pmCardNo;
        }

        public void setPmCardNo(String pmCardNo) {
            this.pmCardNo = pmCardNo;
        }

        public String getPmCardType() {
            return pmCardType;
        }

        public void setPmCardType(String pmCardType) {
            this.pmCardType = pmCardType;
        }

        public String getPmName() {
            return pmName;
        }

        public void setPmName(String pmName) {
            this.pmName = pmName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProvinceTenderNo() {
            return provinceTenderNo;
        }

        public void setProvinceTenderNo(String provinceTenderNo) {
            this.provinceTenderNo = provinceTenderNo;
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

        public String getTenderCorpCode() {
            return tenderCorpCode;
        }

        public void setTenderCorpCode(String tenderCorpCode) {
            this.tenderCorpCode = tenderCorpCode;
        }

        public String getTenderCorpName() {
            return tenderCorpName;
        }

        public void setTenderCorpName(String tenderCorpName) {
            this.tenderCorpName = tenderCorpName;
        }

        public String getTenderDate() {
            return tenderDate;
        }

        public void setTenderDate(String tenderDate) {
            this.tenderDate = tenderDate;
        }

        public String getTenderNo() {
            return tenderNo;
        }

        public void setTenderNo(String tenderNo) {
            this.tenderNo = tenderNo;
        }

        public String getTenderType() {
            return tenderType;
        }

        public void setTenderType(String tenderType) {
            this.tenderType = tenderType;
        }

        public String getTenderWay() {
            return tenderWay;
        }

        public void setTenderWay(String tenderWay) {
            this.tenderWay = tenderWay;
        }
    }











}
