/*
 * Wraps order details in data: indentName, isVip, number, vipPrice, normalPrice, freeLimit, email,
 * phone and amount, all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ExportDataConfirmOrderInfo extends BaseResponseModel {

    private ExportDataConfirmOrderInfo.DataBean data;

    public ExportDataConfirmOrderInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String indentName;
        /**
         * An int, not a boolean, so callers compare its number instead of testing it as a flag.
         */
        private int isVip;
        private int number;
        /**
         * Both prices and amount are doubles, so these money values carry binary rounding and need
         * formatting before display.
         */
        private double vipPrice;
        private double normalPrice;
        private int freeLimit;
        private String email;
        private String phone;
        private double amount;

        public String getIndentName() {
            return indentName;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getNumber() {
            return number;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public double getNormalPrice() {
            return normalPrice;
        }

        public int getFreeLimit() {
            return freeLimit;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public double getAmount() {
            return amount;
        }
    }
}
