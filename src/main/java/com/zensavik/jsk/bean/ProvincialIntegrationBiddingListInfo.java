/*
 * Models a paged list of entries. The outer class holds one DataBean, and DataBean holds page
 * counters and a list of ListBean rows. Each row holds ids, tender numbers, a date, type, way,
 * company names, a manager name, money and a data level. The rows carry a subset of the fields in
 * ProvincialIntegrationBiddingDetailsInfo.DataBean plus id and personId. Values are stored and
 * returned as given, with no checks between the page counters and the list.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * 地方整合招标信息列表
 */
public class ProvincialIntegrationBiddingListInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so reaching the list or the counters needs a null check on it
     * first.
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
         * Primitive ints, unlike the Integer paging fields in ProjectsUnderConstructionInfo. A
         * missing counter therefore reads as 0 rather than null, and reading it never throws.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList runs. getList returns this same reference, so changes made through it
         * show up in the bean.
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row per list element; each field starts null, or 0.0 for money, until a setter runs.
         */
        public static class ListBean {

            /**
             * id and personId appear only in these rows, not in the detail bean, and are plain
             * strings with no format check.
             */
            private String id;
            private String personId;
            private String provinceTenderNo;
            private String tenderNo;
            private String tenderDate;
            /**
             * A String here, matching the detail bean rather than the int form in
             * ProjectsUnderConstructionInfo.
             */
            private String jskEid;
            private String pmName;
            private String tenderType;
            private String tenderWay;
            private String tenderCorpName;
            private String agencyCorpName;
            /**
             * Primitive double defaulting to 0.0, so a row with no money and a row with money 0
             * look identical.
             */
            private double money;
            private String dataLevel;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPersonId() {
                return personId;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }

            public String getProvinceTenderNo() {
                return provinceTenderNo;
            }

            public void setProvinceTenderNo(String provinceTenderNo) {
                this.provinceTenderNo = provinceTenderNo;
            }

            public String getTenderNo() {
                return tenderNo;
            }

            public void setTenderNo(String tenderNo) {
                this.tenderNo = tenderNo;
            }

            public String getTenderDate() {
                return tenderDate;
            }

            public void setTenderDate(String tenderDate) {
                this.tenderDate = tenderDate;
            }

            public String getJskEid() {
                return jskEid;
            }

            public void setJskEid(String jskEid) {
                this.jskEid = jskEid;
            }

            public String getPmName() {
                return pmName;
            }

            public void setPmName(String pmName) {
                this.pmName = pmName;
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

            public String getTenderCorpName() {
                return tenderCorpName;
            }

            public void setTenderCorpName(String tenderCorpName) {
                this.tenderCorpName = tenderCorpName;
            }

            public String getAgencyCorpName() {
                return agencyCorpName;
            }

            public void setAgencyCorpName(String agencyCorpName) {
                this.agencyCorpName = agencyCorpName;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getDataLevel() {
                return dataLevel;
            }

            public void setDataLevel(String dataLevel) {
                this.dataLevel = dataLevel;
            }
        }
    }
}
