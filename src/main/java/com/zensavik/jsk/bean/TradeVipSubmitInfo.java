/*
 * Holds the response of an order submission: a flat DataBean of order fields, two of whose times
 * are derived on read. getCreateOrderTime parses createTime once and caches the milliseconds in
 * createOrderTime. getVipOverTime parses vipOverTime with DateUtil.DATE_TIME_FORMAT on every call.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.DateUtil;

public class TradeVipSubmitInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderSn;
        private String vipOverTime;
        private String orderName;
        /**
         * payAmount is a double while shouldAmount is a String, and payData is an untyped Object
         * whose shape this class never inspects.
         */
        private double payAmount;
        private String shouldAmount;
        private String payType;
        private String serviceType;
        private Object payData;
        /**
         * Only values above 0 count as cached, so a stored 0 (the default, or the empty-text
         * result) sends the next call through the checks again.
         */
        private long createOrderTime;
        private String createTime;

        /**
         * A positive cached value is returned first. An empty createTime stores and returns 0,
         * which is not above 0, so the emptiness check runs again on the next call. Otherwise
         * DateUtil.parseMillis converts the text and the result is stored.
         */
        public long getCreateOrderTime() {
            if (createOrderTime > 0){
                return createOrderTime;
            }
            if (TextUtils.isEmpty(getCreateTime())){
                return setCreateOrderTime(0);
            }
            return setCreateOrderTime(DateUtil.parseMillis(getCreateTime()));
        }

        public String getCreateTime() {
            return createTime;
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

        public String getShouldAmount() {
            return shouldAmount;
        }

        /**
         * Returns a long parsed from the String field while setVipOverTime takes the String, so
         * the pair is not symmetric; nothing is cached, so each call parses again.
         */
        public long getVipOverTime() {
            return DateUtil.parseMillis(vipOverTime,DateUtil.DATE_TIME_FORMAT);
        }

        public long setCreateOrderTime(long createOrderTime) {
            return this.createOrderTime = createOrderTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setVipOverTime(String vipOverTime) {
            this.vipOverTime = vipOverTime;
        }
    }
}
