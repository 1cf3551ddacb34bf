/*
 * Models a response whose payload holds an int bouncedStatus, a role name and two time strings,
 * all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class QueryBoundedInfo extends BaseResponseModel {

    private QueryBoundedInfo.DataBean data;

    public QueryBoundedInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No range is enforced here; an unset status reads as 0, the same as a status sent as 0.
         */
        private int bouncedStatus;
        private String roleName;
        private String timeNum;
        private String timeDescribe;

        public int getBouncedStatus() {
            return bouncedStatus;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getTimeNum() {
            return timeNum;
        }

        public String getTimeDescribe() {
            return timeDescribe;
        }
    }
}
