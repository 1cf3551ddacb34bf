/*
 * BaseResponseModel subclass whose data wraps a list of award entries. Each ListBean holds an
 * award name, type, grade, issuing unit and issue time, plus a CommonDataInfo list attached after
 * creation. Callers check getData and getList for null before iterating.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.CommonDataInfo;
import java.util.List;

public class WaterConservancyDetailsProjectAwardInfo extends BaseResponseModel {

    private WaterConservancyDetailsProjectAwardInfo.DataBean data;

    public WaterConservancyDetailsProjectAwardInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean> list;

        public List<WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Only dataInfoList can be changed after creation; the other five fields have getters
         * only.
         */
        public static class ListBean {

            private String awardsName;
            /**
             * dataInfoList reads null until setDataInfoList is called, and the setter stores the
             * given reference without copying it.
             */
            private List<CommonDataInfo> dataInfoList;
            private String awardsType;
            private String awardsGrade;
            private String issueUnit;
            /**
             * issueTime is a plain string with no parsing or format check in this class.
             */
            private String issueTime;

            public String getAwardsName() {
                return awardsName;
            }

            public List<CommonDataInfo> getDataInfoList() {
                return dataInfoList;
            }

            public void setDataInfoList(List<CommonDataInfo> dataInfoList) {
                this.dataInfoList = dataInfoList;
            }

            public String getAwardsType() {
                return awardsType;
            }

            public String getAwardsGrade() {
                return awardsGrade;
            }

            public String getIssueUnit() {
                return issueUnit;
            }

            public String getIssueTime() {
                return issueTime;
            }
        }
    }
}
