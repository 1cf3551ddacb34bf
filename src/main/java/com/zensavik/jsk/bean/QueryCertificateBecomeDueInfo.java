/*
 * Models a paged response listing people with a total count; each person row holds name parts,
 * permission fields, jskEid, staffId and a list of registers, each register carrying a certificate
 * name, register type, specialty and an int validDay. Each row also has a value from
 * getBgColorId(), chosen lazily by TextFormatUtils.randomAvatar() and then cached on the row.
 * Permission fields, surname and certificateName have setters so callers can rewrite them; the
 * rest stay as filled from outside.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class QueryCertificateBecomeDueInfo extends BaseResponseModel {

    private QueryCertificateBecomeDueInfo.DataBean data;

    public QueryCertificateBecomeDueInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;
        private List<QueryCertificateBecomeDueInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<QueryCertificateBecomeDueInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int permissionType;
            /**
             * -1 is the marker for not yet chosen; the initializer runs at construction, so each
             * new row starts unset.
             */
            private int bgColorId = -1;
            private String surname;
            private String name;
            private String ename;
            /**
             * Returned as stored, not copied; may be null or empty for a row.
             */
            private List<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> registers;
            private String permissionDescribe;
            private String permissionTrigger;
            /**
             * An int here, whereas staffId beside it is a String; unset reads as 0.
             */
            private int jskEid;
            private String staffId;

            /**
             * Explicit no-argument constructor; only bgColorId starts at a non-default value, -1.
             */
            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            /**
             * Once set to anything but -1, the stored value is returned on every later call, e.g.
             * a first call storing 5 makes all later calls return 5 without calling randomAvatar
             * again.
             */
            public int getBgColorId() {
                // The avatar colour is drawn once per row, on first use.
                if (bgColorId == -1) {
                    bgColorId = com.zensavik.common.util.TextFormatUtils.randomAvatar();
                }
                return bgColorId;
            }

            public String getSurname() {
                return surname;
            }

            public void setSurname(String surname) {
                this.surname = surname;
            }

            public String getName() {
                return name;
            }

            public String getEname() {
                return ename;
            }

            public List<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> getRegisters() {
                return registers;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public int getJskEid() {
                return jskEid;
            }

            public String getStaffId() {
                return staffId;
            }

            public static class RegistersBean {

                private String certificateName;
                private String registerType;
                private String specialty;
                /**
                 * An int with no range check; unset reads as 0.
                 */
                private int validDay;

                public String getCertificateName() {
                    return certificateName;
                }

                public void setCertificateName(String certificateName) {
                    this.certificateName = certificateName;
                }

                public String getRegisterType() {
                    return registerType;
                }

                public String getSpecialty() {
                    return specialty;
                }

                public int getValidDay() {
                    return validDay;
                }
            }
        }
    }
}
