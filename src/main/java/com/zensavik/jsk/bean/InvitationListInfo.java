/*
 * Models a response whose data is a list of invitation rows, each with the invited phone, creation
 * time, user level and expected money, all stored as strings and read through getters only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class InvitationListInfo extends BaseResponseModel {

    private List<InvitationListInfo.DataBean> data;

    public List<InvitationListInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String invitePhone;
        private String createTime;
        private String userLevel;
        /**
         * Money is text, so arithmetic needs parsing, and a null or blank value must be handled
         * before that.
         */
        private String expectMoney;

        public String getInvitePhone() {
            return invitePhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getExpectMoney() {
            return expectMoney;
        }
    }
}
