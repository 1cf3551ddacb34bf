/*
 * Holds a response whose data is a list of achievement records plus a separate totalCount. Each
 * record has project name, pid, project type, build corp, staff and source names, money and date
 * values kept both as a list and as a string, a source type, a viewed flag and an android
 * SpannableString. Only spannableString, moneyList, dateList, sourceType and viewed have setters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;
import android.text.SpannableString;

public class CombinedEnterpriseAchievementInfo extends BaseResponseModel {

    private CombinedEnterpriseAchievementInfo.DataBean data;

    public CombinedEnterpriseAchievementInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CombinedEnterpriseAchievementInfo.DataBean.ListBean> list;
        /**
         * Kept apart from list, so it need not equal getList().size(); it reads 0 when unset.
         */
        private int totalCount;

        public List<CombinedEnterpriseAchievementInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            /**
             * null until setSpannableString stores one, since nothing else in the class assigns
             * it.
             */
            private SpannableString spannableString;
            private String projectName;
            private String pid;
            private String projectType;
            private String buildCorpName;
            private String staffName;
            /**
             * moneyList and moneyStr are separate fields; setMoneyList replaces the list but
             * leaves moneyStr as it was, so the two can disagree after a call.
             */
            private List<String> moneyList;
            private String moneyStr;
            /**
             * Same split as money: setDateList does not touch dateStr.
             */
            private List<String> dateList;
            private String dateStr;
            private String sourceName;
            /**
             * An int with a setter, so callers may overwrite the value held; it reads 0 when
             * unset.
             */
            private int sourceType;
            private boolean viewed;

            public SpannableString getSpannableString() {
                return spannableString;
            }

            public void setSpannableString(SpannableString spannableString) {
                this.spannableString = spannableString;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getPid() {
                return pid;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getBuildCorpName() {
                return buildCorpName;
            }

            public String getStaffName() {
                return staffName;
            }

            public List<String> getMoneyList() {
                return moneyList;
            }

            public void setMoneyList(List<String> moneyList) {
                this.moneyList = moneyList;
            }

            public String getMoneyStr() {
                return moneyStr;
            }

            public List<String> getDateList() {
                return dateList;
            }

            public void setDateList(List<String> dateList) {
                this.dateList = dateList;
            }

            public String getDateStr() {
                return dateStr;
            }

            public String getSourceName() {
                return sourceName;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public boolean isViewed() {
                return viewed;
            }

            public void setViewed(boolean viewed) {
                this.viewed = viewed;
            }
        }
    }
}
