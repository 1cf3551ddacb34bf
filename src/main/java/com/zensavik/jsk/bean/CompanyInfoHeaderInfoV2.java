/*
 * Holds the header details of one company as a single DataBean under data, next to whatever
 * BaseResponseModel itself carries. DataBean is a flat record of strings and numbers, plus one
 * nested ContactBean for contact numbers. No method here computes, checks or converts a value.
 * Each getter returns exactly what its setter last stored. Unset fields keep Java defaults: null
 * for objects, 0 for ints and false for booleans.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * The only state added to the base model is the data reference, so every company field is reached
 * through getData().
 */
public class CompanyInfoHeaderInfoV2  extends BaseResponseModel {

    /**
     * Stays null until setData is called, so callers must null-check getData() before reading any
     * company field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with no logic, so an empty string, a zero or a null passes through unchanged.
     */
    public static class DataBean {

        private String addressDetail;
        private String businessDateFrom;
        private String businessScope;
        private String businessStatus;
        /**
         * The ints cityId, companyId and provinceId cannot hold null. A missing id therefore reads
         * as 0, the same as a stored 0.
         */
        private int cityId;
        private int companyId;
        private String companyName;
        /**
         * Nested contact numbers. This reference may be null, which is separate from the null
         * check on data itself.
         */
        private ContactBean contact;
        private String corporatePerson;
        private String creditCode;
        private String eid;
        /**
         * Typed as Object, so the shape of the value is not fixed here. A caller must test it with
         * instanceof before casting, or risk a ClassCastException.
         */
        private Object historyNames;
        /**
         * This boolean is reached by two getter names and two setter names, all bound to this one
         * field.
         */
        private boolean isFy;
        /**
         * Stored as an int, not a boolean, and nothing in this class limits its range. Any int the
         * setter receives is kept as is.
         */
        private int isHighTech;
        private String logoUrl;
        private String nameSimple;
        private String phone;
        private int phoneCount;
        private int provinceId;
        private String provinceIdsArea;
        private String provinceName;
        /**
         * Registered capital is kept as text. Using it in arithmetic needs parsing by the caller,
         * which can fail on non-numeric text.
         */
        private String regCapital;
        private String registeredDate;
        /**
         * An int count with no bounds check. A negative value would be stored as given.
         */
        private int views;

        /**
         * Declared apart from the other fields, with its accessors at the end of the class. It
         * still behaves like every other String field here.
         */
        private String introduction;

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getBusinessDateFrom() {
            return businessDateFrom;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getBusinessStatus() {
            return businessStatus;
        }

        public int getCityId() {
            return cityId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public ContactBean getContact() {
            return contact;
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

        public Object getHistoryNames() {
            return historyNames;
        }

        /**
         * Returns the same isFy field as isFy() further down, so the two getters always agree.
         */
        public boolean getIsFy() {
            return isFy;
        }

        public int getIsHighTech() {
            return isHighTech;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getNameSimple() {
            return nameSimple;
        }

        public String getPhone() {
            return phone;
        }

        public int getPhoneCount() {
            return phoneCount;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceIdsArea() {
            return provinceIdsArea;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public String getRegisteredDate() {
            return registeredDate;
        }

        public int getViews() {
            return views;
        }

        /**
         * A second reader of isFy. Either getter can be used with the same result.
         */
        public boolean isFy() {
            return isFy;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setBusinessDateFrom(String businessDateFrom) {
            this.businessDateFrom = businessDateFrom;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContact(ContactBean contact) {
            this.contact = contact;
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

        /**
         * Writes the same field as setIsFy, so whichever of the two is called last decides the
         * value.
         */
        public void setFy(boolean fy) {
            isFy = fy;
        }

        public void setHistoryNames(Object historyNames) {
            this.historyNames = historyNames;
        }

        /**
         * Same effect as setFy. Example: setFy(true) followed by setIsFy(false) leaves both
         * getters returning false.
         */
        public void setIsFy(boolean isFy) {
            this.isFy = isFy;
        }

        public void setIsHighTech(int isHighTech) {
            this.isHighTech = isHighTech;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setNameSimple(String nameSimple) {
            this.nameSimple = nameSimple;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneCount(int phoneCount) {
            this.phoneCount = phoneCount;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceIdsArea(String provinceIdsArea) {
            this.provinceIdsArea = provinceIdsArea;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        public void setRegisteredDate(String registeredDate) {
            this.registeredDate = registeredDate;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Contact numbers for the company. cellphone and telephone are ints, and phoneNumber is
         * text.
         */
        public static class ContactBean {

            /**
             * As an int, an absent cellphone reads as 0. An int also cannot keep leading zeros,
             * unlike the String phoneNumber.
             */
            private int cellphone;
            private String phoneNumber;
            private int telephone;

            public int getCellphone() {
                return cellphone;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public int getTelephone() {
                return telephone;
            }

            public void setCellphone(int cellphone) {
                this.cellphone = cellphone;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setTelephone(int telephone) {
                this.telephone = telephone;
            }
        }
    }
}
