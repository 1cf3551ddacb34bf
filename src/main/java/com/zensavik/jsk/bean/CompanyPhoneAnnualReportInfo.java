/*
 * Response model for phone numbers by annual report year. data holds only a list of rows, with no
 * total count. Each row gives a year, a phone number and the three permission fields.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyPhoneAnnualReportInfo extends BaseResponseModel {

    private CompanyPhoneAnnualReportInfo.DataBean data;

    public CompanyPhoneAnnualReportInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike other paged responses here, this one has no totalCount, so list.size() is the
         * only count available.
         */
        private List<CompanyPhoneAnnualReportInfo.DataBean.ListBean> list;

        public List<CompanyPhoneAnnualReportInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * These permission fields have no setters, so the values set at build time are what
             * callers read. permissionType reads 0 when absent.
             */
            private int permissionType;
            private String phoneNumber;
            private String permissionTrigger;
            /**
             * year is a string, not a number.
             */
            private String year;
            private String permissionDescribe;

            public int getPermissionType() {
                return permissionType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public String getYear() {
                return year;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }
        }
    }
}
