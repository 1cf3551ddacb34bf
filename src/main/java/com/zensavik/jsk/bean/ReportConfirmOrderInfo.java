/*
 * Models an order confirmation payload: an order name, a VIP marker, VIP and normal prices, a VIP
 * old price, and a contact email and phone, all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ReportConfirmOrderInfo extends BaseResponseModel {

    private ReportConfirmOrderInfo.DataBean data;

    public ReportConfirmOrderInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String indentName;
        /**
         * Stored as an int rather than a boolean, and this class does not fix which values count
         * as VIP.
         */
        private int isVip;
        private double vipPrice;
        private double normalPrice;
        /**
         * Unlike the two double prices, this is text, so it can only be shown as given and must be
         * parsed before any arithmetic.
         */
        private String vipOldprice;
        private String email;
        private String phone;

        public String getIndentName() {
            return indentName;
        }

        public int getIsVip() {
            return isVip;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public double getNormalPrice() {
            return normalPrice;
        }

        public String getVipOldprice() {
            return vipOldprice;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
