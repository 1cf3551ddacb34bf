/*
 * Models a response listing companies, each with a logo, name, business status, id and monitor
 * flag. The flag is the only value a caller can change once the object exists.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class RecommendMonitorCompanyInfo extends BaseResponseModel {

    private List<RecommendMonitorCompanyInfo.DataBean> data;

    public List<RecommendMonitorCompanyInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String logoUrl;
        private String companyName;
        /**
         * Defaults to false when never set; setMonitor overwrites it in place, so every holder of
         * this DataBean sees the change.
         */
        private boolean monitor;
        private String businessStatus;
        private int id;

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public boolean isMonitor() {
            return monitor;
        }

        public void setMonitor(boolean monitor) {
            this.monitor = monitor;
        }

        public String getBusinessStatus() {
            return businessStatus;
        }

        public int getId() {
            return id;
        }
    }
}
