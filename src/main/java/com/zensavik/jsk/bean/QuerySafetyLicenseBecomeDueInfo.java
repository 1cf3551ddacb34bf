/*
 * Holds one page of results from a response: the outer class keeps a single DataBean, which pairs
 * four paging counters with a list of ListBean entries, each a flat record of several dozen
 * fields. Every type here is a plain holder whose getters return the stored value and whose
 * setters overwrite it, and nothing validates, derives or converts values, so whatever fills the
 * object decides what they mean. Reading goes getData, then getList, then each entry's getters,
 * and any reference-typed level never set comes back as null. LabelsBean is a further nested
 * holder with its own fields and a child list of unknown element type.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * Extends BaseResponseModel and adds only the data field, so whatever the base class holds sits
 * alongside this payload, and callers reach the page through getData.
 */
public class QuerySafetyLicenseBecomeDueInfo extends BaseResponseModel {

    /**
     * Null until setData is called, so a caller must check it before chaining, since
     * getData().getList() on an unset object throws NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through it
     * are seen by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference without any check, and passing null makes getData return null
     * again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper in which currPage, pageSize, totalCount and totalPage are independent fields,
     * and no method here checks that they agree with each other or with the size of list.
     */
    public static class DataBean {

        /**
         * Primitive ints, so a counter that was never set reads as 0 rather than null, and from
         * this object alone a missing counter cannot be told apart from a stored 0.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Entries of the page in stored order; it stays null when never set, which is not the same
         * as an empty list, so loops over getList() need a null check first.
         */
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

        /**
         * Hands back the stored list itself, so if that list is mutable, changes made through the
         * returned reference show up in this DataBean as well.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as given, with no copy and no null check, and setting
         * null puts the bean back into the no-list state.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the page. Fields typed Object can hold any value and are null when unset, and
         * their getters return Object, so a reader must test the runtime type with instanceof
         * before casting, while the String and int fields need no cast.
         */
        public static class ListBean {

            /**
             * Object-typed like many fields below, so nothing here fixes its runtime type, and
             * casting getActualCapi() straight to one type throws ClassCastException if a value of
             * a different type was stored.
             */
            private Object actualCapi;
            /**
             * Counters such as aptitudeCount and aptitudeCountNew are separate primitive ints,
             * neither is derived from the other, and each reads 0 when unset.
             */
            private int aptitudeCount;
            private int aptitudeCountNew;
            private Object attn;
            private Object badCreditChinaCount;
            private String businessAddress;
            private Object businessScope;
            private String businessStatus;
            private Object certData;
            private Object city;
            private Object companyId;
            private String companyNameSimple;
            /**
             * Plain int with no range check, so any value, including a negative one, is stored as
             * given, and code that uses it as an index must bound it itself.
             */
            private int companyNameSimpleBgColorId;
            private String companyType;
            private Object county;
            private String creditCode;
            private int customerCount;
            private String domicile;
            private Object domicileCity;
            private Object domicileNum;
            private Object filePlaceCode;
            private Object filePlaceType;
            private Object formerName;
            /**
             * id is a String while jskEid further down is an int; the two are stored independently
             * and nothing here links one to the other.
             */
            private String id;
            /**
             * The is-prefixed fields are Object, not boolean, so they have no false default: unset
             * they read as null, and a stored value must be type-checked before it is treated as a
             * flag.
             */
            private Object isCountryCredit;
            private Object isEMS;
            private Object isISO;
            private Object isLocal;
            private Object isLocalC;
            private Object isOHSMS;
            private int jskBidCount;
            private int jskEid;
            private String legalPerson;
            /**
             * The fields from liceCertNo to liceValidityDate keep dates as raw Strings and
             * liceValidDay as an int. No parsing happens here, and liceValidDay is not computed
             * from the two date strings, so it can disagree with them.
             */
            private String liceCertNo;
            private String liceIssueDate;
            private int liceValidDay;
            private String liceValidityDate;
            private String logoUrl;
            private String name;
            private String nameSimple;
            private Object no;
            private Object numPunish;
            private Object other;
            private String permissionDescribe;
            private String permissionTrigger;
            /**
             * permissionType is an int next to the String fields permissionDescribe and
             * permissionTrigger; the three are set separately and no code here keeps them
             * consistent.
             */
            private int permissionType;
            private int persionCount;
            private String phone;
            private int projectCount;
            private Object province;
            private Object rate;
            private Object rateTime;
            private int recentlyCount;
            private Object regionId;
            private Object regionInfo;
            private Object regionList;
            private Object registerCity;
            private Object registerProvince;
            /**
             * Boxed Double, so unlike the int counters it can be null, and unboxing it into a
             * double while it is unset throws NullPointerException.
             */
            private Double registeredCapital;
            /**
             * Text form stored apart from registeredCapital, and setting one does not update the
             * other, so a registeredCapital of 1500.0 can sit beside any string, including null.
             */
            private String registeredCapitalStr;
            private String registeredDate;
            private int registeredPersonnelCount;
            private Object registrationType;
            private Object seriousIllegalCount;
            private int skyCount;
            private Object source;
            private int supplierCount;
            private int threePersonnelCount;
            private Object url;
            private Object zzJdcgsxCount;
            private Object zzRiskBidCount;
            private Object zzSxbzxCount;
            private Object zzZfcgsxCount;

            /**
             * Returns whatever was last stored with its runtime type unchanged, or null when
             * nothing was stored.
             */
            public Object getActualCapi() {
                return actualCapi;
            }

            public void setActualCapi(Object actualCapi) {
                this.actualCapi = actualCapi;
            }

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

            public Object getAttn() {
                return attn;
            }

            public void setAttn(Object attn) {
                this.attn = attn;
            }

            public Object getBadCreditChinaCount() {
                return badCreditChinaCount;
            }

            public void setBadCreditChinaCount(Object badCreditChinaCount) {
                this.badCreditChinaCount = badCreditChinaCount;
            }

            public String getBusinessAddress() {
                return businessAddress;
            }

            public void setBusinessAddress(String businessAddress) {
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

            public Object getCertData() {
                return certData;
            }

            public void setCertData(Object certData) {
                this.certData = certData;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getCompanyId() {
                return companyId;
            }

            public void setCompanyId(Object companyId) {
                this.companyId = companyId;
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

            public void setCompanyNameSimpleBgColorId(int companyNameSimpleBgColorId) {
                this.companyNameSimpleBgColorId = companyNameSimpleBgColorId;
            }

            public String getCompanyType() {
                return companyType;
            }

            public void setCompanyType(String companyType) {
                this.companyType = companyType;
            }

            public Object getCounty() {
                return county;
            }

            public void setCounty(Object county) {
                this.county = county;
            }

            public String getCreditCode() {
                return creditCode;
            }

            public void setCreditCode(String creditCode) {
                this.creditCode = creditCode;
            }

            public int getCustomerCount() {
                return customerCount;
            }

            public void setCustomerCount(int customerCount) {
                this.customerCount = customerCount;
            }

            public String getDomicile() {
                return domicile;
            }

            public void setDomicile(String domicile) {
                this.domicile = domicile;
            }

            public Object getDomicileCity() {
                return domicileCity;
            }

            public void setDomicileCity(Object domicileCity) {
                this.domicileCity = domicileCity;
            }

            public Object getDomicileNum() {
                return domicileNum;
            }

            public void setDomicileNum(Object domicileNum) {
                this.domicileNum = domicileNum;
            }

            public Object getFilePlaceCode() {
                return filePlaceCode;
            }

            public void setFilePlaceCode(Object filePlaceCode) {
                this.filePlaceCode = filePlaceCode;
            }

            public Object getFilePlaceType() {
                return filePlaceType;
            }

            public void setFilePlaceType(Object filePlaceType) {
                this.filePlaceType = filePlaceType;
            }

            public Object getFormerName() {
                return formerName;
            }

            public void setFormerName(Object formerName) {
                this.formerName = formerName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns Object, so a test such as Boolean.TRUE.equals(getIsCountryCredit()) yields
             * false for null and for any non-Boolean value, whereas a direct cast to Boolean
             * throws ClassCastException when another type was stored.
             */
            public Object getIsCountryCredit() {
                return isCountryCredit;
            }

            public void setIsCountryCredit(Object isCountryCredit) {
                this.isCountryCredit = isCountryCredit;
            }

            public Object getIsEMS() {
                return isEMS;
            }

            public void setIsEMS(Object isEMS) {
                this.isEMS = isEMS;
            }

            public Object getIsISO() {
                return isISO;
            }

            public void setIsISO(Object isISO) {
                this.isISO = isISO;
            }

            public Object getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(Object isLocal) {
                this.isLocal = isLocal;
            }

            public Object getIsLocalC() {
                return isLocalC;
            }

            public void setIsLocalC(Object isLocalC) {
                this.isLocalC = isLocalC;
            }

            public Object getIsOHSMS() {
                return isOHSMS;
            }

            public void setIsOHSMS(Object isOHSMS) {
                this.isOHSMS = isOHSMS;
            }

            public int getJskBidCount() {
                return jskBidCount;
            }

            public void setJskBidCount(int jskBidCount) {
                this.jskBidCount = jskBidCount;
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

            public String getLiceCertNo() {
                return liceCertNo;
            }

            public void setLiceCertNo(String liceCertNo) {
                this.liceCertNo = liceCertNo;
            }

            public String getLiceIssueDate() {
                return liceIssueDate;
            }

            public void setLiceIssueDate(String liceIssueDate) {
                this.liceIssueDate = liceIssueDate;
            }

            /**
             * Returns 0 when never set, the same as a stored 0, so through this getter a caller
             * cannot tell a missing value from a real zero.
             */
            public int getLiceValidDay() {
                return liceValidDay;
            }

            public void setLiceValidDay(int liceValidDay) {
                this.liceValidDay = liceValidDay;
            }

            public String getLiceValidityDate() {
                return liceValidityDate;
            }

            public void setLiceValidityDate(String liceValidityDate) {
                this.liceValidityDate = liceValidityDate;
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

            public Object getNo() {
                return no;
            }

            public void setNo(Object no) {
                this.no = no;
            }

            public Object getNumPunish() {
                return numPunish;
            }

            public void setNumPunish(Object numPunish) {
                this.numPunish = numPunish;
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

            /**
             * Any int comes back unchanged, since nothing here restricts the field to a fixed set
             * of values, so code branching on it needs a path for values it does not expect.
             */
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getProjectCount() {
                return projectCount;
            }

            public void setProjectCount(int projectCount) {
                this.projectCount = projectCount;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getRate() {
                return rate;
            }

            public void setRate(Object rate) {
                this.rate = rate;
            }

            public Object getRateTime() {
                return rateTime;
            }

            public void setRateTime(Object rateTime) {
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

            public Object getRegionList() {
                return regionList;
            }

            public void setRegionList(Object regionList) {
                this.regionList = regionList;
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

            /**
             * May return null: for example, double d = getRegisteredCapital(); throws
             * NullPointerException when the field was never set, so check for null first or keep
             * the result as Double.
             */
            public Double getRegisteredCapital() {
                return registeredCapital;
            }

            /**
             * Accepts null, which clears the value, and a primitive argument is autoboxed, so
             * setRegisteredCapital(1500.0) stores the Double 1500.0.
             */
            public void setRegisteredCapital(Double registeredCapital) {
                this.registeredCapital = registeredCapital;
            }

            public String getRegisteredCapitalStr() {
                return registeredCapitalStr;
            }

            public void setRegisteredCapitalStr(String registeredCapitalStr) {
                this.registeredCapitalStr = registeredCapitalStr;
            }

            public String getRegisteredDate() {
                return registeredDate;
            }

            public void setRegisteredDate(String registeredDate) {
                this.registeredDate = registeredDate;
            }

            public int getRegisteredPersonnelCount() {
                return registeredPersonnelCount;
            }

            public void setRegisteredPersonnelCount(int registeredPersonnelCount) {
                this.registeredPersonnelCount = registeredPersonnelCount;
            }

            public Object getRegistrationType() {
                return registrationType;
            }

            public void setRegistrationType(Object registrationType) {
                this.registrationType = registrationType;
            }

            public Object getSeriousIllegalCount() {
                return seriousIllegalCount;
            }

            public void setSeriousIllegalCount(Object seriousIllegalCount) {
                this.seriousIllegalCount = seriousIllegalCount;
            }

            public int getSkyCount() {
                return skyCount;
            }

            public void setSkyCount(int skyCount) {
                this.skyCount = skyCount;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            public int getSupplierCount() {
                return supplierCount;
            }

            public void setSupplierCount(int supplierCount) {
                this.supplierCount = supplierCount;
            }

            public int getThreePersonnelCount() {
                return threePersonnelCount;
            }

            public void setThreePersonnelCount(int threePersonnelCount) {
                this.threePersonnelCount = threePersonnelCount;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            /**
             * The zz-prefixed getters each return Object as stored, null by default. Their counts
             * are not kept as ints, so arithmetic on them needs an instanceof Number test and then
             * ((Number) v).intValue().
             */
            public Object getZzJdcgsxCount() {
                return zzJdcgsxCount;
            }

            public void setZzJdcgsxCount(Object zzJdcgsxCount) {
                this.zzJdcgsxCount = zzJdcgsxCount;
            }

            public Object getZzRiskBidCount() {
                return zzRiskBidCount;
            }

            public void setZzRiskBidCount(Object zzRiskBidCount) {
                this.zzRiskBidCount = zzRiskBidCount;
            }

            public Object getZzSxbzxCount() {
                return zzSxbzxCount;
            }

            public void setZzSxbzxCount(Object zzSxbzxCount) {
                this.zzSxbzxCount = zzSxbzxCount;
            }

            public Object getZzZfcgsxCount() {
                return zzZfcgsxCount;
            }

            public void setZzZfcgsxCount(Object zzZfcgsxCount) {
                this.zzZfcgsxCount = zzZfcgsxCount;
            }

            /**
             * Flat holder nested in ListBean with its own fields. It is static, so instances are
             * created without a ListBean and share no state with one.
             */
            public static class LabelsBean {

                private String bgColor;
                /**
                 * companyId is a primitive int here but Object in ListBean, so values cannot move
                 * between the two without a type check and unboxing.
                 */
                private int companyId;
                private String fontColor;
                /**
                 * isLeaf is an int, not a boolean, so whatever integer is set is kept, and it
                 * reads 0 when unset.
                 */
                private int isLeaf;
                private String labelCode;
                private String labelName;
                /**
                 * level and orderNum are plain ints stored as set, and nothing here sorts or
                 * validates by them.
                 */
                private int level;
                private Object linkBizId;
                private int num;
                private int orderNum;
                /**
                 * pcode, labelCode and labelName are independent Strings, and no method here
                 * relates pcode to the code of any other label.
                 */
                private String pcode;
                private String remark;
                /**
                 * Wildcard list, so elements are read as Object and nothing but null can be added
                 * through this reference, and the element type is decided by whoever builds the
                 * list.
                 */
                private List<?> children;

                public String getBgColor() {
                    return bgColor;
                }

                public void setBgColor(String bgColor) {
                    this.bgColor = bgColor;
                }

                public int getCompanyId() {
                    return companyId;
                }

                public void setCompanyId(int companyId) {
                    this.companyId = companyId;
                }

                public String getFontColor() {
                    return fontColor;
                }

                public void setFontColor(String fontColor) {
                    this.fontColor = fontColor;
                }

                public int getIsLeaf() {
                    return isLeaf;
                }

                public void setIsLeaf(int isLeaf) {
                    this.isLeaf = isLeaf;
                }

                public String getLabelCode() {
                    return labelCode;
                }

                public void setLabelCode(String labelCode) {
                    this.labelCode = labelCode;
                }

                public String getLabelName() {
                    return labelName;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public Object getLinkBizId() {
                    return linkBizId;
                }

                public void setLinkBizId(Object linkBizId) {
                    this.linkBizId = linkBizId;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public int getOrderNum() {
                    return orderNum;
                }

                public void setOrderNum(int orderNum) {
                    this.orderNum = orderNum;
                }

                public String getPcode() {
                    return pcode;
                }

                public void setPcode(String pcode) {
                    this.pcode = pcode;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * Returns the stored list or null, and because of the wildcard each element must
                 * be type-checked before it is cast.
                 */
                public List<?> getChildren() {
                    return children;
                }

                /**
                 * Accepts a list of any element type and keeps the reference without copying it.
                 */
                public void setChildren(List<?> children) {
                    this.children = children;
                }
            }
        }
    }
}
