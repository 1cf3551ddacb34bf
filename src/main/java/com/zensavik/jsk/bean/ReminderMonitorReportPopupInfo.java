/*
 * Models a single report payload. It holds overall positive, neutral, warn and negative totals, a
 * report type and time window, a user level, and a list of per-entry breakdowns. The totals and
 * the begin and end times have setters, and the rest are read-only. The totals are stored apart
 * from the entries, and nothing here sums the entry counts into them, so each must be set or read
 * on its own.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ReminderMonitorReportPopupInfo extends BaseResponseModel {

    /**
     * A single object, not a list; this class never sets it, so it is null until assigned from
     * outside.
     */
    private ReminderMonitorReportPopupInfo.DataBean data;

    public ReminderMonitorReportPopupInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Changing any of these four totals leaves the reportData entries unchanged, and changing
         * entries does not update these totals.
         */
        private int totalPositiveCount;
        private int totalNeutralCount;
        private int totalWarnCount;
        private int totalNegativeCount;
        /**
         * A plain int with no setter; this class gives its values no meaning, and it reads 0 when
         * never assigned.
         */
        private int reportType;
        private String reportTime;
        /**
         * Kept as raw strings with no parsing and no check that begin precedes end; the setters
         * store whatever text is passed, null included.
         */
        private String beginTime;
        private String endTime;
        /**
         * getReportData hands back this list itself, so a caller that edits it edits the held
         * data.
         */
        private List<ReminderMonitorReportPopupInfo.DataBean.ReportDataBean> reportData;
        private int userLevel;

        public int getTotalPositiveCount() {
            return totalPositiveCount;
        }

        public void setTotalPositiveCount(int totalPositiveCount) {
            this.totalPositiveCount = totalPositiveCount;
        }

        public int getTotalNeutralCount() {
            return totalNeutralCount;
        }

        public void setTotalNeutralCount(int totalNeutralCount) {
            this.totalNeutralCount = totalNeutralCount;
        }

        public int getTotalWarnCount() {
            return totalWarnCount;
        }

        public void setTotalWarnCount(int totalWarnCount) {
            this.totalWarnCount = totalWarnCount;
        }

        public int getTotalNegativeCount() {
            return totalNegativeCount;
        }

        public void setTotalNegativeCount(int totalNegativeCount) {
            this.totalNegativeCount = totalNegativeCount;
        }

        public int getReportType() {
            return reportType;
        }

        public String getReportTime() {
            return reportTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<ReminderMonitorReportPopupInfo.DataBean.ReportDataBean> getReportData() {
            return reportData;
        }

        public int getUserLevel() {
            return userLevel;
        }

        /**
         * Per-entry counts under companyOrstaffId, all read-only; every int reads 0 when never
         * assigned.
         */
        public static class ReportDataBean {

            private int negativeCount;
            private int neutralCount;
            private int positiveCount;
            private int warnCount;
            private String logoUrl;
            private String companyOrstaffName;
            private int companyOrstaffId;

            public int getNegativeCount() {
                return negativeCount;
            }

            public int getNeutralCount() {
                return neutralCount;
            }

            public int getPositiveCount() {
                return positiveCount;
            }

            public int getWarnCount() {
                return warnCount;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getCompanyOrstaffName() {
                return companyOrstaffName;
            }

            public int getCompanyOrstaffId() {
                return companyOrstaffId;
            }
        }
    }
}
