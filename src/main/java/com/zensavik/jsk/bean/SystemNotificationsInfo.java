/*
 * Holds a response whose payload is a list of notification records, each a flat DataBean of raw
 * values with no logic. The list is null until setData runs and is kept as the same object the
 * caller passed.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class SystemNotificationsInfo extends BaseResponseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * createTime is a long here rather than a date String. msgType and readStatus are raw ints
     * with no mapping in this class, and nothing here converts or interprets any of them.
     */
    public static class DataBean {
        private int msgType;
        private String userId;
        private long createTime;
        private int id;
        private String msgTitle;
        /**
         * This record's own data String is separate from the outer response's data list; the names
         * match but the types do not.
         */
        private String data;
        private int readStatus;

        public long getCreateTime() {
            return createTime;
        }

        public String getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
