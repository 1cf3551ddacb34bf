/*
 * BaseResponseModel subclass with the same shape as SubscribePreceptAddInfo: a VIP flag and a
 * message inside DataBean. It is still a separate type, so the two cannot be used in place of each
 * other.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SubscribePreceptUpdateInfo extends BaseResponseModel {

    private SubscribePreceptUpdateInfo.DataBean data;

    public SubscribePreceptUpdateInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isVip;
        private String msgX;

        public boolean getIsVip() {
            return isVip;
        }

        public String getMsgX() {
            return msgX;
        }
    }
}
