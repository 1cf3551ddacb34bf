/*
 * Wraps a data object of three strings, accessKeyId, secretAccessKey and sessionToken, each
 * read-only and null until assigned, so callers read all three from one getData() result.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class GenerateOBSInfo extends BaseResponseModel {

    private GenerateOBSInfo.DataBean data;

    public GenerateOBSInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String accessKeyId;
        private String secretAccessKey;
        private String sessionToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getSecretAccessKey() {
            return secretAccessKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
