/*
 * Carries one response holding monitoring push settings. The outer class extends BaseResponseModel
 * and wraps a single DataBean, which stores the push channels, the chosen dimensions, a push day
 * and an interval string through plain getters and setters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class QueryMonitoringPushConfigurationInfo extends BaseResponseModel {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Boxed Boolean, so it can be null as well as true or false, unlike wechatPush, which
         * reads false when unset; unboxing a null appPush into a boolean throws
         * NullPointerException.
         */
        private Boolean appPush;
        private List<String> dimensions;
        private int pushDay;
        private String pushTimeInterval;
        private boolean wechatPush;

        public Boolean getAppPush() {
            return appPush;
        }

        public List<String> getDimensions() {
            return dimensions;
        }

        public int getPushDay() {
            return pushDay;
        }

        public String getPushTimeInterval() {
            return pushTimeInterval;
        }

        public boolean getWechatPush() {
            return wechatPush;
        }

        public void setAppPush(Boolean appPush) {
            this.appPush = appPush;
        }

        public void setDimensions(List<String> dimensions) {
            this.dimensions = dimensions;
        }

        public void setPushDay(int pushDay) {
            this.pushDay = pushDay;
        }

        public void setPushTimeInterval(String pushTimeInterval) {
            this.pushTimeInterval = pushTimeInterval;
        }

        public void setWechatPush(boolean wechatPush) {
            this.wechatPush = wechatPush;
        }
    }
}
