package com.zensavik.jsk.ui.mine.entity;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * Response model whose data wraps a user info object and a token; the user info holds id, role,
 * phone and nick name. There are only getters, and each level (data, userInfo) is null when not
 * set, so callers check before going deeper.
 */
public class UserBean extends BaseResponseModel {

    private UserBean.DataBean data;

    public UserBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserBean.DataBean.UserInfoBean userInfo;
        /**
         * Kept beside userInfo, not inside it, so it is read as getData().getToken().
         */
        private String token;

        public UserBean.DataBean.UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getToken() {
            return token;
        }

        public static class UserInfoBean {

            private String userId;
            private String role;
            private String phone;
            private String nickName;

            public String getUserId() {
                return userId;
            }

            public String getRole() {
                return role;
            }

            public String getPhone() {
                return phone;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
