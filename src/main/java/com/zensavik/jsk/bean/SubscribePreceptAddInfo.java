/*
 * BaseResponseModel subclass whose data is one nested DataBean holding a VIP flag and a message
 * string. getData returns null when no payload was set, and isVip reads false by default.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SubscribePreceptAddInfo extends BaseResponseModel {

    private SubscribePreceptAddInfo.DataBean data;

    public SubscribePreceptAddInfo.DataBean getData() {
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
