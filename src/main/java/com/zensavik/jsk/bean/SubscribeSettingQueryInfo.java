/*
 * Holds subscription push settings as plain data under a data field added to BaseResponseModel.
 * DataBean stores one on/off flag for each of four channels (app, email, SMS and WeChat), a push
 * day as an int with a separate text description, an email address, a bind status, identifiers and
 * two timestamps kept as Strings.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * getData returns null until data is set, so settings screens must check it first.
 */
public class SubscribeSettingQueryInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A flat settings record; no method here enforces that a channel flag agrees with its details,
     * for example that emailPush is only true when an address is present.
     */
    public static class DataBean {

        /**
         * The boolean flags default to false when unset, so an absent value reads as off.
         */
        private boolean appPush;
        private boolean bindStatus;
        /**
         * Both createTime and updateTime are kept as raw Strings with no parsing or ordering
         * check.
         */
        private String createTime;
        private String dayDescribe;
        private String emailAddress;
        private boolean emailPush;
        private String id;
        /**
         * Primitive int, so it reads 0 when unset; dayDescribe is a separate String and is not
         * derived from this value.
         */
        private int pushDay;
        private boolean smsPush;
        private String updateTime;
        /**
         * A boxed Integer that may be null, unlike the String id above; assigning it to an int
         * unboxes and throws if it is null.
         */
        private Integer userId;
        private boolean wechatPush;

        public String getCreateTime() {
            return createTime;
        }

        public String getDayDescribe() {
            return dayDescribe;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored int directly; any mapping from number to day is left to callers.
         */
        public int getPushDay() {
            return pushDay;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUserId() {
            return userId;
        }

        public boolean isAppPush() {
            return appPush;
        }

        public boolean isBindStatus() {
            return bindStatus;
        }

        public boolean isEmailPush() {
            return emailPush;
        }

        public boolean isSmsPush() {
            return smsPush;
        }

        public boolean isWechatPush() {
            return wechatPush;
        }

        public void setAppPush(boolean appPush) {
            this.appPush = appPush;
        }

        public void setBindStatus(boolean bindStatus) {
            this.bindStatus = bindStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDayDescribe(String dayDescribe) {
            this.dayDescribe = dayDescribe;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setEmailPush(boolean emailPush) {
            this.emailPush = emailPush;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPushDay(int pushDay) {
            this.pushDay = pushDay;
        }

        public void setSmsPush(boolean smsPush) {
            this.smsPush = smsPush;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * Setters store values as given with no validation; each flag can be changed independently
         * of the others.
         */
        public void setWechatPush(boolean wechatPush) {
            this.wechatPush = wechatPush;
        }
    }
}
