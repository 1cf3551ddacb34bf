/*
 * Holds a paged withdrawal-record response. The top object carries a DataBean with a cash total
 * and a PageBean, and each PageBean carries paging counters plus a list of ListBean entries. Data
 * goes in through the setters and comes back out through the getters. The only value that is
 * transformed is ListBean's creation time, which is stored as a string and converted to epoch
 * milliseconds when it is read.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.DateUtil;

import java.util.List;

public class WithdrawalRecordInfo extends BaseResponseModel {

    /**
     * Null until setData is called; getData then returns the same DataBean reference, not a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive double, so an unset cash count reads as 0.0 rather than null; nothing here
         * sums the per-entry amounts in ListBean into this value.
         */
        private double cashCount;
        private PageBean page;

        public double getCashCount() {
            return cashCount;
        }

        public PageBean getPage() {
            return page;
        }

        public void setCashCount(double cashCount) {
            this.cashCount = cashCount;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {

            /**
             * Each paging counter is stored exactly as set and none is derived from another, so
             * totalPage is not recomputed from totalCount and pageSize.
             */
            private int currPage;
            private int pageSize;
            private int totalCount;
            private int totalPage;
            private List<ListBean> list;

            public int getCurrPage() {
                return currPage;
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

            /**
             * Returns the stored list itself, so changes a caller makes show up in this bean; null
             * if setList was never called.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setCurrPage(int currPage) {
                this.currPage = currPage;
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

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private double cashAmount;
                /**
                 * Status and type are bare int codes with no mapping in this class, and unset
                 * values read as 0.
                 */
                private int cashStatus;
                private int cashType;

                /**
                 * Kept as the raw string so that getCreateTime can convert it when read;
                 * setCreateTime stores it without any check.
                 */
                private String createTime;

                public double getCashAmount() {
                    return cashAmount;
                }

                public int getCashStatus() {
                    return cashStatus;
                }

                public int getCashType() {
                    return cashType;
                }

                /**
                 * Returns long while the setter takes String, so the property types do not match.
                 * The raw string is re-parsed with DateUtil.DEFAULT_PATTERN on every call, so keep the
                 * result rather than calling this repeatedly in a loop.
                 */
                public long getCreateTime() {
                    return DateUtil.parseMillis(createTime, DateUtil.DEFAULT_PATTERN);
                }

                public void setCashAmount(double cashAmount) {
                    this.cashAmount = cashAmount;
                }

                public void setCashStatus(int cashStatus) {
                    this.cashStatus = cashStatus;
                }

                public void setCashType(int cashType) {
                    this.cashType = cashType;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
