/*
 * Holds two int counts, a message and a VIP flag under a data field added to BaseResponseModel;
 * nothing is computed or checked.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SubscribeSelfCountInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The ints default to 0 and the boolean to false when unset; nothing relates allowCount to
     * allCount.
     */
    public static class DataBean {

        private int allCount;
        private int allowCount;
        private String msg;
        /**
         * The accessor pair is isVip and setVip, while the field itself is named isVip.
         */
        private boolean isVip;

        public int getAllCount() {
            return allCount;
        }

        public int getAllowCount() {
            return allowCount;
        }

        public String getMsg() {
            return msg;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setAllowCount(int allowCount) {
            this.allowCount = allowCount;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * The parameter name differs from the field name, so the plain assignment reaches the
         * field without needing this.
         */
        public void setVip(boolean vip) {
            isVip = vip;
        }
    }
}
