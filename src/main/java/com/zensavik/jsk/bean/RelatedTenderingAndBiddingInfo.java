/*
 * Holds one page of list results: the response class keeps a DataBean that pairs paging counters
 * with a list of ListBean rows, each a flat set of fields. Everything is stored and returned as
 * set, with no validation or conversion. Every field uses a reference type, so any value never set
 * reads as null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * Adds only the data payload to BaseResponseModel, and getData returns the stored DataBean itself,
 * or null if none was set.
 */
public class RelatedTenderingAndBiddingInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The paging counters are Integer rather than int, unlike the counters in
         * QuerySafetyLicenseBecomeDueInfo, so an unset counter is null and int n = getTotalPage();
         * throws NullPointerException, which means callers must null-check before unboxing.
         */
        private Integer currPage;
        /**
         * Null when never set, which is not the same as an empty list, and no method here checks
         * its size against pageSize or totalCount.
         */
        private List<ListBean> list;
        private Integer pageSize;
        private Integer totalCount;
        private Integer totalPage;

        public Integer getCurrPage() {
            return currPage;
        }

        public void setCurrPage(Integer currPage) {
            this.currPage = currPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored reference, so if the list is mutable, changes made through it affect
         * this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row. area, city, industry and tenderingManner are Object and need a type check
         * before casting, while province is a String and can be used as text directly.
         */
        public static class ListBean {

            private Object area;
            private Object city;
            private String dataSource;
            private String globalId;
            private Object industry;
            private String projectId;
            private String projectName;
            private String province;
            /**
             * publishDate is kept as a raw String, and no date parsing or format check happens
             * here.
             */
            private String publishDate;
            private String tenderStage;
            private String tenderee;
            /**
             * Boxed Integer, null when unset, stored apart from the tenderee name string, and
             * nothing keeps the two in step.
             */
            private Integer tendereeId;
            private Object tenderingManner;

            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public String getDataSource() {
                return dataSource;
            }

            public void setDataSource(String dataSource) {
                this.dataSource = dataSource;
            }

            public String getGlobalId() {
                return globalId;
            }

            public void setGlobalId(String globalId) {
                this.globalId = globalId;
            }

            public Object getIndustry() {
                return industry;
            }

            public void setIndustry(Object industry) {
                this.industry = industry;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public String getTenderStage() {
                return tenderStage;
            }

            public void setTenderStage(String tenderStage) {
                this.tenderStage = tenderStage;
            }

            public String getTenderee() {
                return tenderee;
            }

            public void setTenderee(String tenderee) {
                this.tenderee = tenderee;
            }

            /**
             * May return null, and == between two Integer objects compares references, so use
             * equals, or intValue after a null check, to compare values.
             */
            public Integer getTendereeId() {
                return tendereeId;
            }

            public void setTendereeId(Integer tendereeId) {
                this.tendereeId = tendereeId;
            }

            public Object getTenderingManner() {
                return tenderingManner;
            }

            public void setTenderingManner(Object tenderingManner) {
                this.tenderingManner = tenderingManner;
            }
        }
    }
}
