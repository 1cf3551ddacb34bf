/*
 * Models one page of company rows whose qualification entries each carry a name and a validDay
 * count. The outer object exposes data, data exposes totalCount and list, and each ListBean row
 * exposes its own list of AptitudeListudeBean entries. Fields with only getters are never written
 * by this code, so they keep Java defaults (null, 0) unless assigned from outside, for example by
 * reflection. A few row fields also have setters, so display code can adjust permission,
 * short-name and colour values after the row is built.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyQualificationsBecomeDueInfo extends BaseResponseModel {

    /**
     * Null until populated, and getData returns it as is, so callers should check it before
     * reading totalCount or list.
     */
    private CompanyQualificationsBecomeDueInfo.DataBean data;

    public CompanyQualificationsBecomeDueInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nothing here keeps totalCount equal to list.size(), so a count of all matches and a
         * single page of rows can differ.
         */
        private int totalCount;
        private List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int permissionType;
            private String logoUrl;
            private String nameSimple;
            private String companyNameSimple;
            private int companyNameSimpleBgColorId;
            private String ename;
            private String domicile;
            private List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean> aptitudeListude;
            private String jskEid;
            private String permissionDescribe;
            private String permissionTrigger;

            /**
             * Leaves every field at its Java default (null, 0) until a setter or outside code
             * assigns it.
             */
            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getNameSimple() {
                return nameSimple;
            }

            public String getCompanyNameSimple() {
                return companyNameSimple;
            }

            public void setCompanyNameSimple(String companyNameSimple) {
                this.companyNameSimple = companyNameSimple;
            }

            public int getCompanyNameSimpleBgColorId() {
                return companyNameSimpleBgColorId;
            }

            /**
             * Lets display code store a colour id chosen on the client; nothing here chooses one,
             * so it reads 0 until set.
             */
            public void setCompanyNameSimpleBgColorId(int companyNameSimpleBgColorId) {
                this.companyNameSimpleBgColorId = companyNameSimpleBgColorId;
            }

            public String getEname() {
                return ename;
            }

            public String getDomicile() {
                return domicile;
            }

            public List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean> getAptitudeListude() {
                return aptitudeListude;
            }

            public String getJskEid() {
                return jskEid;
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

            public static class AptitudeListudeBean {

                private String name;
                /**
                 * A primitive int, so an entry with no value reads as 0, not null.
                 */
                private int validDay;

                public String getName() {
                    return name;
                }

                public int getValidDay() {
                    return validDay;
                }
            }
        }
    }
}
