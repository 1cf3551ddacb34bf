/*
 * Wraps a data object holding two read-only strings, message and telephone; both are null until
 * assigned, and getData itself may return null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ConfirmLogoutInfo extends BaseResponseModel {

    private ConfirmLogoutInfo.DataBean data;

    public ConfirmLogoutInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String message;
        private String telephone;

        public String getMessage() {
            return message;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
