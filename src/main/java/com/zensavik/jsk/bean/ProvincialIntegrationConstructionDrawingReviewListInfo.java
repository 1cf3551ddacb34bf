/*
 * Holds a paged list of construction drawing review rows. The outer class extends
 * BaseResponseModel and carries one DataBean with paging counters and a row list, and each
 * ListBean summarises one review. Accessors only store and return, so the counters, the list size
 * and the rows are never checked against each other.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class ProvincialIntegrationConstructionDrawingReviewListInfo extends BaseResponseModel {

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
         * Unset counters read 0, so a caller cannot tell an empty page from a response that never
         * set them.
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
         * Returns the stored reference, so edits through it change this bean; it is null if
         * setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Rows keep a subset of the detail bean's fields under the same names and types, plus an
         * id field the detail bean lacks. provinceCensorNo and recordDate differ: they are Object
         * here and String in the detail bean.
         */
        public static class ListBean {

            private String censorCorpName;
            private String censorDate;
            private String censorNo;
            private String dataLevel;
            private String id;
            /**
             * onePass and oneViolationCount are strings, so any numeric use needs parsing by the
             * caller.
             */
            private String onePass;
            private String oneViolationCount;
            /**
             * Typed Object, so these two fields accept any value; a caller must check for null and
             * the runtime type before treating them as text.
             */
            private Object provinceCensorNo;
            private Object recordDate;

            public String getCensorCorpName() {
                return censorCorpName;
            }

            public void setCensorCorpName(String censorCorpName) {
                this.censorCorpName = censorCorpName;
            }

            public String getCensorDate() {
                return censorDate;
            }

            public void setCensorDate(String censorDate) {
                this.censorDate = censorDate;
            }

            public String getCensorNo() {
                return censorNo;
            }

            public void setCensorNo(String censorNo) {
                this.censorNo = censorNo;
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

            public String getOnePass() {
                return onePass;
            }

            public void setOnePass(String onePass) {
                this.onePass = onePass;
            }

            public String getOneViolationCount() {
                return oneViolationCount;
            }

            public void setOneViolationCount(String oneViolationCount) {
                this.oneViolationCount = oneViolationCount;
            }

            public Object getProvinceCensorNo() {
                return provinceCensorNo;
            }

            public void setProvinceCensorNo(Object provinceCensorNo) {
                this.provinceCensorNo = provinceCensorNo;
            }

            public Object getRecordDate() {
                return recordDate;
            }

            public void setRecordDate(Object recordDate) {
                this.recordDate = recordDate;
            }
        }
    }
}
