/*
 * Holds one page of permit rows inside a subclass of BaseResponseModel: getData gives the paging
 * block, whose list carries the rows as ListBean items. Nothing here computes or checks the paging
 * numbers; currPage, pageSize, totalCount and totalPage are stored exactly as set, so a caller
 * deciding whether another page exists must compare them itself, for example currPage 2 with
 * totalPage 2 means no further page. All holders are mutable and start empty.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class SafetyPermitResultsInfo extends BaseResponseModel{

    /**
     * Null until setData runs; list can separately be null even when data is present, so both need
     * checking before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * getList hands back this stored list itself, so changes made through it show up in this
         * object.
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

        public void setList(List<ListBean> list) {
            this.list = list;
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

        public static class ListBean {

            private String certNo;
            /**
             * Stored as int, so a missing value reads as 0 rather than null, unlike the string
             * fields beside it.
             */
            private int day;
            private int enterpriseId;
            private String enterpriseName;
            /**
             * Like validityDate, a plain string with no parsing, so any date arithmetic has to
             * happen in the caller.
             */
            private String issueDate;
            private String liceId;
            /**
             * Kept as the raw string; nothing here checks that it is non-empty or well formed.
             */
            private String logoUrl;
            private String validityDate;

            public String getCertNo() {
                return certNo;
            }

            public int getDay() {
                return day;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public String getLiceId() {
                return liceId;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getValidityDate() {
                return validityDate;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public void setLiceId(String liceId) {
                this.liceId = liceId;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setValidityDate(String validityDate) {
                this.validityDate = validityDate;
            }
        }
    }
}
