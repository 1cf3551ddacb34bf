/*
 * Carries one response of paged credit evaluation records. The outer class extends
 * BaseResponseModel and adds a single data payload. DataBean holds the page counters and the
 * record list, and each ListBean is one record made of flat string, int and untyped time fields.
 * The classes only store and return values through getters and setters, with no validation,
 * copying or derivation between fields, so whoever fills the model decides every value.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class QueryCreditEvaluationInfo extends BaseResponseModel {


    /**
     * Stays null until setData is called, so callers check for null before reading the page;
     * getData returns the same reference that setData was given.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page metadata plus the records for that page. The four counters are independent ints:
     * nothing here derives totalPage from totalCount and pageSize, so a model given totalCount 45,
     * pageSize 20 and totalPage 2 keeps those three values exactly as given.
     */
    public static class DataBean {
        /**
         * An unset int field reads as 0, so a currPage of 0 can mean either a real value of 0 or a
         * field that was never set.
         */
        private int currPage;
        private int totalPage;
        private int pageSize;
        private int totalCount;
        /**
         * Stays null until setList runs, and setList stores the passed list itself, so later
         * changes to that list show through getList.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the page. Text-like fields such as publishTime, level and rank are Strings
         * kept exactly as set; nothing here parses them into dates or numbers, so callers that
         * need to order or compare them must convert them first.
         */
        public static class ListBean {

            private String quarter;
            private String ename;
            /**
             * jskEid, startYear and permissionType are primitive ints and read as 0 when never
             * set, unlike the String fields, which read as null.
             */
            private int jskEid;
            private String type;
            private String creditEvaluation;
            private String level;
            private String publishTime;
            private String dataSource;
            private String timespan;
            private String rank;
            private String attribute;
            private int startYear;
            private String permissionTrigger;
            private int permissionType;
            private String permissionDescribe;
            /**
             * startTime and endTime are typed Object, so they hold whatever value was set,
             * including null, and callers must check the runtime type before casting.
             */
            private Object startTime;
            private Object endTime;

            public String getQuarter() {
                return quarter;
            }

            public String getEname() {
                return ename;
            }

            public int getJskEid() {
                return jskEid;
            }

            public String getType() {
                return type;
            }

            public String getCreditEvaluation() {
                return creditEvaluation;
            }

            public String getLevel() {
                return level;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getDataSource() {
                return dataSource;
            }

            public String getTimespan() {
                return timespan;
            }

            public String getRank() {
                return rank;
            }

            public String getAttribute() {
                return attribute;
            }

            public int getStartYear() {
                return startYear;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public Object getStartTime() {
                return startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setQuarter(String quarter) {
                this.quarter = quarter;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setJskEid(int jskEid) {
                this.jskEid = jskEid;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCreditEvaluation(String creditEvaluation) {
                this.creditEvaluation = creditEvaluation;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setDataSource(String dataSource) {
                this.dataSource = dataSource;
            }

            public void setTimespan(String timespan) {
                this.timespan = timespan;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public void setStartYear(int startYear) {
                this.startYear = startYear;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }
        }
    }
}
