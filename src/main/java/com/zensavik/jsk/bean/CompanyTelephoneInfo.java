/*
 * Groups three separate phone sources under data: personal, tender and annual. Each source is its
 * own bean with a totalCount and a list of rows, so any of the three can be null or empty
 * independently and callers must check each before use. Personal rows also carry
 * responsiblePlaceStr, a tree of labelled places whose children use the same bean type.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyTelephoneInfo extends BaseResponseModel {

    private CompanyTelephoneInfo.DataBean data;

    public CompanyTelephoneInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each of these may be null on its own; calling getPersonal().getList() without a check
         * throws a NullPointerException when personal is absent.
         */
        private CompanyTelephoneInfo.DataBean.PersonalBean personal;
        private CompanyTelephoneInfo.DataBean.TenderBean tender;
        private CompanyTelephoneInfo.DataBean.AnnualBean annual;

        public CompanyTelephoneInfo.DataBean.PersonalBean getPersonal() {
            return personal;
        }

        public CompanyTelephoneInfo.DataBean.TenderBean getTender() {
            return tender;
        }

        public CompanyTelephoneInfo.DataBean.AnnualBean getAnnual() {
            return annual;
        }

        public static class PersonalBean {

            private int totalCount;
            private List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean> list;

            public int getTotalCount() {
                return totalCount;
            }

            public List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String userName;
                /**
                 * A list rather than one string: each element is the root of its own place tree,
                 * so one person can be linked to several top-level places.
                 */
                private List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean> responsiblePlaceStr;
                private String jobTitle;
                private String phone;

                public String getUserName() {
                    return userName;
                }

                public List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean> getResponsiblePlaceStr() {
                    return responsiblePlaceStr;
                }

                public String getJobTitle() {
                    return jobTitle;
                }

                public String getPhone() {
                    return phone;
                }

                /**
                 * Self-referential node: label names the place and children holds nested nodes of
                 * this same type, so the tree can reach any depth.
                 */
                public static class ResponsiblePlaceStrBean {

                    private String label;
                    /**
                     * Leaf nodes may have a null or empty children list; code walking the tree
                     * must treat both as the end of a branch, or recursion fails on null.
                     */
                    private List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean> children;

                    public String getLabel() {
                        return label;
                    }

                    public List<CompanyTelephoneInfo.DataBean.PersonalBean.ListBean.ResponsiblePlaceStrBean> getChildren() {
                        return children;
                    }
                }
            }
        }

        /**
         * Same totalCount-plus-list shape as the personal source, but each row holds only a
         * phoneNumber and a personName.
         */
        public static class TenderBean {

            private int totalCount;
            private List<CompanyTelephoneInfo.DataBean.TenderBean.ListBean> list;

            public int getTotalCount() {
                return totalCount;
            }

            public List<CompanyTelephoneInfo.DataBean.TenderBean.ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String phoneNumber;
                private String personName;

                public String getPhoneNumber() {
                    return phoneNumber;
                }

                public String getPersonName() {
                    return personName;
                }
            }
        }

        public static class AnnualBean {

            private int totalCount;
            private List<CompanyTelephoneInfo.DataBean.AnnualBean.ListBean> list;

            public int getTotalCount() {
                return totalCount;
            }

            public List<CompanyTelephoneInfo.DataBean.AnnualBean.ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String phoneNumber;
                /**
                 * year is held as a string, so numeric comparison or sorting needs parsing.
                 */
                private String year;

                public String getPhoneNumber() {
                    return phoneNumber;
                }

                public String getYear() {
                    return year;
                }
            }
        }
    }
}
