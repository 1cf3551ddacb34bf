/*
 * Response model for a company's highway achievements: data holds a total count and a page of
 * project rows. Each row carries project details read-only: id, name, type, province, contract
 * amount, construction status and dates. The three permission fields and the label list have
 * setters, so a row can have them changed or replaced after it is built.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyHighwayAchievementInfo extends BaseResponseModel {

    private CompanyHighwayAchievementInfo.DataBean data;

    public CompanyHighwayAchievementInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is separate from list, and this class does not tie the two together.
         */
        private int totalCount;
        private List<CompanyHighwayAchievementInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyHighwayAchievementInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * permissionType, permissionTrigger and permissionDescribe each have a setter. The int
             * reads 0 when absent and the two strings read null.
             */
            private int permissionType;
            private String permissionTrigger;
            private String permissionDescribe;
            private String id;
            private String projectName;
            /**
             * setLabelList stores the given list reference and getLabelList returns that same
             * object, so changes made through one holder are seen by every other holder.
             */
            private List<BaseMultipleChoiceInfo> labelList;
            private int type;
            private String province;
            /**
             * contractAmount is an int, so it holds whole numbers only and reads 0 when absent.
             */
            private int contractAmount;
            private String constructionStatus;
            /**
             * startDate and overDate stay as strings; nothing here parses or compares them.
             */
            private String startDate;
            private String overDate;

            /**
             * Rows are built empty; fields without setters keep their defaults unless filled from
             * outside this class.
             */
            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public String getId() {
                return id;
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

            public String getProvince() {
                return province;
            }

            public int getContractAmount() {
                return contractAmount;
            }

            public String getConstructionStatus() {
                return constructionStatus;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getOverDate() {
                return overDate;
            }
        }
    }
}
