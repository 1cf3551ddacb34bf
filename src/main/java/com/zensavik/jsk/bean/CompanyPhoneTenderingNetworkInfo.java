/*
 * Response model for phone numbers from a tendering network. data holds only a list of rows, with
 * no total count. Each row gives a person, phone number, project name, project id, global id, a
 * count and the three permission fields, all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyPhoneTenderingNetworkInfo extends BaseResponseModel {

    private CompanyPhoneTenderingNetworkInfo.DataBean data;

    public CompanyPhoneTenderingNetworkInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CompanyPhoneTenderingNetworkInfo.DataBean.ListBean> list;

        public List<CompanyPhoneTenderingNetworkInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The permission fields here have no setters, so they stay as set at build time.
             * permissionType reads 0 when absent.
             */
            private String permissionTrigger;
            private String personName;
            private String phoneNumber;
            private String projectName;
            /**
             * projectId and globalId are two separate string ids, and nothing in this class links
             * them.
             */
            private String projectId;
            /**
             * num is an int and reads 0 when absent.
             */
            private int num;
            private int permissionType;
            private String permissionDescribe;
            private String globalId;

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public String getPersonName() {
                return personName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectId() {
                return projectId;
            }

            public int getNum() {
                return num;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public String getGlobalId() {
                return globalId;
            }
        }
    }
}
