/*
 * Response model for highway project rows. data holds a total count and a page of rows. Each row
 * gives a project name, type, area, contract amount, person and construction period read-only. Its
 * permission fields and label list have setters, so a loaded row can have them replaced.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyHighwayProjectBodyInfo extends BaseResponseModel {

    private CompanyHighwayProjectBodyInfo.DataBean data;

    public CompanyHighwayProjectBodyInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is kept apart from the list and may differ from list.size().
         */
        private int totalCount;
        private List<CompanyHighwayProjectBodyInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyHighwayProjectBodyInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * pid is the row's only identifier and is a string.
             */
            private String pid;
            /**
             * permissionTrigger, permissionType and permissionDescribe each have a setter. The int
             * reads 0 when absent and the strings read null.
             */
            private String permissionTrigger;
            private String projectName;
            /**
             * The setter replaces the stored reference, and the getter hands back that same list
             * rather than a copy.
             */
            private List<BaseMultipleChoiceInfo> labelList;
            private int type;
            private String area;
            /**
             * contractAmount is an int, 0 when absent. contractPeriodConstruction stays a string.
             */
            private int contractAmount;
            private String personName;
            private String contractPeriodConstruction;
            private int permissionType;
            private String permissionDescribe;

            /**
             * The only constructor takes no arguments and leaves every field at its default.
             */
            public ListBean() {
            }

            public String getPid() {
                return pid;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public String getProjectName() {
                return projectName;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

            public int getType() {
                return type;
            }

            public String getArea() {
                return area;
            }

            public int getContractAmount() {
                return contractAmount;
            }

            public String getPersonName() {
                return personName;
            }

            public String getContractPeriodConstruction() {
                return contractPeriodConstruction;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }
        }
    }
}
