/*
 * Holds a response whose data is one bid record: project, company, staff and unit names with their
 * ids, amount, region, time, period, rate, register number, snapshot picture and a list of other
 * sources each pairing a name with a url. Every value is read-only through getters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class BidDetailsBean extends BaseResponseModel {

    private BidDetailsBean.DataBean data;

    public BidDetailsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String projectAllName;
        private String companyName;
        private String boundType;
        /**
         * Amount, time, period and lower rate are all kept as text, so sorting or summing them
         * needs parsing first.
         */
        private String winBidAmount;
        private String region;
        private String winBidTime;
        private String period;
        private String lowerRate;
        private List<BidDetailsBean.DataBean.OtherSourceBean> otherSource;
        /**
         * companyId and staffId are Strings while projectUnitId is an int, so an absent project
         * unit id reads 0 instead of null.
         */
        private String companyId;
        private String staffName;
        private String staffId;
        private String registerNo;
        private String projectUnit;
        private int projectUnitId;
        private String snapshootPic;

        public String getProjectAllName() {
            return projectAllName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBoundType() {
            return boundType;
        }

        public String getWinBidAmount() {
            return winBidAmount;
        }

        public String getRegion() {
            return region;
        }

        public String getWinBidTime() {
            return winBidTime;
        }

        public String getPeriod() {
            return period;
        }

        public String getLowerRate() {
            return lowerRate;
        }

        public List<BidDetailsBean.DataBean.OtherSourceBean> getOtherSource() {
            return otherSource;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getRegisterNo() {
            return registerNo;
        }

        public String getProjectUnit() {
            return projectUnit;
        }

        public int getProjectUnitId() {
            return projectUnitId;
        }

        public String getSnapshootPic() {
            return snapshootPic;
        }

        /**
         * Each entry pairs a source name with its url; getOtherSource returns the list itself,
         * which is null when unset.
         */
        public static class OtherSourceBean {

            private String sourceName;
            private String sourceUrl;

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceUrl() {
                return sourceUrl;
            }
        }
    }
}
