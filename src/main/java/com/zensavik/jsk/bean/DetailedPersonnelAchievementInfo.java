/*
 * Models one page of rows: data holds the list and totalCount, and each ListBean carries
 * sourceName, pid, sourceType, projectName and a viewed flag.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class DetailedPersonnelAchievementInfo extends BaseResponseModel {

    private DetailedPersonnelAchievementInfo.DataBean data;

    public DetailedPersonnelAchievementInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DetailedPersonnelAchievementInfo.DataBean.ListBean> list;
        private int totalCount;

        public List<DetailedPersonnelAchievementInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private String sourceName;
            private String pid;
            /**
             * An int with a setter, so callers may overwrite the value the row was filled with;
             * nothing here limits its range.
             */
            private int sourceType;
            /**
             * Starts false and changes only through setViewed, so a list can record per-row state
             * without touching the other fields.
             */
            private boolean viewed;
            private String projectName;

            public String getSourceName() {
                return sourceName;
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

            public boolean isViewed() {
                return viewed;
            }

            public void setViewed(boolean viewed) {
                this.viewed = viewed;
            }

            public String getProjectName() {
                return projectName;
            }
        }
    }
}
