/*
 * Carries one page of single-building summaries: the data field holds a DataBean with paging
 * counters and a List of ListBean rows. The counters and the list are set independently, and no
 * method reconciles them. Each ListBean keeps eight fields that share names with the details bean.
 * Of these, id is a String here but an int in the details bean.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**单体信息
 */
public class SKYMonomerInfoListInfo extends BaseResponseModel {

    /**
     * Null until setData is called; callers must check it before reading the page.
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
         * Unset counters read 0, and no relation is enforced among them. For example, totalCount 7
         * with pageSize 5 works out to 2 pages, but the stored totalPage is returned whatever it
         * is.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList is called. An empty list and null are separate states that callers
         * should handle before iterating.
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
         * Returns the stored list itself, not a copy, so changes through it alter this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * buildArea, invest and subBuildHeight are primitive doubles, so absent values read
             * 0.0 rather than null.
             */
            private double buildArea;
            /**
             * A String here, while the details bean's id is an int. Passing it on to that bean
             * requires parsing, which fails on null or non-numeric text.
             */
            private String id;
            private double invest;
            private String projectLevel;
            private String structure;
            private double subBuildHeight;
            private String subProjectName;
            private String unitCode;

            public double getBuildArea() {
                return buildArea;
            }

            public void setBuildArea(double buildArea) {
                this.buildArea = buildArea;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getInvest() {
                return invest;
            }

            public void setInvest(double invest) {
                this.invest = invest;
            }

            public String getProjectLevel() {
                return projectLevel;
            }

            public void setProjectLevel(String projectLevel) {
                this.projectLevel = projectLevel;
            }

            public String getStructure() {
                return structure;
            }

            public void setStructure(String structure) {
                this.structure = structure;
            }

            public double getSubBuildHeight() {
                return subBuildHeight;
            }

            public void setSubBuildHeight(double subBuildHeight) {
                this.subBuildHeight = subBuildHeight;
            }

            public String getSubProjectName() {
                return subProjectName;
            }

            public void setSubProjectName(String subProjectName) {
                this.subProjectName = subProjectName;
            }

            public String getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(String unitCode) {
                this.unitCode = unitCode;
            }
        }
    }
}
