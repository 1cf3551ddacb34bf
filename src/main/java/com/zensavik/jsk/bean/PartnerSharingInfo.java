/*
 * Holds the response for partner sharing: a card count, a share URL and two further string values.
 * vipUserPerent and newUserAmount are kept as strings, so any formatting in them passes through
 * unchanged, and callers parse them if they need numbers.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 合伙人 分享 返回
 */
public class PartnerSharingInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int cardCount;
        private String shareUrl;
        private String vipUserPerent;
        private String newUserAmount;

        public int getCardCount() {
            return cardCount;
        }

        public void setCardCount(int cardCount) {
            this.cardCount = cardCount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getVipUserPerent() {
            return vipUserPerent;
        }

        public void setVipUserPerent(String vipUserPerent) {
            this.vipUserPerent = vipUserPerent;
        }

        public String getNewUserAmount() {
            return newUserAmount;
        }

        public void setNewUserAmount(String newUserAmount) {
            this.newUserAmount = newUserAmount;
        }
    }
}
