/*
 * Order-details response model whose DataBean stores raw order values and turns some of them into
 * other forms on read. The creation time is parsed from its stored string on each call. The status
 * string is mapped to an int code and cached in orderStatus. The payment pattern string is mapped
 * to an int code and cached in payType. Both caches are filled by their getters through setters
 * that return the value they store, so later changes to status or pattern don't change a code that
 * is already cached.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.DateUtil;

/**
 * @Description: 数据导出 - 订单详情
 */
public class ExportDataOrderDetailsInfo extends BaseResponseModel {

    private DataBean data;



    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * -1 marks "not yet computed" for getOrderStatus. Every real result is 0 to 5, so it never
         * collides with a cached code.
         */
        private int orderStatus=-1;
        /**
         * Starts at 0. getPayType treats any value of 0 or below as not cached and recomputes it
         * from pattern.
         */
        private int payType;
        private String createTime;
        private String email;
        private double money;
        private int number;
        private String orderSn;
        private String pattern;
        private String status;
        private double price;
        private String title;
        private String transactionNo;
        private double currentPrice;

        /**
         * Parses the stored string with DateUtil.DEFAULT_PATTERN on every call and returns
         * milliseconds, so this getter's type differs from the setter's String.
         */
        public long getCreateTime() {
            return DateUtil.parseMillis(createTime,DateUtil.DEFAULT_PATTERN);
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public String getEmail() {
            return email;
        }

        public double getMoney() {
            return money;
        }

        public int getNumber() {
            return number;
        }

        public String getOrderSn() {
            return orderSn;
        }

        /**
         * Maps the status string to a cached numeric code; 0 when unknown or missing.
         */
        public int getOrderStatus() {
            // Any cached code returns here. For example, once status "PRE" has produced 2, a later
            // setStatus("SUCCESS") still yields 2.
            if(orderStatus!=-1){
                return orderStatus;
            }


            // A null status skips every comparison and ends at code 0, which is then cached like
            // any other result.
            if(getStatus()!=null){
                if(getStatus().equals("SUCCESS"))//支付成功
                    return setOrderStatus(1);
                if(getStatus().equals("PRE"))//预支付
                    return  setOrderStatus(2);
                if(getStatus().equals("TBC"))//待支付
                    return setOrderStatus(3);
                if(getStatus().equals("LOSE"))
                    return setOrderStatus(4);
                if(getStatus().equals("CANCLE"))
                    return setOrderStatus(5);
            }


            // Reached for a null status or any string other than the five listed, matched
            // case-sensitively, so "success" in lower case also gives 0.
            return setOrderStatus(0);
        }


        /**
         * Returns the value it stores, so each branch of getOrderStatus can cache and return in
         * one statement. Calling it directly also overrides any status mapping, because the getter
         * returns the cached value first.
         */
        public int setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
            return orderStatus;
        }

        public String getPattern() {
            return pattern;
        }


        /**
         * Only codes above 0 are cached. A pattern that matches nothing returns -1 without storing
         * it, so the mapping runs again on the next call.
         */
        public int getPayType() {
            if(payType>0){
                return payType;
            }
            // TextUtils.isEmpty is true for both null and "", so either gives -1 without touching
            // the pattern.
            if(TextUtils.isEmpty(pattern))
                return -1;
            // These are substring tests checked in order, so a pattern that contains both "WXPAY"
            // and "ALIPAY" resolves to 1, because the first match wins.
            if(pattern.contains("WXPAY"))
                return setPayType(1);
            if(pattern.contains("ALIPAY"))
                return setPayType(2);
            if(pattern.contains("STRIPE_PAY"))
                return setPayType(3);
            if(pattern.contains("IAPPAY"))
                return setPayType(4);

            return -1;
        }

        /**
         * Returns what it stores, so getPayType can cache and return in one step. A value of 0 or
         * below is kept but treated as not cached.
         */
        public int setPayType(int payType) {
            this.payType = payType;
            return payType;
        }

        public double getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }
    }
}
