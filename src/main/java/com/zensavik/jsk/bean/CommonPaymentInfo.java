/*
 * Holds the data of a payment or order response: order identifiers and names, amounts, the pay
 * type and an untyped pay payload. The outer class wraps one DataBean whose fields are plain
 * holders, with no validation or conversion between them.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class CommonPaymentInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String createTime;
        private String deviceType;
        private String orderName;
        private String orderSn;
        /**
         * payAmount is a double while shouldAmount is a String; nothing converts or compares the
         * two, so code that needs both as numbers must parse shouldAmount itself.
         */
        private double payAmount;
        /**
         * Typed as Object, so it holds whatever value was given and callers must check and cast it
         * before use.
         */
        private Object payData;
        private String payType;
        private String serviceType;
        private String shouldAmount;
        private String tradeNo;
        /**
         * Primitive long that reads 0 when never set, so 0 and a missing value look the same.
         */
        private long vipOverTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public Object getPayData() {
            return payData;
        }

        public String getPayType() {
            return payType;
        }

        public String getServiceType() {
            return serviceType;
        }

        /**
         * Returns the amount as text, exactly as stored.
         */
        public String getShouldAmount() {
            return shouldAmount;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public long getVipOverTime() {
            return vipOverTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Stores any object, null included, without a type check.
         */
        public void setPayData(Object payData) {
            this.payData = payData;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setShouldAmount(String shouldAmount) {
            this.shouldAmount = shouldAmount;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setVipOverTime(long vipOverTime) {
            this.vipOverTime = vipOverTime;
        }
    }
}
