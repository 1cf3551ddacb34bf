/*
 * Models a response whose payload nests as data, then a list of per-person entries, each holding a
 * staff name, staff id, role, work time and a list of CommonDataInfo. The outer class adds only
 * the data field to what BaseResponseModel carries. All fields are private and read through
 * getters, and dataInfoList is the only one with a setter.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.CommonDataInfo;
import java.util.List;

public class HighwayAchievementsPersonnelInfo extends BaseResponseModel {

    /**
     * Null until assigned, and getData returns it unchecked, so callers must test for null before
     * reaching the list.
     */
    private HighwayAchievementsPersonnelInfo.DataBean data;

    public HighwayAchievementsPersonnelInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HighwayAchievementsPersonnelInfo.DataBean.ListBean> list;

        public List<HighwayAchievementsPersonnelInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String staffName;
            private String staffId;
            private List<CommonDataInfo> dataInfoList;
            private String role;
            private String workTime;

            public String getStaffName() {
                return staffName;
            }

            public String getStaffId() {
                return staffId;
            }

            public List<CommonDataInfo> getDataInfoList() {
                return dataInfoList;
            }

            /**
             * Stores the given reference as it is, so later changes to the caller's list show
             * through this entry, and passing null clears it.
             */
            public void setDataInfoList(List<CommonDataInfo> dataInfoList) {
                this.dataInfoList = dataInfoList;
            }

            public String getRole() {
                return role;
            }

            public String getWorkTime() {
                return workTime;
            }
        }
    }
}
