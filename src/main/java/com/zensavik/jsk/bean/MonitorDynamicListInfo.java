/*
 * Models a response of monitoring events: data holds an int total and a list of records. Each
 * record has a creation time, company name, dimension name, details, risk level, a long company id
 * and a permission type, trigger and describe. The permission fields and detailsStr have setters
 * while details has only a getter, so code outside can store a derived string in detailsStr while
 * details keeps its first text.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class MonitorDynamicListInfo extends BaseResponseModel {

    private MonitorDynamicListInfo.DataBean data;

    public MonitorDynamicListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        /**
         * Separate from total, and nothing here keeps total equal to records.size().
         */
        private List<MonitorDynamicListInfo.DataBean.RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<MonitorDynamicListInfo.DataBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * The permission setters store their values unchecked, and the getters return the last
             * value stored, or 0 and null if none was set.
             */
            private int permissionType;
            private String permissionTrigger;
            private String permissionDescribe;
            private String createTime;
            private String companyName;
            private String dimensionName;
            /**
             * detailsStr and details are separate fields; setting detailsStr does not change
             * details, so either can be null while the other is filled.
             */
            private String detailsStr;
            private String details;
            private String riskLevel;
            /**
             * A long here but an int in MonitorCompanyListInfo, so passing an id from this record
             * there narrows it, and a value above 2147483647 does not fit an int.
             */
            private long companyId;

            /**
             * An explicit public no-arg constructor, so a record can be made with new
             * RecordsBean() and filled through its setters.
             */
            public RecordsBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getDimensionName() {
                return dimensionName;
            }

            public String getDetailsStr() {
                return detailsStr;
            }

            public void setDetailsStr(String detailsStr) {
                this.detailsStr = detailsStr;
            }

            public String getDetails() {
                return details;
            }

            public String getRiskLevel() {
                return riskLevel;
            }

            public long getCompanyId() {
                return companyId;
            }
        }
    }
}
