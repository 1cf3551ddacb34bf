/*
 * Models a single order's details as a response payload, using the same derivation rules as the
 * order entries in the paged order list. Time text is parsed with DateUtil.toMillis on each read.
 * The end time, order status and payment code are derived from createTime, status and pattern.
 * endOrderTime and orderStatus start at -1 and are cached on their first read, while payType is
 * stored only once a pattern token matches.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.DateUtil;

/**
 * Adds only the data payload to BaseResponseModel.
 */
public class VIPOrderDetailsInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String createTime;
        /**
         * Unlike money, this is a boxed Double, so it can be null, and unboxing a null value
         * throws NullPointerException.
         */
        private Double currentPrice;
        private String emailAddr;
        private double money;
        private String name;
        private String orderSn;
        private String pattern;
        private String source;
        private String status;
        private int type;
        /**
         * companyName and transactionNo are typed Object, so callers must check their runtime type
         * before using them as text or numbers.
         */
        private Object companyName;
        private String now;
        /**
         * Stored as text here, whereas the order entries in the paged list keep reportStatus as an
         * int that starts at -1.
         */
        private String reportStatus;
        private Object transactionNo;
        private String userAccount;
        private int payType;   //  -1 未定义  1微信  2支付宝  3 Stripe  4 内购
        private int orderStatus = -1;  // 0.未知 1成功  2待支付 3.待补充  4.已丢单  5.已取消
        private long endOrderTime = -1;

        public Object getCompanyName() {
            return companyName;
        }

        /**
         * Returns a boxed Long, which the comparison and the addition in getEndOrderTime unbox.
         */
        public Long getCreateTime() {
            return DateUtil.toMillis(createTime, DateUtil.DEFAULT_PATTERN);
        }

        public Double getCurrentPrice() {
            return currentPrice;
        }

        public String getEmailAddr() {
            return emailAddr;
        }

        public long getEndOrderTime() {
            if (endOrderTime != -1) return endOrderTime;
            // The two calls to getCreateTime parse createTime twice. A result of zero or less
            // caches 0.
            if (getCreateTime() <= 0) {
                return setEndOrderTime(0);
            }
            // Moves one day ahead, so a creation time of 5,000,000 ms gives 91,400,000 ms. That
            // value stays cached even if createTime changes later.
            return setEndOrderTime(getCreateTime() + 24 * 3600 * 1000);
        }

        public double getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        /**
         * Parses now on every call, and no millisecond value is kept.
         */
        public long getNow() {
            return DateUtil.toMillis(now, DateUtil.DEFAULT_PATTERN);
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getOrderStatus() {
            // After the first read, the cached code is returned regardless of later setStatus
            // calls, until setOrderStatus(-1) resets it.
            if (orderStatus != -1) return orderStatus;
            if (getStatus() == null) {
                return setOrderStatus(0);
            }
            if (getStatus().equals("SUCCESS")) {
                return setOrderStatus(1);
            }
            if (getStatus().equals("PRE")) {
                return setOrderStatus(2);
            }
            if (getStatus().equals("TBC")) {
                return setOrderStatus(3);
            }
            if (getStatus().equals("LOSE")) {
                return setOrderStatus(4);
            }
            if (getStatus().equals("CANCLE")) {
                return setOrderStatus(5);
            }

            // A null status and unrecognized status text both cache 0.
            return setOrderStatus(0);
        }

        public String getPattern() {
            return pattern;
        }

        public int getPayType() {
            // A new bean has payType 0, so the token checks run until a positive code is stored.
            if (payType > 0) {
                return payType;
            }
            if (!TextUtils.isEmpty(pattern)) {
                if (pattern.contains("WXPAY")) {
                    return setPayType(1);
                }
                if (pattern.contains("ALIPAY")) {
                    return setPayType(2);
                }
                if (pattern.contains("STRIPE_PAY")) {
                    return setPayType(3);
                }
                if (pattern.contains("IAPPAY")) {
                    return setPayType(4);
                }
            }
            // When no token matches, the method returns -1 without caching it, so the next call
            // checks pattern again.
            return -1;
        }

        public String getReportStatus() {
            return reportStatus;
        }

        public String getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public Object getTransactionNo() {
            return transactionNo;
        }

        public int getType() {
            return type;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentPrice(Double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setEmailAddr(String emailAddr) {
            this.emailAddr = emailAddr;
        }

        /**
         * Returning the argument lets getEndOrderTime assign and return the cached value in one
         * step.
         */
        public long setEndOrderTime(long endOrderTime) {
            this.endOrderTime = endOrderTime;

            return endOrderTime;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
            return orderStatus;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public int setPayType(int payType) {
            this.payType = payType;
            return payType;
        }

        public void setReportStatus(String reportStatus) {
            this.reportStatus = reportStatus;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransactionNo(Object transactionNo) {
            this.transactionNo = transactionNo;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }
    }
}
