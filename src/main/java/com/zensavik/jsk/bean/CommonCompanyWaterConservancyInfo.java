/*
 * Holds one page of a paged list response: the page counters plus the entries on that page, each
 * entry describing one project with its address, dates, contract amount, permission fields and
 * labels. The outer class wraps a single DataBean, which holds the counters and the list of
 * ListBean entries. All members are plain holders; the counters are primitive ints, so a value
 * never set reads as 0, while the list and every object field read as null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

public class CommonCompanyWaterConservancyInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * currPage, pageSize, totalCount and totalPage are stored independently; nothing derives
         * totalPage from totalCount and pageSize or checks that they agree, so totalCount 45 with
         * pageSize 10 still needs totalPage set to 5 separately.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null when unset rather than empty, so an empty page and a missing list are distinct
         * states for callers.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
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

        public List<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String address;
            /**
             * Held as a double, so fractional amounts are kept, subject to the usual binary
             * rounding of double values.
             */
            private double contractAmount;
            private String endTime;
            private String id;
            /**
             * Read through isViewed() and written through setViewed, which drops the is prefix;
             * the setter assigns the field without this. because its parameter is named viewed, so
             * nothing is shadowed.
             */
            private boolean isViewed;
            private String permissionDescribe;
            private String permissionTrigger;
            /**
             * Primitive int, so an entry without a value reads 0; the two permission strings
             * beside it are stored separately and stay null when unset.
             */
            private int permissionType;
            private String projectName;
            private String projectStatus;
            private String startTime;
            private String web;
            /**
             * Null until setLabelList runs; the getter hands back that same list reference.
             */
            private List<BaseMultipleChoiceInfo> labelList;

            public String getAddress() {
                return address;
            }

            public double getContractAmount() {
                return contractAmount;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public boolean isViewed() {
                return isViewed;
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

            public String getProjectName() {
                return projectName;
            }

            public String getProjectStatus() {
                return projectStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getWeb() {
                return web;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setContractAmount(double contractAmount) {
                this.contractAmount = contractAmount;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setViewed(boolean viewed) {
                isViewed = viewed;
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

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectStatus(String projectStatus) {
                this.projectStatus = projectStatus;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setWeb(String web) {
                this.web = web;
            }

            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

        }
    }
}
