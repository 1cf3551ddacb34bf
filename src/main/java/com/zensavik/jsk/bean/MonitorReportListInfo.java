/*
 * Models a response whose payload holds a list of records, each carrying a time span, permission
 * fields, per-category totals and a nested list of per-entity rows with their own counts. Reading
 * goes getData(), then getRecords(), then each record's getList(), and every level may be null
 * because nothing in these classes creates it. RecordsBean has setters for its time span,
 * permission fields and totals, so callers can overwrite those after loading, while period and
 * list are read-only. ListBean exposes its four counts read-only and lets only its begin and end
 * times be reset.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class MonitorReportListInfo extends BaseResponseModel {

    /**
     * Null until filled from outside, so callers must check it before calling getRecords().
     */
    private MonitorReportListInfo.DataBean data;

    public MonitorReportListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The stored list is returned as is, not copied, so changes made through the getter alter
         * this object; it may also be null or empty.
         */
        private List<MonitorReportListInfo.DataBean.RecordsBean> records;

        public List<MonitorReportListInfo.DataBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String beginTime;
            private String endTime;
            private String permissionTrigger;
            /**
             * A plain int with no range check; setPermissionType accepts any value.
             */
            private int permissionType;
            private String period;
            /**
             * Per-entity breakdown for this record; like period, it has no setter, so only code
             * outside this class can fill it.
             */
            private List<MonitorReportListInfo.DataBean.RecordsBean.ListBean> list;
            /**
             * These aggregate ints are independent of the nested rows: nothing in this class sums
             * ListBean counts into them, so the totals can disagree with the list once one side is
             * changed through a setter.
             */
            private int dynamicTotal;
            private int totalPositiveCount;
            private int totalNeutralCount;
            private int totalWarnCount;
            private int totalNegativeCount;
            private String permissionDescribe;

            /**
             * Explicit no-argument constructor, so a record can be created empty and filled
             * through its setters; every field starts at null or 0.
             */
            public RecordsBean() {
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

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getPeriod() {
                return period;
            }

            public List<MonitorReportListInfo.DataBean.RecordsBean.ListBean> getList() {
                return list;
            }

            public int getDynamicTotal() {
                return dynamicTotal;
            }

            public void setDynamicTotal(int dynamicTotal) {
                this.dynamicTotal = dynamicTotal;
            }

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

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            /**
             * One row of the per-record breakdown; its four counts share names with the record
             * totals but have no setters.
             */
            public static class ListBean {

                private int positiveCount;
                private int neutralCount;
                private int warnCount;
                private int negativeCount;
                private String beginTime;
                private String endTime;
                private String logoUrl;
                private String companyOrstaffName;
                /**
                 * Held as an int while the related name is a String; both stay at defaults (0 and
                 * null) until filled from outside.
                 */
                private int companyOrstaffId;

                public int getPositiveCount() {
                    return positiveCount;
                }

                public int getNeutralCount() {
                    return neutralCount;
                }

                public int getWarnCount() {
                    return warnCount;
                }

                public int getNegativeCount() {
                    return negativeCount;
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
}
