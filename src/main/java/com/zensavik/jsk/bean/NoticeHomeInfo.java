/*
 * Holds the response for the message home screen: one payload with three separate message counts.
 * Each count is a primitive int, so an unset count reads as 0 instead of null; only data itself
 * can be null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 消息首页信息Info
 */
public class NoticeHomeInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int monitorMsgCount;
        private int noticeMsgCount;
        private int projectMsgCount;

        public int getMonitorMsgCount() {
            return monitorMsgCount;
        }

        public void setMonitorMsgCount(int monitorMsgCount) {
            this.monitorMsgCount = monitorMsgCount;
        }

        public int getNoticeMsgCount() {
            return noticeMsgCount;
        }

        public void setNoticeMsgCount(int noticeMsgCount) {
            this.noticeMsgCount = noticeMsgCount;
        }

        public int getProjectMsgCount() {
            return projectMsgCount;
        }

        public void setProjectMsgCount(int projectMsgCount) {
            this.projectMsgCount = projectMsgCount;
        }
    }
}
