/*
 * Models a paged list of orders as a response payload. The outer class wraps one DataBean, which
 * holds the server time as text and a PageBean with paging counters and a list of ListBean orders.
 * Time text is parsed into epoch milliseconds by DateUtil.toMillis with DateUtil.DEFAULT_PATTERN
 * on each read and is never stored as a number. ListBean derives three codes when they are read:
 * an end time from the creation time, a numeric order status from the status text, and a payment
 * code from the pattern text. It keeps the first two after their first read.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.DateUtil;

import java.util.List;

/**
 * Adds only the data payload to BaseResponseModel, and getData returns null until setData runs.
 */
public class UserNewOrderInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String now;
        private PageBean page;

        /**
         * Parses the stored text into epoch milliseconds with DateUtil.DEFAULT_PATTERN on every call.
         * Nothing is cached, so a later setNow changes the next result.
         */
        public long getNow() {
            return DateUtil.toMillis(now, DateUtil.DEFAULT_PATTERN);
        }

        public PageBean getPage() {
            return page;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public void setPage(PageBean pageBean) {
            this.page = pageBean;
        }

        public static class PageBean {
            /**
             * The paging counters are kept exactly as set, and nothing checks that currPage stays
             * within totalPage or that list holds at most pageSize items.
             */
            private int currPage;
            private int pageSize;
            private int totalCount;
            private int totalPage;
            /**
             * Held by reference, so getList returns this same list and edits made through it
             * change the bean.
             */
            private List<ListBean> list;

            public int getCurrPage() {
                return currPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setCurrPage(int currPage) {
                this.currPage = currPage;
            }

            public void setList(List<ListBean> listBeans) {
                this.list = listBeans;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * In each order entry, payType, orderStatus and endOrderTime act as caches that their
             * getters fill. reportStatus is a plain value that starts at -1 and changes only
             * through setReportStatus.
             */
            public static class ListBean {
                private String createTime;
                private int currentPrice;
                private String emailAddr;
                private double money;
                private String name;
                private String orderSn;
                private String pattern;
                private String source;
                private String status;
                private int type;
                private String path;
                private int payType;   //  -1 未定义  1微信  2支付宝  3 Stripe  4 内购
                private int reportStatus = -1;
                private int orderStatus = -1;  // 0.未知 1成功  2待支付 3.待补充  4.已丢单  5.已取消
                /**
                 * A value of -1 means not yet computed, and the first call to getEndOrderTime
                 * replaces it with 0 or a real timestamp.
                 */
                private long endOrderTime = -1;

                /**
                 * Parses createTime again on every call, so the result always reflects the latest
                 * setCreateTime.
                 */
                public long getCreateTime() {
                    return DateUtil.toMillis(createTime, DateUtil.DEFAULT_PATTERN);
                }

                public int getCurrentPrice() {
                    return currentPrice;
                }

                public String getEmailAddr() {
                    return emailAddr;
                }

                public long getEndOrderTime() {
                    // Once computed, the cached value is returned even if createTime changes
                    // later, and only setEndOrderTime(-1) makes the next read recompute it.
                    if (endOrderTime != -1) return endOrderTime;
                    // A creation time that parses to zero or less gives 0, and that 0 is cached so
                    // later reads skip the parse.
                    if (getCreateTime() <= 0) {
                        return setEndOrderTime(0);
                    }
                    // Adds 24 * 3600 * 1000 = 86,400,000 ms, which is one day, so a creation time
                    // of 1,000,000 ms caches an end time of 87,400,000. The product fits in an
                    // int, and the sum is done in long because getCreateTime returns long.
                    return setEndOrderTime(getCreateTime() + 24 * 3600 * 1000);
                }

                public double getMoney() {
                    return money;
                }

                public String getName() {
                    return name;
                }

                public String getOrderSn() {
                    return orderSn;
                }

                public int getOrderStatus() {
                    // Uses the same -1 sentinel as endOrderTime. After the first read, a later
                    // setStatus has no effect until setOrderStatus(-1) resets the cache.
                    if (orderStatus != -1) return orderStatus;
                    // A null status is treated like unrecognized text and maps to 0.
                    if (getStatus() == null) {
                        return setOrderStatus(0);
                    }
                    // Matching uses String.equals, so it is exact and case-sensitive, and
                    // "success" in lower case falls through to 0.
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

                    // Unrecognized text is cached as 0 as well, so later calls do not examine it
                    // again.
                    return setOrderStatus(0);
                }

                public String getPath() {
                    return path;
                }

                public String getPattern() {
                    return pattern;
                }

                public int getPayType() {
                    // A new bean has payType 0, so only a positive stored value skips the
                    // derivation below, and 0 or -1 both run it again.
                    if (payType > 0) {
                        return payType;
                    }
                    // TextUtils.isEmpty is true for both a null and an empty pattern, and either
                    // one leads straight to -1.
                    if (!TextUtils.isEmpty(pattern)) {
                        // The checks are substring searches run in this order, so the first token
                        // found decides the result. For example, a pattern containing both WXPAY
                        // and ALIPAY gives 1.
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
                    // A pattern with no matching token returns -1 without storing it, so every
                    // later call scans pattern again.
                    return -1;
                }

                public int getReportStatus() {
                    return reportStatus;
                }

                public String getSource() {
                    return source;
                }

                public String getStatus() {
                    return status;
                }

                public int getType() {
                    return type;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCurrentPrice(int currentPrice) {
                    this.currentPrice = currentPrice;
                }

                public void setEmailAddr(String emailAddr) {
                    this.emailAddr = emailAddr;
                }

                /**
                 * Returns its argument, which lets getEndOrderTime store and return the derived
                 * value in one statement.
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

                public void setOrderSn(String orderSn) {
                    this.orderSn = orderSn;
                }

                public int setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                    return orderStatus;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setPattern(String pattern) {
                    this.pattern = pattern;
                }

                public int setPayType(int payType) {
                    this.payType = payType;
                    return payType;
                }

                public void setReportStatus(int reportStatus) {
                    this.reportStatus = reportStatus;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
