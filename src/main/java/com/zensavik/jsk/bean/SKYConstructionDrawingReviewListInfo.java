/*
 * Holds one page of construction drawing review records: the outer object wraps a DataBean with
 * paging counters and a list of ListBean summary rows. Every row field is a String, so counts and
 * flags need parsing by the caller. Setters store references as given and getters hand back those
 * same references. No field is derived from another.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class SKYConstructionDrawingReviewListInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so getData() needs a null check before its page fields are
     * read.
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
         * The paging ints default to 0 and nothing links them. A caller working out whether
         * another page exists, such as currPage 3 against totalPage 3, relies on the sender having
         * filled both fields.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList runs, so an unset list and an empty result must be handled
         * separately.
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
         * Keeps the list passed in without copying, so changes to it through either reference are
         * shared.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One review summary row. It carries id and censorCorpId, neither of which the detail bean
         * has, and leaves out the xf and rf groups.
         */
        public static class ListBean {

            private String censorCorpId;
            private String censorCorpName;
            private String censorDate;
            private String censorNo;
            private String dataLevel;
            private String id;
            /**
             * onePass and oneViolationCount are Strings, so a pass check or count comparison must
             * parse or compare their text and deal with null.
             */
            private String onePass;
            private String oneViolationCount;
            /**
             * censorNo and provinceCensorNo are set independently, so either one may be null when
             * the other is filled.
             */
            private String provinceCensorNo;
            private String recordDate;

            public String getCensorCorpId() {
                return censorCorpId;
            }

            public void setCensorCorpId(String censorCorpId) {
                this.censorCorpId = censorCorpId;
            }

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

            public String getProvinceCensorNo() {
                return provinceCensorNo;
            }

            public void setProvinceCensorNo(String provinceCensorNo) {
                this.provinceCensorNo = provinceCensorNo;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }
        }
    }
}
