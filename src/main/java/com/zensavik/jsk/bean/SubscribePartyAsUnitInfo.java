/*
 * Holds a page of company records as plain data with no logic. The outer class adds a data field
 * to BaseResponseModel, DataBean carries paging values and the record list, and each RecordsBean
 * is one company entry. Paging fields use boxed types, so absent values stay null rather than 0.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * All page content lives under data; the getter returns null until it is set.
 */
public class SubscribePartyAsUnitInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Uses Integer and Boolean rather than primitives, so each field can be null; assigning one of
     * them to an int or boolean auto-unboxes and throws NullPointerException if it is null.
     */
    public static class DataBean {

        private Integer current;
        private Boolean hitCount;
        /**
         * A wildcard list: elements can only be read as Object, and nothing except null can be
         * added through this type.
         */
        private List<?> orders;
        private Integer pages;
        /**
         * May be null or empty; held by reference, with no copy on get or set.
         */
        private List<RecordsBean> records;
        private Boolean searchCount;
        private Integer size;
        private Integer total;

        /**
         * Check for null before comparing with == or doing arithmetic; == on two Integer objects
         * compares identity, not value.
         */
        public Integer getCurrent() {
            return current;
        }

        /**
         * A Boolean that may be null, so testing it directly in an if statement unboxes and can
         * throw.
         */
        public Boolean getHitCount() {
            return hitCount;
        }

        public List<?> getOrders() {
            return orders;
        }

        public Integer getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public Boolean getSearchCount() {
            return searchCount;
        }

        public Integer getSize() {
            return size;
        }

        /**
         * Not computed from records; it is whatever value was set, possibly null.
         */
        public Integer getTotal() {
            return total;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setHitCount(Boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(Boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One company entry; every field is a String except id, which is an Integer that may be
         * null.
         */
        public static class RecordsBean {

            private String businessStatus;
            private String companyName;
            private String corporatePerson;
            private String creditCode;
            private String eid;
            /**
             * Kept separate from the String eid; nothing here links the two identifiers.
             */
            private Integer id;
            private String logoUrl;
            private String operNameId;
            /**
             * Kept as text, so any numeric use requires parsing by the caller.
             */
            private String regCapital;
            /**
             * Stored as a raw String; no date parsing or format check happens here.
             */
            private String registeredDate;

            public String getBusinessStatus() {
                return businessStatus;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCorporatePerson() {
                return corporatePerson;
            }

            public String getCreditCode() {
                return creditCode;
            }

            public String getEid() {
                return eid;
            }

            public Integer getId() {
                return id;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getOperNameId() {
                return operNameId;
            }

            public String getRegCapital() {
                return regCapital;
            }

            public String getRegisteredDate() {
                return registeredDate;
            }

            public void setBusinessStatus(String businessStatus) {
                this.businessStatus = businessStatus;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCorporatePerson(String corporatePerson) {
                this.corporatePerson = corporatePerson;
            }

            public void setCreditCode(String creditCode) {
                this.creditCode = creditCode;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setOperNameId(String operNameId) {
                this.operNameId = operNameId;
            }

            public void setRegCapital(String regCapital) {
                this.regCapital = regCapital;
            }

            public void setRegisteredDate(String registeredDate) {
                this.registeredDate = registeredDate;
            }
        }
    }
}
