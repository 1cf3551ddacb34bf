/*
 * Holds one page of completion acceptance records: the outer object wraps a DataBean with paging
 * counters and a list of ListBean summary rows. Each row is a reduced set of the acceptance detail
 * fields plus an id. It has no length, span, scale, mark, record date or project fields. Nothing
 * is computed or checked: setters store references and getters return those same references.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class SKYCompletionAcceptanceListInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so read getData() only after a null check.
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
         * currPage, pageSize, totalCount and totalPage are separate ints that default to 0, and no
         * code here ties them together. For example, currPage 2 with totalPage 2 marks the last
         * page only if the sender filled both fields.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList runs; an absent list and an empty list are distinct, so check for
         * null before iterating.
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
         * Keeps the passed list itself, so the caller and this bean share it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private double area;
            private String completionCheckNo;
            private String dataLevel;
            private String endDate;
            private String engineeringName;
            /**
             * id is the one field this row has that the acceptance detail bean lacks. It is stored
             * as plain text, and nothing here makes it unique.
             */
            private String id;
            private String licenceNo;
            /**
             * area and money read 0.0 if never set, which looks the same as a true zero.
             */
            private double money;
            private String startDate;
            private String structure;

            public double getArea() {
                return area;
            }

            public void setArea(double area) {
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
