/*
 * Holds one page of bid performance rows for a company under data. DataBean carries the paging
 * counters and a list of ListBean rows. Each row pairs bid and contract values with permission
 * fields. No code here computes the counters or filters the rows. They hold exactly what the
 * setters received.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class CompanyJiangxiBidPerformanceInfo extends BaseResponseModel {

    /**
     * Null until setData is called. The paging counters and the rows are reachable only through
     * this reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. The four int counters and the row list are stored separately and never
     * checked against each other.
     */
    public static class DataBean {

        /**
         * Nothing derives totalPage from totalCount and pageSize. For example, totalCount 45 with
         * pageSize 20 leaves totalPage at whatever was set, not 3.
         */
        private int currPage;
        /**
         * May be null as well as empty, so loops over getList() need a null check first.
         */
        private List<ListBean> list;
        private int pageSize;
        private int totalCount;
        private int totalPage;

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

        /**
         * One bid row. It holds bid and contract values, the project and person names, and
         * permission fields.
         */
        public static class ListBean {

            private String bId;
            /**
             * A primitive double, so a missing amount reads 0.0. Binary floating point cannot
             * store amounts like 0.1 exactly, so sums may need rounding for display.
             */
            private double bidAmount;
            private String buildCompany;
            /**
             * The three contract fields are typed Object, so their runtime type is not fixed here.
             * Callers must test the type before treating them as dates or numbers.
             */
            private Object contractEndDate;
            private Object contractMoney;
            private Object contractStartDate;
            /**
             * permissionDescribe, permissionTrigger and permissionType are stored side by side. No
             * logic here links the int type to the two strings.
             */
            private String permissionDescribe;
            private String permissionTrigger;
            private int permissionType;
            private String personName;
            private String projectId;
            private String projectName;

            /**
             * The accessor pair for bId is named getBId and setBId.
             */
            public String getBId() {
                return bId;
            }

            public double getBidAmount() {
                return bidAmount;
            }

            public String getBuildCompany() {
                return buildCompany;
            }

            public Object getContractEndDate() {
                return contractEndDate;
            }

            public Object getContractMoney() {
                return contractMoney;
            }

            public Object getContractStartDate() {
                return contractStartDate;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public String getPersonName() {
                return personName;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setBId(String bId) {
                this.bId = bId;
            }

            public void setBidAmount(double bidAmount) {
                this.bidAmount = bidAmount;
            }

            public void setBuildCompany(String buildCompany) {
                this.buildCompany = buildCompany;
            }

            public void setContractEndDate(Object contractEndDate) {
                this.contractEndDate = contractEndDate;
            }

            public void setContractMoney(Object contractMoney) {
                this.contractMoney = contractMoney;
            }

            public void setContractStartDate(Object contractStartDate) {
                this.contractStartDate = contractStartDate;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }
    }
}
