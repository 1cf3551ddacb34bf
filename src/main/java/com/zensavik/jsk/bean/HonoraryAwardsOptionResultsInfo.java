/*
 * Models a response of award records: data holds an int totalCount and a list of ListBean rows.
 * Each row carries string ids, a year and batch, name, grade, level, company role, industry type,
 * ename, project and organization text, a publish date string, a label list and permission fields.
 * permissionType, permissionDescribe, permissionTrigger and labelList have setters, so code
 * outside can rewrite them after creation; the other fields have only getters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class HonoraryAwardsOptionResultsInfo extends BaseResponseModel {

    private HonoraryAwardsOptionResultsInfo.DataBean data;

    public HonoraryAwardsOptionResultsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Separate from list, and nothing here ties it to list.size(), so code should not assume
         * the two match.
         */
        private int totalCount;
        private List<HonoraryAwardsOptionResultsInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<HonoraryAwardsOptionResultsInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * A plain int defaulting to 0; the class gives its values no meaning and the setter
             * stores any int without a range check.
             */
            private int permissionType;
            private String jskEid;
            /**
             * A String here, while LandSupplyInquiryInfo keeps its id as an int, so matching ids
             * across those beans needs conversion.
             */
            private String id;
            /**
             * Year and batch stay as text, so comparing them as strings orders correctly only
             * while they have the same number of digits.
             */
            private String year;
            private String yearBatch;
            private String name;
            private String grade;
            /**
             * Null until assigned, like every reference field in this row, so an empty list and a
             * missing one are different cases.
             */
            private List<BaseMultipleChoiceInfo> labelList;
            private String level;
            private String companyRole;
            private String industryType;
            private String ename;
            private String projectName;
            private String projectJoinName;
            private String organization;
            private String publishDate;
            private String permissionDescribe;
            private String permissionTrigger;

            /**
             * An explicit public no-arg constructor, so a row can be made with new ListBean() and
             * then filled through the setters.
             */
            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getJskEid() {
                return jskEid;
            }

            public String getId() {
                return id;
            }

            public String getYear() {
                return year;
            }

            public String getYearBatch() {
                return yearBatch;
            }

            public String getName() {
                return name;
            }

            public String getGrade() {
                return grade;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            /**
             * Stores the caller's list reference as it is, with no copy, so later edits to that
             * list show in this row.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

            public String getLevel() {
                return level;
            }

            public String getCompanyRole() {
                return companyRole;
            }

            public String getIndustryType() {
                return industryType;
            }

            public String getEname() {
                return ename;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectJoinName() {
                return projectJoinName;
            }

            public String getOrganization() {
                return organization;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            /**
             * The describe and trigger setters store their strings unchecked and replace any
             * earlier value.
             */
            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }
        }
    }
}
