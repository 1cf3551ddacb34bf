/*
 * Holds a paged list of completion-filing rows. The outer class extends BaseResponseModel and
 * carries one DataBean with the paging counters and the row list, and each ListBean is one row.
 * Accessors only store and return, so the counters, the list size and the row fields are never
 * checked against one another.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class ProvincialIntegrationCompletionFilingListInfo extends BaseResponseModel {

    /**
     * Null until setData is called.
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
         * Primitive ints default to 0 when never set; for example, totalPage reads 0 on a freshly
         * created DataBean.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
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
         * Keeps the caller's list by reference, so a later change to that list is seen through
         * getList().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Unlike the acceptance-list rows, area and money here are primitive double, so a
             * missing value reads 0.0 and never null, and cannot be told from a real zero.
             */
            private double area;
            private String completionNo;
            private String dataLevel;
            private String id;
            /**
             * licenceNo and provinceCompletionNo are typed Object, so they accept any value, and a
             * caller wanting text must check for null and the runtime type before using it as a
             * String.
             */
            private Object licenceNo;
            private double money;
            /**
             * Dates stay plain strings with no parsing in this class.
             */
            private String overDate;
            private Object provinceCompletionNo;
            private String startDate;

            public double getArea() {
                return area;
            }

            public void setArea(double area) {
                this.area = area;
            }

            public String getCompletionNo() {
                return completionNo;
            }

            public void setCompletionNo(String completionNo) {
                this.completionNo = completionNo;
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

            public Object getLicenceNo() {
                return licenceNo;
            }

            public void setLicenceNo(Object licenceNo) {
                this.licenceNo = licenceNo;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getOverDate() {
                return overDate;
            }

            public void setOverDate(String overDate) {
                this.overDate = overDate;
            }

            public Object getProvinceCompletionNo() {
                return provinceCompletionNo;
            }

            public void setProvinceCompletionNo(Object provinceCompletionNo) {
                this.provinceCompletionNo = provinceCompletionNo;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
        }
    }
}
