/*
 * Models a response carrying one land record: project and land names, address, province, city and
 * area, land use company, electronic number, source, use, supply way, use year, industry and land
 * level. It also holds a transaction price, volume rate bounds, authority, contract and convention
 * times, real begin and end times, building figures, auction and join windows, a starting money,
 * bond money, add money range, investment intensity and company. acreage, buildArea and bondmoney
 * are doubles; every other field is a String, and no field has a setter.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class LandInfoDetailsInfo extends BaseResponseModel {

    private LandInfoDetailsInfo.DataBean data;

    public LandInfoDetailsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Name and place fields are independent strings, and none is required, so any of them can
         * read as null.
         */
        private String projectName;
        private String landAddr;
        private String landUseCompany;
        private String province;
        private String city;
        private String area;
        private String electronicNumber;
        /**
         * A primitive double, so a missing value reads as 0.0 and cannot be told apart from a real
         * zero, unlike the String fields, which read as null.
         */
        private double acreage;
        private String landSource;
        private String landUse;
        private String supplyLandWay;
        private String landUseYear;
        private String industry;
        private String landLevel;
        /**
         * Price is text while bondmoney is a double, so combining the two needs parsing first; for
         * example "1200.5" has to go through Double.parseDouble before it can be added to
         * bondmoney.
         */
        private String transactionPrice;
        /**
         * The low and high bounds and volumeRate are three separate strings, and nothing here
         * checks that low is not above high or that volumeRate lies between them.
         */
        private String volumeRateLow;
        private String volumeRateHigh;
        private String authority;
        /**
         * Each time field is an unparsed string; the class does no date parsing, so no
         * begin-before-end order is checked, and convention and real times can disagree.
         */
        private String conventionLandTime;
        private String contractSignTime;
        private String conventionBeginTime;
        private String conventionEndTime;
        private String realBeginTime;
        private String realEndTime;
        private String landName;
        /**
         * Same default as acreage: an unset building area reads as 0.0.
         */
        private double buildArea;
        private String volumeRate;
        private String greeningRate;
        private String buildingDensity;
        private String buildingHeight;
        /**
         * Auction and join windows are further pairs of strings, each read independently through
         * its own getter.
         */
        private String auctionBeginTime;
        private String auctionEndTime;
        private String joinBeginTime;
        private String joinEndTime;
        /**
         * Starting money is a String, bond money a double and the add money range a String, so
         * each needs its own handling when it is shown or used in arithmetic.
         */
        private String moneyBegin;
        private double bondmoney;
        private String addMoneyRange;
        private String investmentIntensity;
        private String company;

        public String getProjectName() {
            return projectName;
        }

        public String getLandAddr() {
            return landAddr;
        }

        public String getLandUseCompany() {
            return landUseCompany;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getElectronicNumber() {
            return electronicNumber;
        }

        public double getAcreage() {
            return acreage;
        }

        public String getLandSource() {
            return landSource;
        }

        public String getLandUse() {
            return landUse;
        }

        public String getSupplyLandWay() {
            return supplyLandWay;
        }

        public String getLandUseYear() {
            return landUseYear;
        }

        public String getIndustry() {
            return industry;
        }

        public String getLandLevel() {
            return landLevel;
        }

        public String getTransactionPrice() {
            return transactionPrice;
        }

        public String getVolumeRateLow() {
            return volumeRateLow;
        }

        public String getVolumeRateHigh() {
            return volumeRateHigh;
        }

        public String getAuthority() {
            return authority;
        }

        public String getConventionLandTime() {
            return conventionLandTime;
        }

        public String getContractSignTime() {
            return contractSignTime;
        }

        public String getConventionBeginTime() {
            return conventionBeginTime;
        }

        public String getConventionEndTime() {
            return conventionEndTime;
        }

        public String getRealBeginTime() {
            return realBeginTime;
        }

        public String getRealEndTime() {
            return realEndTime;
        }

        public String getLandName() {
            return landName;
        }

        public double getBuildArea() {
            return buildArea;
        }

        public String getVolumeRate() {
            return volumeRate;
        }

        public String getGreeningRate() {
            return greeningRate;
        }

        public String getBuildingDensity() {
            return buildingDensity;
        }

        public String getBuildingHeight() {
            return buildingHeight;
        }

        public String getAuctionBeginTime() {
            return auctionBeginTime;
        }

        public String getAuctionEndTime() {
            return auctionEndTime;
        }

        public String getJoinBeginTime() {
            return joinBeginTime;
        }

        public String getJoinEndTime() {
            return joinEndTime;
        }

        public String getMoneyBegin() {
            return moneyBegin;
        }

        public double getBondmoney() {
            return bondmoney;
        }

        public String getAddMoneyRange() {
            return addMoneyRange;
        }

        public String getInvestmentIntensity() {
            return investmentIntensity;
        }

        public String getCompany() {
            return company;
        }
    }
}
