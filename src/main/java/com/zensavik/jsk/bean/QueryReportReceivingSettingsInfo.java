/*
 * Carries one response holding a user's report receiving settings. The outer class extends
 * BaseResponseModel and wraps a single DataBean, which records an email address, daily, weekly and
 * monthly push flags, per-channel push flags, a push time, and create and update timestamps.
 * Values pass through plain setters and getters with no checks, so every flag is independent of
 * the others and of emailAddress.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class QueryReportReceivingSettingsInfo extends BaseResponseModel {


    /**
     * Stays null until setData is called, and getData returns it unchanged.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Boxed Integer, so it reads null when never set, while the boolean flags below read
         * false; unboxing a null userId into an int throws NullPointerException.
         */
        private Integer userId;
        private String emailAddress;
        /**
         * The boolean flags are independent primitives. Enabling emailPush does not require
         * emailAddress to be set, and several periods, such as dailyPush and weeklyPush, can all
         * be true at once.
         */
        private boolean weeklyPush;
        private boolean dailyPush;
        private boolean monthlyPush;
        private boolean smsPush;
        private boolean wechatPush;
        private boolean appPush;
        private boolean emailPush;
        private boolean recommeCompany;
        /**
         * reportPushTime, createTime and updateTime are Strings kept exactly as set; nothing here
         * parses or orders them, so their format is whatever the source supplied.
         */
        private String reportPushTime;
        private String createTime;
        private String updateTime;

        public String getId() {
            return id;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public boolean getWeeklyPush() {
            return weeklyPush;
        }

        public boolean getDailyPush() {
            return dailyPush;
        }

        public boolean getMonthlyPush() {
            return monthlyPush;
        }

        public boolean getSmsPush() {
            return smsPush;
        }

        public boolean getWechatPush() {
            return wechatPush;
        }

        public boolean getAppPush() {
            return appPush;
        }

        public boolean getEmailPush() {
            return emailPush;
        }

        public boolean getRecommeCompany() {
            return recommeCompany;
        }

        public String getReportPushTime() {
            return reportPushTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setWeeklyPush(boolean weeklyPush) {
            this.weeklyPush = weeklyPush;
        }

        public void setDailyPush(boolean dailyPush) {
            this.dailyPush = dailyPush;
        }

        public void setMonthlyPush(boolean monthlyPush) {
            this.monthlyPush = monthlyPush;
        }

        public void setSmsPush(boolean smsPush) {
            this.smsPush = smsPush;
        }

        public void setWechatPush(boolean wechatPush) {
            this.wechatPush = wechatPush;
        }

        public void setAppPush(boolean appPush) {
            this.appPush = appPush;
        }

        public void setEmailPush(boolean emailPush) {
            this.emailPush = emailPush;
        }

        public void setRecommeCompany(boolean recommeCompany) {
            this.recommeCompany = recommeCompany;
        }

        public void setReportPushTime(String reportPushTime) {
            this.reportPushTime = reportPushTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
