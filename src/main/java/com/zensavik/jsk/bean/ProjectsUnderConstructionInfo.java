/*
 * Models a paged response whose data holds page counters and a list of entries. Each entry carries
 * names, counts, money and time texts, permission fields and ids. The outer class holds one
 * DataBean, DataBean holds the paging numbers and the ListBean list, and ListBean holds the
 * per-entry fields. Values are stored and returned exactly as set. Nothing checks the paging
 * numbers against each other or against the list's size.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class ProjectsUnderConstructionInfo extends BaseResponseModel {

    /**
     * Null until setData is called, and callers reach every other value through it, so a missing
     * data object leaves nothing to read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging fields use Integer, so an unset value is null rather than 0. Unboxing it into an
     * int, as in int p = getCurrPage(), throws NullPointerException.
     */
    public static class DataBean {

        private Integer currPage;
        private Integer pageSize;
        private Integer totalCount;
        private Integer totalPage;
        /**
         * getList hands back this same list reference, so adding or removing through it changes
         * the bean. It stays null until setList runs, and an empty list and a null list are
         * distinct states.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Unlike the paging fields, the numeric fields here are primitive ints. An unset
         * bgColorId, certCount, jskEid, permissionType, projectCount or sourceType reads as 0 and
         * cannot be told apart from a stored 0.
         */
        public static class ListBean {

            private int bgColorId;
            private int certCount;
            private String ename;
            private int jskEid;
            private String moneyText;
            private String name;
            private String permissionDescribe;
            private String permissionTrigger;
            private int permissionType;
            /**
             * pid and staffId are strings while jskEid is an int, so matching on them needs equals
             * for the strings and == for jskEid.
             */
            private String pid;
            private int projectCount;
            private String projectName;
            private int sourceType;
            private String staffId;
            private String status;
            private String timeText;
            /**
             * totalDate and totalMoney are kept as strings, so no arithmetic or date parsing
             * happens here. Any numeric use requires the caller to parse them and handle text that
             * does not parse.
             */
            private String totalDate;
            private String totalMoney;


            public int getBgColorId() {
                return bgColorId;
            }

            public void setBgColorId(int bgColorId) {
                this.bgColorId = bgColorId;
            }

            public int getCertCount() {
                return certCount;
            }

            public void setCertCount(int certCount) {
                this.certCount = certCount;
            }

            public String getEname() {
                return ename;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public int getJskEid() {
                return jskEid;
            }

            public void setJskEid(int jskEid) {
                this.jskEid = jskEid;
            }

            public String getMoneyText() {
                return moneyText;
            }

            public void setMoneyText(String moneyText) {
                this.moneyText = moneyText;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public int getProjectCount() {
                return projectCount;
            }

            public void setProjectCount(int projectCount) {
                this.projectCount = projectCount;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTimeText() {
                return timeText;
            }

            public void setTimeText(String timeText) {
                this.timeText = timeText;
            }

            public String getTotalDate() {
                return totalDate;
            }

            public void setTotalDate(String totalDate) {
                this.totalDate = totalDate;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

        }
    }
}
