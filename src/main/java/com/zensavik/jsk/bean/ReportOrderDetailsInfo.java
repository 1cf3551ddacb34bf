/*
 * Models one order's details: amount, title, pattern, creation time, email, path, order number and
 * company name. It also holds three int codes for order status, report status and pay type, and
 * every field is read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ReportOrderDetailsInfo extends BaseResponseModel {

    private ReportOrderDetailsInfo.DataBean data;

    public ReportOrderDetailsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A double, so amounts carry binary floating-point rounding; for example, 0.1 plus 0.2
         * gives 0.30000000000000004.
         */
        private double money;
        private String title;
        private String pattern;
        /**
         * Held as a long number; this class does not convert it to a date.
         */
        private long createTime;
        private String email;
        private String path;
        private String orderSn;
        private String companyName;
        /**
         * These three ints read 0 when never assigned, so here a 0 cannot be told apart from a
         * missing value.
         */
        private int orderStatus;
        private int reportStatus;
        private int payType;

        public double getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public String getPattern() {
            return pattern;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        public String getPath() {
            return path;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getReportStatus() {
            return reportStatus;
        }

        public int getPayType() {
            return payType;
        }
    }
}
