/*
 * Models one page of company search rows: data holds totalCount and a list of ListBean rows, each
 * with names, counts kept as strings, labels and permission fields. Most fields are only read
 * here, but labelList, formerNameList, permissionType and the two permission text fields have
 * setters, so callers can replace them on a row already built. The one derived value is the colour
 * id, which getBgColorId draws lazily and then keeps on the row, so repeated binds of the same row
 * get the same number.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;
import java.util.List;

public class CompanyQuerySelectInfo extends BaseResponseModel {

    private CompanyQuerySelectInfo.DataBean data;

    public CompanyQuerySelectInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;
        private List<CompanyQuerySelectInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyQuerySelectInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int permissionType;
            private List<BaseMultipleChoiceInfo> labelList;
            private String businessStatus;
            private String name;
            private String formerName;
            private List<String> formerNameList;
            private String logoUrl;
            private String nameSimple;
            private String nameSimpleLabel;
            /**
             * -1 marks a colour not yet drawn; getBgColorId replaces it on the first call, and any
             * other value is returned unchanged from then on.
             */
            private int bgColorId = -1;
            /**
             * These counts are strings, not numbers, so callers that need arithmetic must parse
             * them and handle null or non-numeric text.
             */
            private String aptitudeCountNew;
            private String persionCount;
            private String recentlyCount;
            private String permissionDescribe;
            private int jskEid;
            private String permissionTrigger;

            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            /**
             * Stores the passed list reference without copying it, so later changes to that list
             * show through getLabelList.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

            public String getBusinessStatus() {
                return businessStatus;
            }

            public String getName() {
                return name;
            }

            public String getFormerName() {
                return formerName;
            }

            public List<String> getFormerNameList() {
                return formerNameList;
            }

            public void setFormerNameList(List<String> formerNameList) {
                this.formerNameList = formerNameList;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getNameSimple() {
                return nameSimple;
            }

            public String getNameSimpleLabel() {
                return nameSimpleLabel;
            }

            /**
             * Example: a new row has bgColorId -1, so the first call stores the value from
             * TextFormatUtils.randomAvatar() and returns it; the second call finds a value other
             * than -1 and returns the same number without drawing again.
             */
            public int getBgColorId() {
                // A random avatar colour is drawn once per row, as for the other company rows.
                if (bgColorId == -1) bgColorId = TextFormatUtils.randomAvatar();
                return bgColorId;
            }

            public String getAptitudeCountNew() {
                return aptitudeCountNew;
            }

            public String getPersionCount() {
                return persionCount;
            }

            public String getRecentlyCount() {
                return recentlyCount;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public int getJskEid() {
                return jskEid;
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
