/*
 * Holds one page of bidding records. The outer object wraps a DataBean, which carries the paging
 * counters and a list of ListBean rows, each a flat set of tender fields. Data goes in through the
 * setters and comes out through the getters with no checks, conversion or derived values in
 * between. All three classes keep plain mutable state, so code reading getData().getList() works
 * on the same objects that were stored.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class SKYBiddingListInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so a response without a data body makes getData().getList()
     * throw NullPointerException unless the caller checks first.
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
         * The four paging counters are independent ints that default to 0. Nothing here keeps
         * totalPage in step with totalCount and pageSize: totalCount 45 with pageSize 20 gives
         * totalPage 3 only if the sender set it so.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList runs, so an unset list and an empty page are different states; check
         * for null before iterating.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list without copying, so later adds or removes on that list also
         * show up through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One bidding row. Every text field is a String kept as given, with no trimming or
         * parsing, and any of them may be null.
         */
        public static class ListBean {

            private String agencyCorpName;
            private String dataLevel;
            private String id;
            private String jskEid;
            /**
             * The row's only numeric field. As a double it reads 0.0 when never set, the same as a
             * real zero amount.
             */
            private double money;
            private String personId;
            private String pmName;
            private String provinceTenderNo;
            private String tenderCorpName;
            /**
             * Kept as text, so sorting rows by this value compares characters unless the caller
             * parses it into a date first.
             */
            private String tenderDate;
            private String tenderNo;
            private String tenderType;
            private String tenderWay;

            public String getAgencyCorpName() {
                return agencyCorpName;
            }

            public void setAgencyCorpName(String agencyCorpName) {
                this.agencyCorpName = agencyCorpName;
            }

            public String getDataLevel() {
                return dataLevel;
            }

            public void setDataLevel(String dataLevel) {
                this.dataLevel = dataLevel;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJskEid() {
                return jskEid;
            }

            public void setJskEid(String jskEid) {
                this.jskEid = jskEid;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getPersonId() {
                return personId;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }

            public String getPmName() {
                return pmName;
            }

            public void setPmName(String pmName) {
                this.pmName = pmName;
            }

            public String getProvinceTenderNo() {
                return provinceTenderNo;
            }

            public void setProvinceTenderNo(String provinceTenderNo) {
                this.provinceTenderNo = provinceTenderNo;
            }

            public String getTenderCorpName() {
                return tenderCorpName;
            }

            public void setTenderCorpName(String tenderCorpName) {
                this.tenderCorpName = tenderCorpName;
            }

            public String getTenderDate() {
                return tenderDate;
            }

            public void setTenderDate(String tenderDate) {
                this.tenderDate = tenderDate;
            }

            public String getTenderNo() {
                return tenderNo;
            }

            public void setTenderNo(String tenderNo) {
                this.tenderNo = tenderNo;
            }

            public String getTenderType() {
                return tenderType;
            }

            public void setTenderType(String tenderType) {
                this.tenderType = tenderType;
            }

            public String getTenderWay() {
                return tenderWay;
            }

            public void setTenderWay(String tenderWay) {
                this.tenderWay = tenderWay;
            }
        }
    }
}
