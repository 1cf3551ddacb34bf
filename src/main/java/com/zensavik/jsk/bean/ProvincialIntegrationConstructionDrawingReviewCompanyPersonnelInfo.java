/*
 * Holds a paged list of personnel rows tied to a construction drawing review. The outer class
 * extends BaseResponseModel and wraps one DataBean with paging counters and a row list, and each
 * ListBean names one person and company. All accessors only store and return, with no checks
 * between the counters and the list.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * 施工图 企业 人员
 */

public class ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo extends BaseResponseModel{

    /**
     * Null until setData runs.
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
         * Unset counters read 0 because they are primitive int.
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
         * Stores the given list reference without copying, so the caller and this bean share the
         * same list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every row field is a String, so an unset field is null, and there is no numeric or date
         * conversion in this class.
         */
        public static class ListBean {

            /**
             * censorNo is a String here, the same type the drawing review list and detail beans
             * use for their censorNo.
             */
            private String censorNo;
            private String corpName;
            /**
             * jskEid, staffCard and staffId are independent strings; nothing here requires any of
             * them to be present or unique.
             */
            private String jskEid;
            private String personName;
            private String personRole;
            private String staffCard;
            private String staffId;

            public String getCensorNo() {
                return censorNo;
            }

            public void setCensorNo(String censorNo) {
                this.censorNo = censorNo;
            }

            public String getCorpName() {
                return corpName;
            }

            public void setCorpName(String corpName) {
                this.corpName = corpName;
            }

            public String getJskEid() {
                return jskEid;
            }

            public void setJskEid(String jskEid) {
                this.jskEid = jskEid;
            }

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getPersonRole() {
                return personRole;
            }

            public void setPersonRole(String personRole) {
                this.personRole = personRole;
            }

            public String getStaffCard() {
                return staffCard;
            }

            public void setStaffCard(String staffCard) {
                this.staffCard = staffCard;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }
        }
    }
}
