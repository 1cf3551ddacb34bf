/*
 * Holds one page of company results for the combined query. The response's data carries a total
 * count and a list of company rows. Each row exposes most company fields through getters only. The
 * viewed flag and the three permission fields have setters, so callers can change a loaded row.
 * Two row getters work out a display value on first call and keep it in the row itself.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;

import java.util.List;

public class CombinedQueryResultsInfo extends BaseResponseModel {

    /**
     * Stays null unless the response set it, so callers reach the rows only through
     * getData().getList() after checking for null.
     */
    private CombinedQueryResultsInfo.DataBean data;

    public CombinedQueryResultsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is held apart from list, and nothing in this class ties it to list.size().
         */
        private int totalCount;
        private List<CombinedQueryResultsInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CombinedQueryResultsInfo.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Getters return exactly what was set, except getNameSimpleLabel and getBgColorId, which
         * fill their field on first use.
         */
        public static class ListBean {

            /**
             * viewed and the three permission fields are the only row fields with setters, so they
             * are the parts of a loaded row that callers may change.
             */
            private int permissionType;
            private boolean viewed;
            private String name;
            private String logoUrl;
            private String nameSimple;
            private String nameSimpleLabel;
            /**
             * -1 means "not drawn yet" to getBgColorId; any other value, 0 included, is returned
             * unchanged.
             */
            private int bgColorId = -1;
            private String businessStatusName;
            private String legalPerson;
            private String registeredCapitalStr;
            private String registeredDate;
            private String businessAddress;
            private String permissionDescribe;
            private String jskEid;
            private int aptitudeCountNew;
            private int projectCount;
            private int persionCount;
            private String permissionTrigger;

            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public boolean isViewed() {
                return viewed;
            }

            public void setViewed(boolean viewed) {
                this.viewed = viewed;
            }

            public String getName() {
                return name;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getNameSimple() {
                return nameSimple;
            }

            /**
             * null means "not built yet", so if formatNameLines returns null the label is built
             * again on every call. The field is never cleared here, so the first non-null label
             * lasts for the life of the row.
             */
            public String getNameSimpleLabel() {
                // Built once from the short name, as for the other company rows.
                if (nameSimpleLabel == null) nameSimpleLabel = TextFormatUtils.formatNameLines(nameSimple);
                return nameSimpleLabel;
            }

            /**
             * The colour is stored on the row object. Binding the same row again keeps its colour,
             * while a newly built row draws a fresh one. If randomAvatar ever returned -1, the
             * draw would repeat on the next call.
             */
            public int getBgColorId() {
                // A random avatar colour is drawn once per row, as for the other company rows.
                if (bgColorId == -1) bgColorId = TextFormatUtils.randomAvatar();
                return bgColorId;
            }

            public String getBusinessStatusName() {
                return businessStatusName;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getRegisteredCapitalStr() {
                return registeredCapitalStr;
            }

            public String getRegisteredDate() {
                return registeredDate;
            }

            public String getBusinessAddress() {
                return businessAddress;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public String getJskEid() {
                return jskEid;
            }

            public int getAptitudeCountNew() {
                return aptitudeCountNew;
            }

            public int getProjectCount() {
                return projectCount;
            }

            /**
             * The getter keeps the field's spelling, so both must change together.
             */
            public int getPersionCount() {
                return persionCount;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }
        }
    }
}
