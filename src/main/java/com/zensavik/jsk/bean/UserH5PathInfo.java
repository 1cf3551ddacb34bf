/*
 * Holds a response whose DataBean carries one int memberStatus and five href Strings, each read
 * and written as is. Nothing here checks or builds the hrefs, so a missing one reads as null and
 * must be handled before use.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class UserH5PathInfo extends BaseResponseModel {

    /**
     * Null until setData runs; getData returns the stored reference itself.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * memberStatus is a raw int with no mapping here, and this class ties none of the hrefs to
         * its value.
         */
        private int memberStatus;
        private String memberRightsHref;
        private String browsingHref;
        private String collectHref;
        private String monitorHref;
        private String memberCenterHref;
        private String exchangeCenterHref;

        public String getBrowsingHref() {
            return browsingHref;
        }

        public String getCollectHref() {
            return collectHref;
        }

        public String getExchangeCenterHref() {
            return exchangeCenterHref;
        }

        public String getMemberCenterHref() {
            return memberCenterHref;
        }

        public String getMemberRightsHref() {
            return memberRightsHref;
        }

        public int getMemberStatus() {
            return memberStatus;
        }

        public String getMonitorHref() {
            return monitorHref;
        }

        public void setBrowsingHref(String browsingHref) {
            this.browsingHref = browsingHref;
        }

        public void setCollectHref(String collectHref) {
            this.collectHref = collectHref;
        }

        public void setExchangeCenterHref(String exchangeCenterHref) {
            this.exchangeCenterHref = exchangeCenterHref;
        }

        public void setMemberCenterHref(String memberCenterHref) {
            this.memberCenterHref = memberCenterHref;
        }

        public void setMemberRightsHref(String memberRightsHref) {
            this.memberRightsHref = memberRightsHref;
        }

        public void setMemberStatus(int memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setMonitorHref(String monitorHref) {
            this.monitorHref = monitorHref;
        }
    }
}
