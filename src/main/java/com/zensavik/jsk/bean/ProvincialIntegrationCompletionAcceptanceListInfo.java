/*
 * Holds a paged list of completion-acceptance records as one response object. The outer class
 * extends BaseResponseModel and adds a single data field, DataBean carries the paging counters and
 * the row list, and each ListBean is one row. Every method only reads or writes its own field, so
 * nothing checks that the counters agree with the list or with each other. A caller reading rows
 * goes through getData(), then getList(), then each element, and must check each step for null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class ProvincialIntegrationCompletionAcceptanceListInfo extends BaseResponseModel {

    /**
     * Stays null until setData is called; getData then returns the same object that was set.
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
         * All four counters are primitive int, so a counter that is never set reads 0 rather than
         * null, and an empty page cannot be told apart from an unset one by these fields alone.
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

        /**
         * Returns the stored list reference itself, so adding to or removing from the returned
         * list changes this object's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Area and money are boxed Double, so either can be null, and unboxing a null into a
             * double throws NullPointerException.
             */
            private Double area;
            private String completionCheckNo;
            private String dataLevel;
            private String id;
            private String licenceNo;
            private Double money;
            /**
             * Both dates are kept as plain strings with no parsing or format check in this class.
             */
            private String overDate;
            private String startDate;
            private String structure;

            public Double getArea() {
                return area;
            }

            public void setArea(Double area) {
                this.area = area;
            }

            public String getCompletionCheckNo() {
                return completionCheckNo;
            }

            public void setCompletionCheckNo(String completionCheckNo) {
                this.completionCheckNo = completionCheckNo;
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

            public String getLicenceNo() {
                return licenceNo;
            }

            public void setLicenceNo(String licenceNo) {
                this.licenceNo = licenceNo;
            }

            public Double getMoney() {
                return money;
            }

            public void setMoney(Double money) {
                this.money = money;
            }

            public String getOverDate() {
                return overDate;
            }

            public void setOverDate(String overDate) {
                this.overDate = overDate;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getStructure() {
                return structure;
            }

            public void setStructure(String structure) {
                this.structure = structure;
            }
        }
    }
}
