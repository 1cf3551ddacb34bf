/*
 * Holds one page of completion filing records: the outer object wraps a DataBean with paging
 * counters and a list of ListBean summary rows. Each row has a subset of the filing detail fields
 * plus an id. Setters store what they are given and getters return it unchanged. Lists and nested
 * beans are shared by reference, not copied.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class SKYCompletionFilingListInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so check getData() for null before reaching the page fields.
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
         * The paging ints default to 0 and are set one by one, so nothing guarantees totalPage
         * matches totalCount divided by pageSize. For example, totalCount 41 with pageSize 20
         * gives totalPage 3 only if the sender set it.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList runs, which is a different state from an empty page.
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
         * Stores the given list itself, so later changes made through either reference are seen by
         * both.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One filing summary row. It adds id and leaves out the detail fields dataSource, length,
         * mark, projectName, scale, span and structure.
         */
        public static class ListBean {

            private double area;
            private String completionNo;
            private String dataLevel;
            private String endDate;
            private String engineeringName;
            private String id;
            private String licenceNo;
            /**
             * money and area read 0.0 when never set, the same as a real zero.
             */
            private double money;
            /**
             * completionNo and provinceCompletionNo are both kept and set independently, so
             * display code should handle either one being null.
             */
            private String provinceCompletionNo;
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

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getEngineeringName() {
                return engineeringName;
            }

            public void setEngineeringName(String engineeringName) {
                this.engineeringName = engineeringName;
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

            public String getProvinceCompletionNo() {
                return provinceCompletionNo;
            }

            public void setProvinceCompletionNo(String provinceCompletionNo) {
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
