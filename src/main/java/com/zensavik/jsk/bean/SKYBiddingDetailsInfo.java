/*
 * Models one tender record. It holds project and engineering names, tender and agency companies,
 * scale, type, manager name and id, amount, date, area, level, way, source, tender numbers and
 * record date. Every field is read-only. Ids and dates are strings, and only money and area are
 * numeric.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SKYBiddingDetailsInfo extends BaseResponseModel {

    private SKYBiddingDetailsInfo.DataBean data;

    public SKYBiddingDetailsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String projectName;
        private String engineeringName;
        private String tenderCorpName;
        /**
         * Ids here are strings, while SearchBidHotListInfo holds companyId as an int, so comparing
         * the two needs a conversion.
         */
        private String tenderCorpId;
        private String agencyCorpName;
        private String scale;
        private String tenderType;
        private String pmName;
        private String pmId;
        /**
         * money and area are doubles that read 0.0 when never assigned and carry floating-point
         * rounding.
         */
        private double money;
        /**
         * tenderDate and recordDate are text, with no parsing and no ordering check.
         */
        private String tenderDate;
        private double area;
        private String dataLevel;
        private String tenderWay;
        private String dataSource;
        /**
         * tenderNo and provinceTenderNo are separate strings; nothing here requires them to match
         * or be non-null.
         */
        private String tenderNo;
        private String provinceTenderNo;
        private String recordDate;

        public String getProjectName() {
            return projectName;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public String getTenderCorpName() {
            return tenderCorpName;
        }

        public String getTenderCorpId() {
            return tenderCorpId;
        }

        public String getAgencyCorpName() {
            return agencyCorpName;
        }

        public String getScale() {
            return scale;
        }

        public String getTenderType() {
            return tenderType;
        }

        public String getPmName() {
            return pmName;
        }

        public String getPmId() {
            return pmId;
        }

        public double getMoney() {
            return money;
        }

        public String getTenderDate() {
            return tenderDate;
        }

        public double getArea() {
            return area;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public String getTenderWay() {
            return tenderWay;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getTenderNo() {
            return tenderNo;
        }

        public String getProvinceTenderNo() {
            return provinceTenderNo;
        }

        public String getRecordDate() {
            return recordDate;
        }
    }
}
