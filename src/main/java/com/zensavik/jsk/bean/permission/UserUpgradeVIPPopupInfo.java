/*
 * Response model whose data holds four strings, codeX, content, photoUrl and h5Url, exposed only
 * through getters. No code here assigns them, so getData and each getter return null until the
 * fields are set.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class UserUpgradeVIPPopupInfo extends BaseResponseModel {

    private UserUpgradeVIPPopupInfo.DataBean data;

    public UserUpgradeVIPPopupInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String codeX;
        private String content;
        private String photoUrl;
        private String h5Url;

        public String getCodeX() {
            return codeX;
        }

        public String getContent() {
            return content;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getH5Url() {
            return h5Url;
        }
    }
}
