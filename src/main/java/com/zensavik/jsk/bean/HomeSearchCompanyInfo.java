/*
 * Holds a paged set of company records. The outer object extends BaseResponseModel and wraps one
 * DataBean with page counters and a list of ListBean rows. Most row accessors only read and
 * assign. Two getters build a value on first use and keep it on the row: getBgColorId takes one
 * from TextFormatUtils.randomAvatar(), and getNameSimpleLabel formats nameSimple with
 * TextFormatUtils.formatNameLines. Both cache through setters that return what they store, so
 * repeated reads of one row give the same result until a setter overwrites it. Many row fields are
 * typed Object and hold whatever was assigned.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.TextFormatUtils;

import java.util.List;

public class HomeSearchCompanyInfo extends BaseResponseModel {


    /**
     * Null until setData runs; a caller reading getData().getList() must guard both levels.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The counters read 0 and the list null until set. The counters are stored as given and never
     * computed from the list.
     */
    public static class DataBean {

        private int    currPage;
        private int    pageSize;
        private int    totalCount;
        private int    totalPage;
        private List<ListBean> list;


        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        /**
         * One company row. Besides its stored fields it keeps two cached display values, bgColorId
         * and nameSimpleLabel, which their getters fill on first read.
         */
        public static class ListBean {

            /**
             * Both aptitude counts are plain ints stored side by side; neither is computed from
             * the other, and both read 0 when unset.
             */
            private int          aptitudeCount;
            private int          aptitudeCountNew;
            /**
             * Fields typed Object, like this one, accept any value. A caller must check the
             * runtime type with instanceof before casting, or a ClassCastException is thrown.
             */
            private Object           businessAddress;
            private Object           businessScope;
            private String           businessStatus;
            private Object           certs;
            private int          companyId;
            private String           companyText;
            private Object           contacts;
            private String           creditCode;
            private String           domicile;
            private String           formerName;
            /**
             * id is a String, separate from the int companyId and jskEid; none of the three is set
             * from another here.
             */
            private String           id;
            private Object              isCountryCredit;
            private Object              isLocal;
            private int          jskEid;
            private String           legalPerson;
            private String           logoUrl;
            private String           name;
            private String           nameSimple;
            /**
             * Cache for getNameSimpleLabel, where null or empty means not built yet.
             */
            private String nameSimpleLabel;
            private Object           other;
            private String           permissionDescribe;
            private String           permissionTrigger;
            private int          permissionType;
            private int          persionCount;
            private Object           phone;
            private int          projectCount;
            private Object           rate;
            private String           rateTime;
            private int          recentlyCount;
            private Object           regionId;
            private Object           regionInfo;
            private Object           registerCity;
            private Object           registerProvince;
            /**
             * registeredCapital is an int and registeredCapitalStr an Object; they are set
             * independently, so neither is derived from the other.
             */
            private int          registeredCapital;
            private Object           registeredCapitalStr;
            private Object           registrationType;
            private Object           source;
            /**
             * formerNameList and formerName are separate fields; setting one leaves the other
             * unchanged.
             */
            private List<String>     formerNameList;
            private List<BaseMultipleChoiceInfo> labelList;
            /**
             * Starts at -1, which getBgColorId treats as not yet chosen; any other value,
             * including 0, is returned as is.
             */
            private int bgColorId = -1;


            public int getAptitudeCount() {
                return aptitudeCount;
            }

            public void setAptitudeCount(int aptitudeCount) {
                this.aptitudeCount = aptitudeCount;
            }

            public int getAptitudeCountNew() {
                return aptitudeCountNew;
            }

            public void setAptitudeCountNew(int aptitudeCountNew) {
                this.aptitudeCountNew = aptitudeCountNew;
            }


            /**
             * Returns the stored id when it is not -1. Otherwise it calls
             * TextFormatUtils.randomAvatar() once, stores the result and returns it. Example: the
             * first read with -1 stores value v and returns v; the second read sees v != -1 and
             * returns v without calling randomAvatar again.
             */
            public int getBgColorId() {
                if (bgColorId != -1) {
                    return bgColorId;
                }
                // setBgColorId returns its argument, which lets this line store and return the new
                // value in one expression.
                return setBgColorId(TextFormatUtils.randomAvatar());
            }

            public Object getBusinessAddress() {
                return businessAddress;
            }

            public void setBusinessAddress(Object businessAddress) {
                this.businessAddress = businessAddress;
            }

            public Object getBusinessScope() {
                return businessScope;
            }

            public void setBusinessScope(Object businessScope) {
                this.businessScope = businessScope;
            }

            public String getBusinessStatus() {
                return businessStatus;
            }

            public void setBusinessStatus(String businessStatus) {
                this.businessStatus = businessStatus;
            }

            public Object getCerts() {
                return certs;
            }

            public void setCerts(Object certs) {
                this.certs = certs;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCompanyText() {
                return companyText;
            }

            public void setCompanyText(String companyText) {
                this.companyText = companyText;
            }

            public Object getContacts() {
                return contacts;
            }

            public void setContacts(Object contacts) {
                this.contacts = contacts;
            }

            public String getCreditCode() {
                return creditCode;
            }

            public void setCreditCode(String creditCode) {
                this.creditCode = creditCode;
            }

            public String getDomicile() {
                return domicile;
            }

            public void setDomicile(String domicile) {
                this.domicile = domicile;
            }

            public String getFormerName() {
                return formerName;
            }

            public void setFormerName(String formerName) {
                this.formerName = formerName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getIsCountryCredit() {
                return isCountryCredit;
            }

            public void setIsCountryCredit(Object isCountryCredit) {
                this.isCountryCredit = isCountryCredit;
            }

            public Object getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(Object isLocal) {
                this.isLocal = isLocal;
            }

            public int getJskEid() {
                return jskEid;
            }

            public void setJskEid(int jskEid) {
                this.jskEid = jskEid;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public void setLegalPerson(String legalPerson) {
                this.legalPerson = legalPerson;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameSimple() {
                return nameSimple;
            }

            public void setNameSimple(String nameSimple) {
                this.nameSimple = nameSimple;
            }

            public String getNameSimpleLabel() {
                // TextUtils.isEmpty is true for both null and "". A row without a short name
                // therefore yields "" and never reaches formatNameLines or touches the cache.
                if (TextUtils.isEmpty(getNameSimple())) {
                    return "";
                }
                // A label built earlier is reused; an empty stored label counts as unbuilt and is
                // formatted again on this read.
                if (!TextUtils.isEmpty(nameSimpleLabel)) {
                    return nameSimpleLabel;
                }
                // Formats once and caches through the setter's return value. setNameSimple does
                // not clear nameSimpleLabel, so after the short name changes, the old label keeps
                // being returned until setNameSimpleLabel replaces it. Passing "" or null to that
                // setter forces a rebuild on the next read.
                return setNameSimpleLabel(TextFormatUtils.formatNameLines(nameSimple));
            }

            /**
             * Returns the value just stored, so getNameSimpleLabel can cache and return in one
             * step. It can also be called directly to override the formatted label.
             */
            public String setNameSimpleLabel(String nameSimpleLabel) {
                this.nameSimpleLabel = nameSimpleLabel;
                return nameSimpleLabel;
            }

            public Object getOther() {
                return other;
            }

            public void setOther(Object other) {
                this.other = other;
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

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public int getPersionCount() {
                return persionCount;
            }

            public void setPersionCount(int persionCount) {
                this.persionCount = persionCount;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public int getProjectCount() {
                return projectCount;
            }

            public void setProjectCount(int projectCount) {
                this.projectCount = projectCount;
            }

            public Object getRate() {
                return rate;
            }

            public void setRate(Object rate) {
                this.rate = rate;
            }

            public String getRateTime() {
                return rateTime;
            }

            public void setRateTime(String rateTime) {
                this.rateTime = rateTime;
            }

            public int getRecentlyCount() {
                return recentlyCount;
            }

            public void setRecentlyCount(int recentlyCount) {
                this.recentlyCount = recentlyCount;
            }

            public Object getRegionId() {
                return regionId;
            }

            public void setRegionId(Object regionId) {
                this.regionId = regionId;
            }

            public Object getRegionInfo() {
                return regionInfo;
            }

            public void setRegionInfo(Object regionInfo) {
                this.regionInfo = regionInfo;
            }

            public Object getRegisterCity() {
                return registerCity;
            }

            public void setRegisterCity(Object registerCity) {
                this.registerCity = registerCity;
            }

            public Object getRegisterProvince() {
                return registerProvince;
            }

            public void setRegisterProvince(Object registerProvince) {
                this.registerProvince = registerProvince;
            }

            public int getRegisteredCapital() {
                return registeredCapital;
            }

            public void setRegisteredCapital(int registeredCapital) {
                this.registeredCapital = registeredCapital;
            }

            public Object getRegisteredCapitalStr() {
                return registeredCapitalStr;
            }

            public void setRegisteredCapitalStr(Object registeredCapitalStr) {
                this.registeredCapitalStr = registeredCapitalStr;
            }

            public Object getRegistrationType() {
                return registrationType;
            }

            public void setRegistrationType(Object registrationType) {
                this.registrationType = registrationType;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            /**
             * Returns its argument so getBgColorId can store and return a new id at once. Passing
             * -1 clears the cached id, and the next getBgColorId call picks a new one.
             */
            public int setBgColorId(int bgColorId) {
                this.bgColorId = bgColorId;
                return bgColorId;
            }

            public List<String> getFormerNameList() {
                return formerNameList;
            }

            public void setFormerNameList(List<String> formerNameList) {
                this.formerNameList = formerNameList;
            }

            /**
             * Null until setLabelList runs; the getter returns the stored list itself, so edits
             * made through it change this row.
             */
            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }
        }
    }
}
