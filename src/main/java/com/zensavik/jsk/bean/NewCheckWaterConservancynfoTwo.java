/*
 * Models a paged response whose payload holds a list of project rows and a total count. Most row
 * fields are read-only strings, including the two amount fields, so any arithmetic on them needs
 * parsing first. Two row fields are writable: a SpannableString that callers can attach for
 * display and a viewed flag that callers can toggle after loading.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;
import android.text.SpannableString;

public class NewCheckWaterConservancynfoTwo extends BaseResponseModel {

    private NewCheckWaterConservancynfoTwo.DataBean data;

    public NewCheckWaterConservancynfoTwo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NewCheckWaterConservancynfoTwo.DataBean.ListBean> list;
        /**
         * Reported alongside the list; nothing here ties it to list.size(), so it may exceed the
         * number of rows held.
         */
        private int totalCount;

        public List<NewCheckWaterConservancynfoTwo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            /**
             * Android styled text stored next to the plain strings; it stays null until a caller
             * sets it, and nothing here derives it from the other fields.
             */
            private SpannableString spannableString;
            private String projectName;
            /**
             * Defaults to false and changes only through setViewed.
             */
            private boolean viewed;
            private String buildCorpName;
            private String achievementType;
            private String staffName;
            private String division;
            private String contractAmount;
            private String settlementAmount;
            private String pid;

            public SpannableString getSpannableString() {
                return spannableString;
            }

            public void setSpannableString(SpannableString spannableString) {
                this.spannableString = spannableString;
            }

            public String getProjectName() {
                return projectName;
            }

            public boolean isViewed() {
                return viewed;
            }

            public void setViewed(boolean viewed) {
                this.viewed = viewed;
            }

            public String getBuildCorpName() {
                return buildCorpName;
            }

            public String getAchievementType() {
                return achievementType;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getDivision() {
                return division;
            }

            public String getContractAmount() {
                return contractAmount;
            }

            public String getSettlementAmount() {
                return settlementAmount;
            }

            public String getPid() {
                return pid;
            }
        }
    }
}
