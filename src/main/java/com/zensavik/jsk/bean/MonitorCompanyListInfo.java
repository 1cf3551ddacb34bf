/*
 * Models a response of monitored companies: data holds an int total and a records list, named
 * differently from the totalCount and list used by several beans in this package. Each record
 * carries an int company id, a relation group id string, logo url, company name, group name,
 * business status and a permission type, trigger and describe. No field has a setter, so the
 * permission values here keep their first values, unlike beans that offer permission setters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class MonitorCompanyListInfo extends BaseResponseModel {

    private MonitorCompanyListInfo.DataBean data;

    public MonitorCompanyListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Separate from records, and nothing here ties it to records.size().
         */
        private int total;
        private List<MonitorCompanyListInfo.DataBean.RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<MonitorCompanyListInfo.DataBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * Defaults to 0 when unset, and the class gives its values no meaning.
             */
            private int permissionType;
            private int companyId;
            /**
             * A String while companyId is an int, so code that joins the two kinds of id needs
             * conversion.
             */
            private String relationGroupId;
            private String permissionTrigger;
            private String logoUrl;
            private String companyName;
            private String groupName;
            private String businessStatus;
            private String permissionDescribe;

            public int getPermissionType() {
                return permissionType;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getRelationGroupId() {
                return relationGroupId;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getBusinessStatus() {
                return businessStatus;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }
        }
    }
}
