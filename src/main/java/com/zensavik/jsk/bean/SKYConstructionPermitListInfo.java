/*
 * Carries one page of construction-permit summaries: the data field holds a DataBean with four
 * paging counters and a List of ListBean rows. The counters and the list are stored independently.
 * Nothing here checks that the list size matches pageSize, or that totalPage and currPage agree
 * with totalCount. Each ListBean holds a String id plus a subset of the fields found in the permit
 * details bean, with the same names and types.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**施工许可证
 */
public class SKYConstructionPermitListInfo extends BaseResponseModel {

    /**
     * Null until setData is called; callers must check it before reading the page counters or the
     * list.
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
         * No relation is enforced among these counters. For example, totalCount 25 with pageSize
         * 10 works out to 3 pages, but a stored totalPage of 1 is kept as given. Unset counters
         * read as 0.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList is called, so check for null before iterating. An empty list and null
         * are different states here.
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

        /**
         * Returns the stored list itself, not a copy, so any change made through it is seen by
         * every holder of this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * area and money are primitive doubles, so a row lacking them reads 0.0 rather than
             * null.
             */
            private double area;
            private String dataLevel;
            private String egCorpName;
            /**
             * Unlike the details bean, the row carries an id field. The details bean has pid
             * instead and no id, so the two types do not share an identifier field name.
             */
            private String id;
            private String licenceNo;
            private double money;
            private String pmCorpName;
            private String provinceLicenceNo;
            private String releaseDate;

            public double getArea() {
                return area;
            }

            public void setArea(double area) {
                this.area = area;
            }

            public String getDataLevel() {
                return dataLevel;
            }

            public void setDataLevel(String dataLevel) {
                this.dataLevel = dataLevel;
            }

            public String getEgCorpName() {
                return egCorpName;
            }

            public void setEgCorpName(String egCorpName) {
                this.egCorpName = egCorpName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLicenceNo() {
                return licenceNo;
            }

            public void setLicenceNo(String licenceNo) {
                this.licenceNo = licenceNo;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getPmCorpName() {
                return pmCorpName;
            }

            public void setPmCorpName(String pmCorpName) {
                this.pmCorpName = pmCorpName;
            }

            public String getProvinceLicenceNo() {
                return provinceLicenceNo;
            }

            public void setProvinceLicenceNo(String provinceLicenceNo) {
                this.provinceLicenceNo = provinceLicenceNo;
            }

            public String getReleaseDate() {
                return releaseDate;
            }

            public void setReleaseDate(String releaseDate) {
                this.releaseDate = releaseDate;
            }
        }
    }
}
