/*
 * Holds a paged list of result rows as plain data, with no logic beyond storing and returning
 * values. The outer class adds one data field on top of BaseResponseModel. DataBean carries the
 * paging counters and the row list. Each row is a ListBean, whose fields mix Strings, primitives,
 * untyped Object values, an Android Spanned title and two lists of BaseMultipleChoiceInfo. No type
 * checks, copies or cross-field rules are applied, so every value comes back exactly as it was
 * set.
 */
package com.zensavik.jsk.bean;

import android.text.Spanned;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 * Top-level holder: everything specific to this result sits under the data field, and anything
 * else a caller reads comes from BaseResponseModel.
 */
public class SikuyipingtaiOptionResultsInfo extends BaseResponseModel {

    /**
     * Stays null until setData is called or something fills it reflectively, so callers must
     * null-check before going into the page.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, so changes made through it show up for every
     * other holder of this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results: four int paging counters plus the row list; nothing here keeps the
     * counters consistent with each other or with the list size.
     */
    public static class DataBean {

        /**
         * As a primitive int it reads 0 when never set, so a missing value cannot be told apart
         * from a real 0.
         */
        private int currPage;
        /**
         * May be null as well as empty; callers should handle both before iterating.
         */
        private List<ListBean> list;
        /**
         * Like the other counters, defaults to 0; code that divides by it must guard against zero
         * itself.
         */
        private int pageSize;
        private int totalCount;
        /**
         * Not derived from totalCount and pageSize here; whatever value was set is returned
         * unchanged.
         */
        private int totalPage;

        public int getCurrPage() {
            return currPage;
        }

        /**
         * Returns the same list object that was stored, not a copy, so adding or removing rows
         * through it changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        /**
         * Keeps the caller's list by reference; later changes to that list are seen here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One result row; typed fields (String, int, double, Spanned, List) sit beside many
         * declared only as Object, whose runtime type is whatever was assigned.
         */
        public static class ListBean {

            /**
             * Object-typed fields carry no type guarantee, so a caller must test with instanceof
             * before casting; a wrong cast throws ClassCastException at the point of use.
             */
            private Object achievementType;
            private Object address;
            private Object approvalDate;
            private Object approvalDepart;
            /**
             * String fields such as this one may be null; none are trimmed or checked for
             * emptiness.
             */
            private String approvalLevel;
            private Object approvalNo;
            private Object area;
            private Object buildCorpCode;
            private String buildCorpName;
            private Object buildPlanNo;
            /**
             * The int fields censor, check, completion, contract, licence and tender each default
             * to 0 when unset, and no range is enforced on them.
             */
            private int censor;
            private int check;
            private Object checkDepartName;
            private Object checkPersonName;
            private Object city;
            private Object commonCensorScale;
            private Object companyName;
            private int completion;
            private int contract;
            private Object county;
            private Object createTime;
            private Object dataLevel;
            private Object dataSource;
            private Object dateInfo;
            private String division;
            /**
             * Declared as Object while jskEid below is an int; the two are separate fields, and
             * nothing here copies or compares one to the other.
             */
            private Object eid;
            private Object energySaveInfo;
            private Object fundSource;
            /**
             * Also untyped, so it can hold a number, a String or null depending on what was
             * stored; equality checks should not assume one type.
             */
            private Object id;
            /**
             * Primitive double, so it reads 0.0 when absent; there is no null state to mark a
             * missing amount.
             */
            private double invest;
            private Object investNature;
            private Object isMajor;
            private int jskEid;
            private Object length;
            private int licence;
            private Object localPid;
            private Object locationX;
            private Object locationY;
            private Object moneyInfo;
            private Object nationalPercentTage;
            private String nature;
            private String permissionDescribe;
            private String permissionTrigger;
            /**
             * Stored apart from permissionDescribe and permissionTrigger; no code here derives one
             * from the others or keeps them in step.
             */
            private int permissionType;
            /**
             * Held as a String, unlike localPid, which is an untyped Object.
             */
            private String pid;
            private Object planEndDate;
            private Object planStartDate;
            private Object pmInfo;
            private Object projectCode;
            private String projectName;
            private Object projectPanNo;
            private String projectType;
            private Object province;
            private Object provinceProjectNo;
            private String purpose;
            private Object scale;
            private int tender;
            /**
             * A Spanned keeps styling spans with the text; it is stored separately from
             * projectName, and nothing in this class builds one from the other.
             */
            private Spanned title;
            private Object transfiniteInfo;
            /**
             * Both lists may be null; they are held by reference and never copied.
             */
            private List<BaseMultipleChoiceInfo> countList;
            private List<BaseMultipleChoiceInfo> labelList;

            /**
             * Every getter in this row returns the field directly with no defaulting, so Object
             * and String getters can return null.
             */
            public Object getAchievementType() {
                return achievementType;
            }

            public Object getAddress() {
                return address;
            }

            public Object getApprovalDate() {
                return approvalDate;
            }

            public Object getApprovalDepart() {
                return approvalDepart;
            }

            public String getApprovalLevel() {
                return approvalLevel;
            }

            public Object getApprovalNo() {
                return approvalNo;
            }

            public Object getArea() {
                return area;
            }

            public Object getBuildCorpCode() {
                return buildCorpCode;
            }

            public String getBuildCorpName() {
                return buildCorpName;
            }

            public Object getBuildPlanNo() {
                return buildPlanNo;
            }

            /**
             * Returns 0 for a row where the value was never set, the same as an explicit 0.
             */
            public int getCensor() {
                return censor;
            }

            public int getCheck() {
                return check;
            }

            public Object getCheckDepartName() {
                return checkDepartName;
            }

            public Object getCheckPersonName() {
                return checkPersonName;
            }

            public Object getCity() {
                return city;
            }

            public Object getCommonCensorScale() {
                return commonCensorScale;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public int getCompletion() {
                return completion;
            }

            public int getContract() {
                return contract;
            }

            public Object getCounty() {
                return county;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDataLevel() {
                return dataLevel;
            }

            public Object getDataSource() {
                return dataSource;
            }

            public Object getDateInfo() {
                return dateInfo;
            }

            public String getDivision() {
                return division;
            }

            public Object getEid() {
                return eid;
            }

            public Object getEnergySaveInfo() {
                return energySaveInfo;
            }

            public Object getFundSource() {
                return fundSource;
            }

            public Object getId() {
                return id;
            }

            /**
             * Returns 0.0 when unset; a caller formatting this value cannot detect a missing
             * amount from the result alone.
             */
            public double getInvest() {
                return invest;
            }

            public Object getInvestNature() {
                return investNature;
            }

            public Object getIsMajor() {
                return isMajor;
            }

            /**
             * Primitive int, so unlike getEid it never returns null.
             */
            public int getJskEid() {
                return jskEid;
            }

            public Object getLength() {
                return length;
            }

            public int getLicence() {
                return licence;
            }

            public Object getLocalPid() {
                return localPid;
            }

            public Object getLocationX() {
                return locationX;
            }

            public Object getLocationY() {
                return locationY;
            }

            public Object getMoneyInfo() {
                return moneyInfo;
            }

            public Object getNationalPercentTage() {
                return nationalPercentTage;
            }

            public String getNature() {
                return nature;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            /**
             * Returns the raw int; any meaning of particular values is decided by callers, not
             * here.
             */
            public int getPermissionType() {
                return permissionType;
            }

            public String getPid() {
                return pid;
            }

            public Object getPlanEndDate() {
                return planEndDate;
            }

            public Object getPlanStartDate() {
                return planStartDate;
            }

            public Object getPmInfo() {
                return pmInfo;
            }

            public Object getProjectCode() {
                return projectCode;
            }

            public String getProjectName() {
                return projectName;
            }

            public Object getProjectPanNo() {
                return projectPanNo;
            }

            public String getProjectType() {
                return projectType;
            }

            public Object getProvince() {
                return province;
            }

            public Object getProvinceProjectNo() {
                return provinceProjectNo;
            }

            public String getPurpose() {
                return purpose;
            }

            public Object getScale() {
                return scale;
            }

            public int getTender() {
                return tender;
            }

            /**
             * May return null when no title was set; a TextView or similar consumer should be
             * given a fallback.
             */
            public Spanned getTitle() {
                return title;
            }

            public Object getTransfiniteInfo() {
                return transfiniteInfo;
            }

            /**
             * Returns the stored list itself, so edits made through it change this row.
             */
            public List<BaseMultipleChoiceInfo> getCountList() {
                return countList;
            }

            /**
             * Same sharing as getCountList: no defensive copy is made.
             */
            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            /**
             * Setters store their argument as given, with no validation, conversion or null check.
             */
            public void setAchievementType(Object achievementType) {
                this.achievementType = achievementType;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public void setApprovalDate(Object approvalDate) {
                this.approvalDate = approvalDate;
            }

            public void setApprovalDepart(Object approvalDepart) {
                this.approvalDepart = approvalDepart;
            }

            public void setApprovalLevel(String approvalLevel) {
                this.approvalLevel = approvalLevel;
            }

            public void setApprovalNo(Object approvalNo) {
                this.approvalNo = approvalNo;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public void setBuildCorpCode(Object buildCorpCode) {
                this.buildCorpCode = buildCorpCode;
            }

            public void setBuildCorpName(String buildCorpName) {
                this.buildCorpName = buildCorpName;
            }

            public void setBuildPlanNo(Object buildPlanNo) {
                this.buildPlanNo = buildPlanNo;
            }

            /**
             * Any int is accepted, including negatives.
             */
            public void setCensor(int censor) {
                this.censor = censor;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public void setCheckDepartName(Object checkDepartName) {
                this.checkDepartName = checkDepartName;
            }

            public void setCheckPersonName(Object checkPersonName) {
                this.checkPersonName = checkPersonName;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setCommonCensorScale(Object commonCensorScale) {
                this.commonCensorScale = commonCensorScale;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public void setCompletion(int completion) {
                this.completion = completion;
            }

            public void setContract(int contract) {
                this.contract = contract;
            }

            public void setCounty(Object county) {
                this.county = county;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDataLevel(Object dataLevel) {
                this.dataLevel = dataLevel;
            }

            public void setDataSource(Object dataSource) {
                this.dataSource = dataSource;
            }

            public void setDateInfo(Object dateInfo) {
                this.dateInfo = dateInfo;
            }

            public void setDivision(String division) {
                this.division = division;
            }

            public void setEid(Object eid) {
                this.eid = eid;
            }

            public void setEnergySaveInfo(Object energySaveInfo) {
                this.energySaveInfo = energySaveInfo;
            }

            public void setFundSource(Object fundSource) {
                this.fundSource = fundSource;
            }

            public void setId(Object id) {
                this.id = id;
            }

            /**
             * Accepts any double, including NaN or infinities, with no rounding.
             */
            public void setInvest(double invest) {
                this.invest = invest;
            }

            public void setInvestNature(Object investNature) {
                this.investNature = investNature;
            }

            public void setIsMajor(Object isMajor) {
                this.isMajor = isMajor;
            }

            public void setJskEid(int jskEid) {
                this.jskEid = jskEid;
            }

            public void setLength(Object length) {
                this.length = length;
            }

            public void setLicence(int licence) {
                this.licence = licence;
            }

            public void setLocalPid(Object localPid) {
                this.localPid = localPid;
            }

            public void setLocationX(Object locationX) {
                this.locationX = locationX;
            }

            public void setLocationY(Object locationY) {
                this.locationY = locationY;
            }

            public void setMoneyInfo(Object moneyInfo) {
                this.moneyInfo = moneyInfo;
            }

            public void setNationalPercentTage(Object nationalPercentTage) {
                this.nationalPercentTage = nationalPercentTage;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setPlanEndDate(Object planEndDate) {
                this.planEndDate = planEndDate;
            }

            public void setPlanStartDate(Object planStartDate) {
                this.planStartDate = planStartDate;
            }

            public void setPmInfo(Object pmInfo) {
                this.pmInfo = pmInfo;
            }

            public void setProjectCode(Object projectCode) {
                this.projectCode = projectCode;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectPanNo(Object projectPanNo) {
                this.projectPanNo = projectPanNo;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public void setProvinceProjectNo(Object provinceProjectNo) {
                this.provinceProjectNo = provinceProjectNo;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public void setScale(Object scale) {
                this.scale = scale;
            }

            public void setTender(int tender) {
                this.tender = tender;
            }

            /**
             * Only the reference is kept, so a mutable implementation passed in, such as a
             * SpannableStringBuilder, can still change after this call.
             */
            public void setTitle(Spanned title) {
                this.title = title;
            }

            public void setTransfiniteInfo(Object transfiniteInfo) {
                this.transfiniteInfo = transfiniteInfo;
            }

            /**
             * Keeps the caller's list by reference; later edits to it are visible through
             * getCountList.
             */
            public void setCountList(List<BaseMultipleChoiceInfo> countList) {
                this.countList = countList;
            }

            /**
             * Same reference-keeping as setCountList.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }
        }
    }
}
