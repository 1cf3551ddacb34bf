/*
 * BaseResponseModel subclass for a paged result: data holds a totalCount and a list of ListBean
 * entries. Each entry carries project and source fields, a label list and permission fields. The
 * label list and the permission fields have setters, so callers can rewrite them on an entry after
 * creation. The other entry fields have getters only and come from reflection-based filling or
 * stay at Java defaults.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class WholeNetworkAchievementInfo extends BaseResponseModel {

    private WholeNetworkAchievementInfo.DataBean data;

    public WholeNetworkAchievementInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is read from its own field, not from the list. It can differ from
         * getList().size(), for example totalCount 120 while the list holds one page of 20.
         */
        private int totalCount;
        private List<WholeNetworkAchievementInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<WholeNetworkAchievementInfo.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Besides labelList and the three permission fields, sourceType is the only other field
         * with a setter.
         */
        public static class ListBean {

            /**
             * jskEid is an int here, while WaterConservancyDetailsInfo keeps a field of the same
             * name as a String. The two cannot be passed to each other without conversion.
             */
            private int jskEid;
            private String pid;
            /**
             * sourceType is an int defaulting to 0 and can be overwritten through setSourceType;
             * sourceName is a separate string that the setter does not touch.
             */
            private int sourceType;
            private String sourceName;
            private String projectName;
            /**
             * labelList reads null until it is filled by reflection or setLabelList is called. The
             * setter stores the given reference without copying it.
             */
            private List<BaseMultipleChoiceInfo> labelList;
            private String achievementType;
            private String province;
            private String city;
            private String area;
            private String ename;
            /**
             * moneyStr keeps the amount as a string, so no numeric parsing or rounding happens in
             * this class.
             */
            private String moneyStr;
            private String buildCorpName;
            /**
             * permissionType, permissionDescribe and permissionTrigger are set independently, so
             * changing one leaves the others as they were. permissionType defaults to 0.
             */
            private int permissionType;
            private String permissionDescribe;
            private String permissionTrigger;

            /**
             * No-arg constructor leaves every field at its Java default: null for references and 0
             * for ints.
             */
            public ListBean() {
            }

            public int getJskEid() {
                return jskEid;
            }

            public String getPid() {
                return pid;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public String getSourceName() {
                return sourceName;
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

            public String getAchievementType() {
                return achievementType;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getEname() {
                return ename;
            }

            public String getMoneyStr() {
                return moneyStr;
            }

            public String getBuildCorpName() {
                return buildCorpName;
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

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }
        }
    }
}
