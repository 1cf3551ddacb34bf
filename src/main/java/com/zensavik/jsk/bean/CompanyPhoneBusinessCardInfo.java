/*
 * Holds one page of company contact card entries under data, in the same paging shape as the other
 * list responses in this package. Here, though, the paging counters and several ids are boxed
 * Integers that can be null. Each ListBean entry may carry a responsiblePlaceStr tree of
 * ResponsiblePlaceStrBean nodes, nested through their children lists. Nothing here builds, checks
 * or flattens that tree, and the counters are not derived from one another.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class CompanyPhoneBusinessCardInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so getData() needs a null check before any counter or entry is
     * read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Boxed Integers can be null. Assigning a null one to an int, as in int p = getCurrPage(),
         * throws NullPointerException, so test for null first.
         */
        private Integer currPage;
        private Integer pageSize;
        private Integer totalCount;
        private Integer totalPage;
        /**
         * Entry rows for the page. This may be null or empty, and its size is not checked against
         * pageSize.
         */
        private List<ListBean> list;

        public Integer getCurrPage() {
            return currPage;
        }

        public void setCurrPage(Integer currPage) {
            this.currPage = currPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One card entry. Ids are a mix of String, Integer and int fields.
         */
        public static class ListBean {

            /**
             * cityId, districtId and procinceId are strings, while companyId and id are Integers.
             * Comparing ids across these types needs conversion.
             */
            private String cityId;
            private Integer companyId;
            private String companyName;
            private String districtId;
            private Integer id;
            private String jobTitle;
            private String permissionDescribe;
            private String permissionTrigger;
            /**
             * Unlike the boxed ids, this primitive int cannot be null. An absent value reads as 0.
             */
            private int permissionType;
            private String phone;
            private String procinceId;
            /**
             * Both responsiblePlace and responsibleRegion are plain strings. The structured form
             * of the places is kept separately, in responsiblePlaceStr.
             */
            private String responsiblePlace;
            private String responsibleRegion;
            private String userName;
            private List<ResponsiblePlaceStrBean> responsiblePlaceStr;

            /**
             * Declared to return Object, although the field and setter use String. Callers receive
             * the value as Object and need a cast to String to use it as text.
             */
            public Object getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public Integer getCompanyId() {
                return companyId;
            }

            public void setCompanyId(Integer companyId) {
                this.companyId = companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getDistrictId() {
                return districtId;
            }

            public void setDistrictId(String districtId) {
                this.districtId = districtId;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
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

            /**
             * Returns the primitive directly, so no null check is needed, unlike getCompanyId and
             * getId.
             */
            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProcinceId() {
                return procinceId;
            }

            public void setProcinceId(String procinceId) {
                this.procinceId = procinceId;
            }

            public String getResponsiblePlace() {
                return responsiblePlace;
            }

            public void setResponsiblePlace(String responsiblePlace) {
                this.responsiblePlace = responsiblePlace;
            }

            public String getResponsibleRegion() {
                return responsibleRegion;
            }

            public void setResponsibleRegion(String responsibleRegion) {
                this.responsibleRegion = responsibleRegion;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * The root list of the place tree. Each element can hold further nodes in its children
             * list.
             */
            public List<ResponsiblePlaceStrBean> getResponsiblePlaceStr() {
                return responsiblePlaceStr;
            }

            public void setResponsiblePlaceStr(List<ResponsiblePlaceStrBean> responsiblePlaceStr) {
                this.responsiblePlaceStr = responsiblePlaceStr;
            }

            /**
             * A tree node that refers to its own type through children, so a whole region
             * hierarchy can hang off one list. Code walking it recursively goes as deep as the
             * tree does.
             */
            public static class ResponsiblePlaceStrBean {

                /**
                 * A primitive int, so a node without an id reads 0.
                 */
                private int id;
                private String label;
                /**
                 * Leaf nodes may have a null list or an empty one. A traversal must handle both
                 * before iterating.
                 */
                private List<ResponsiblePlaceStrBean> children;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public List<ResponsiblePlaceStrBean> getChildren() {
                    return children;
                }

                /**
                 * Stores the reference as given, so a node could be placed among its own
                 * descendants. A recursive walk over such a list would not terminate.
                 */
                public void setChildren(List<ResponsiblePlaceStrBean> children) {
                    this.children = children;
                }

            }
        }
    }
}
