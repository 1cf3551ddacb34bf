/*
 * Holds a response whose DataBean carries five ints with no logic. Each getter returns its field
 * as set, and a holder never filled reads 0 for every field.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class UserBehaviorCountInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so getData().getCollectCount() needs a null check on the payload
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * redStatus sits beside the four counts but is a separate int; nothing here derives it from
     * them or maps its values.
     */
    public static class DataBean {

        private int browsingHistoryCount;
        private int collectCount;
        private int monitorCount;
        private int monitorDynamicCount;
        private int redStatus;

        public int getBrowsingHistoryCount() {
            return browsingHistoryCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getMonitorCount() {
            return monitorCount;
        }

        public int getMonitorDynamicCount() {
            return monitorDynamicCount;
        }

        public int getRedStatus() {
            return redStatus;
        }

        public void setBrowsingHistoryCount(int browsingHistoryCount) {
            this.browsingHistoryCount = browsingHistoryCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setMonitorCount(int monitorCount) {
            this.monitorCount = monitorCount;
        }

        public void setMonitorDynamicCount(int monitorDynamicCount) {
            this.monitorDynamicCount = monitorDynamicCount;
        }

        public void setRedStatus(int redStatus) {
            this.redStatus = redStatus;
        }
    }
}
