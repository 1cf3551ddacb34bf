/*
 * Models a response payload whose DataBean is a flat record of text and int fields with matching
 * getters and setters. Nothing is parsed or derived: createTime stays text, and countdown is
 * returned exactly as stored.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * Adds only the data payload to BaseResponseModel.
 */
public class UserVipExpireMsgInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int accountType;
        private String colorText;
        /**
         * Stored with no bounds, so a negative or zero countdown is kept as given.
         */
        private int countdown;
        /**
         * Kept as text, and nothing in this bean converts it to a time value.
         */
        private String createTime;
        /**
         * This String field has the same name as the outer class's data field. As a result,
         * DataBean.getData returns a String, while the outer getData returns the DataBean.
         */
        private String data;
        private int dataType;
        private String describe1;
        private String describe2;
        /**
         * The id here is an int, and a new bean starts every int field at 0, so a 0 cannot be told
         * apart from a value that was never set.
         */
        private int id;
        private String phone;
        private int reminderStatus;
        private String role;
        private int status;
        private String type;

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getColorText() {
            return colorText;
        }

        public void setColorText(String colorText) {
            this.colorText = colorText;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getDescribe1() {
            return describe1;
        }

        public void setDescribe1(String describe1) {
            this.describe1 = describe1;
        }

        public String getDescribe2() {
            return describe2;
        }

        public void setDescribe2(String describe2) {
            this.describe2 = describe2;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getReminderStatus() {
            return reminderStatus;
        }

        public void setReminderStatus(int reminderStatus) {
            this.reminderStatus = reminderStatus;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
