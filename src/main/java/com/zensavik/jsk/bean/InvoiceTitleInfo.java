/*
 * Models a response carrying one invoice title record in data: email, contact name, contact phone,
 * imsi and title, all strings read through getters with no setters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class InvoiceTitleInfo extends BaseResponseModel {

    /**
     * A single object rather than a list, so a missing record shows up as getData() returning
     * null.
     */
    private InvoiceTitleInfo.DataBean data;

    public InvoiceTitleInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String email;
        private String contactName;
        private String contactPhone;
        private String imsi;
        private String title;

        public String getEmail() {
            return email;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getImsi() {
            return imsi;
        }

        public String getTitle() {
            return title;
        }
    }
}
