/*
 * Carries a single nested value record: the response class holds a DataBean whose only field is a
 * ValueBean with two time strings, an identifier string and a count-plus-unit pair. All members
 * are plain stored fields read through getData().getValue(), and each level is null until set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class QuerySendMemberActivityInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setValue is called, so getValue() must be null-checked before its fields are
         * read.
         */
        private ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public static class ValueBean {

            private String endTime;
            private String roleId;
            private String startTime;
            /**
             * Boxed Integer, so it can be null, and nothing here combines it with timeUnit or with
             * startTime and endTime, which stay raw strings.
             */
            private Integer timeNum;
            private String timeUnit;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Integer getTimeNum() {
                return timeNum;
            }

            public void setTimeNum(Integer timeNum) {
                this.timeNum = timeNum;
            }

            public String getTimeUnit() {
                return timeUnit;
            }

            public void setTimeUnit(String timeUnit) {
                this.timeUnit = timeUnit;
            }
        }
    }
}
