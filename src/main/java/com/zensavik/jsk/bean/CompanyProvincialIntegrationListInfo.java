/*
 * Response model for provincial integration projects: data holds a total count and a page of
 * project rows. Each row gives a project name, type, purpose, nature, builder and investment
 * amount, and five int fields read through getters only. The permission fields, the label list and
 * removeProjectNameLabel have setters, so these can be changed on a loaded row.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyProvincialIntegrationListInfo extends BaseResponseModel {

    private CompanyProvincialIntegrationListInfo.DataBean data;

    public CompanyProvincialIntegrationListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is held separately from list, with no check that the two agree.
         */
        private int totalCount;
        private List<CompanyProvincialIntegrationListInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyProvincialIntegrationListInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * permissionType, permissionTrigger and permissionDescribe each have a setter. The int
             * reads 0 when absent and the strings read null.
             */
            private int permissionType;
            /**
             * tender, contract, censor, licence and completion are ints that read 0 when absent.
             * None of them has a setter.
             */
            private int tender;
            private String id;
            /**
             * removeProjectNameLabel is stored apart from projectName, and setting one never
             * changes the other.
             */
            private String removeProjectNameLabel;
            private int contract;
            private int censor;
            private int licence;
            private int completion;
            private String permissionTrigger;
            private String projectName;
            /**
             * The setter replaces the reference and the getter returns that same list, so changes
             * through either are shared.
             */
            private List<BaseMultipleChoiceInfo> labelList;
            private String projectType;
            private String purpose;
            private String nature;
            private String buildCorpName;
            /**
             * invest is a double and reads 0.0 when absent.
             */
            private double invest;
            private String permissionDescribe;

            /**
             * The no-argument constructor leaves every field at its default until it is set.
             */
            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public int getTender() {
                return tender;
            }

            public String getId() {
                return id;
            }

            public String getRemoveProjectNameLabel() {
                return removeProjectNameLabel;
            }

            public void setRemoveProjectNameLabel(String removeProjectNameLabel) {
                this.removeProjectNameLabel = removeProjectNameLabel;
            }

            public int getContract() {
                return contract;
            }

            public int getCensor() {
                return censor;
            }

            public int getLicence() {
                return licence;
            }

            public int getCompletion() {
                return completion;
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

            public String getProjectType() {
                return projectType;
            }

            public String getPurpose() {
                return purpose;
            }

            public String getNature() {
                return nature;
            }

            public String getBuildCorpName() {
                return buildCorpName;
            }

            public double getInvest() {
                return invest;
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
