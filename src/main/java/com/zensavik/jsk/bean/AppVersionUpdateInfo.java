/*
 * Holds a response whose data carries a status, version text, url, isCompulsion flag and content
 * text.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class AppVersionUpdateInfo extends BaseResponseModel {

    private AppVersionUpdateInfo.DataBean data;

    public AppVersionUpdateInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Boxed Integer, so it is null when unset, and unboxing it into an int then throws
         * NullPointerException; the same holds for isCompulsion.
         */
        private Integer status;
        private String version;
        private String url;
        private Integer isCompulsion;
        private String content;

        public Integer getStatus() {
            return status;
        }

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public Integer getIsCompulsion() {
            return isCompulsion;
        }

        public String getContent() {
            return content;
        }
    }
}
