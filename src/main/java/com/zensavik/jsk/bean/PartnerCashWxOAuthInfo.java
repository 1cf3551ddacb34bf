/*
 * Holds the response for a partner withdrawal authorization step: a message, an openid string and
 * a binding flag, all inside data, which stays null until set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 合伙人提现 返回
 */
public class PartnerCashWxOAuthInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String msg;
        private String openid;
        /**
         * Primitive flag, so it reads false when never set; its accessors are named isBind and
         * setBind.
         */
        private boolean isBind;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public boolean isBind() {
            return isBind;
        }

        public void setBind(boolean bind) {
            isBind = bind;
        }
    }
}
