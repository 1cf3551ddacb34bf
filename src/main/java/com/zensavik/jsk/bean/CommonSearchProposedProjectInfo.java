/*
 * Holds one page of project records inside a response object that extends BaseResponseModel. The
 * data field carries boxed paging counters and a list of ListBean entries. Each entry mixes String
 * fields, primitive number fields, one typed label list and many fields declared only as Object.
 * Every method reads or writes exactly one field, so values pass through unchanged and no call
 * order is required. The entry also has three permission fields with the same names and types as
 * the person entry in CommonSearchPersonnelInfo.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 * Adds a single data field to what BaseResponseModel declares. It is null until setData runs.
 */
public class CommonSearchProposedProjectInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the person page, these counters are boxed Integers. Any counter never set is null
     * rather than 0, and assigning one to an int unboxes it and throws NullPointerException. For
     * example, int p = getCurrPage() fails when currPage was never set, so callers should compare
     * with null or use the Integer directly.
     */
    public static class DataBean {

        private Integer currPage;

        private Integer totalPage;
        private Integer pageSize;
        private Integer totalCount;
        /**
         * Null until setList runs, so an empty page and an unset list read differently.
         */
        private List<ListBean> list;

        public Integer getCurrPage() {
            return currPage;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public void setCurrPage(Integer currPage) {
            this.currPage = currPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One project record. Its fields fall into four groups: Strings and primitive numbers that
         * read as null or 0 when unset, a typed label list, and Object fields with no declared
         * type.
         */
        public static class ListBean {

            /**
             * These String fields hold whatever text they were given. Each is null until its
             * setter runs, and nothing here formats or parses them.
             */
            private String projectName;
            private String domicile;
            private String projectType;
            private String companyName;
            private String buildScale;
            private String planStartTime;
            private String publicDateText;
            private String id;

            private String industry;
            /**
             * isProject is a primitive int, so it reads 0 when never set. The similarly named
             * isProjectStr further down is a separate Object field and is not kept in step with
             * it.
             */
            private int isProject;

            /**
             * Fields declared as Object take whatever value is handed to their setter, and nothing
             * here narrows the type. A caller that casts one, for example to String, gets
             * ClassCastException if another type was stored, so it should check with instanceof
             * first.
             */
            private Object countryCode;
            private String updateTime;
            private Object approvalInfo;
            private Object planEndTimeStart;
            private Object keywordNot;
            private Object keyword;
            /**
             * The only typed list on the entry. Its elements are BaseMultipleChoiceInfo objects,
             * and the list is null until setLabelList runs.
             */
            private List<BaseMultipleChoiceInfo> labelList;
            private Object createTime;
            private Object reviewTime;
            private Object sourceUrl;
            private Object planEndTimeEnd;
            private Object examineContent;
            private Object district;
            private Object districtId;
            private Object examineOffice;
            private Object licenseUrl;
            private Object province;
            private Object examineStatus;
            private Object endMoney;
            private Object buildNature;
            private Object licenseNum;
            private Object marketingInfo;
            private Object buildAddre;
            private Object cityId;
            private Object personTel;
            private Object projectCode;
            private Object sourceName;
            private Object provinceId;
            private Object isProjectStr;
            private Object city;
            private Object sourceMoney;
            private Object stage;
            /**
             * planEndTime is a String, while planEndTimeStart and planEndTimeEnd are Object. Code
             * that handles the three together cannot treat them as one type.
             */
            private String planEndTime;
            private Object handleTimeStart;
            private Object startMoney;
            private Object handleTime;
            private Object planStartTimeStart;
            private Object handleTimeEnd;
            private Object planStartTimeEnd;
            /**
             * money is a primitive double, so it reads 0.0 when never set. It is not linked to
             * startMoney, endMoney or sourceMoney, which are separate Object fields.
             */
            private double money;

            /**
             * These three fields have the same names and types as the permission fields on the
             * person entry. Code written for one can read the other the same way: two Strings that
             * are null when unset and an int that is 0 when unset.
             */
            private String permissionTrigger;
            private String permissionDescribe;
            private int permissionType;

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getIndustry() {
                return industry;
            }

            public int getIsProject() {
                return isProject;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public void setIsProject(int isProject) {
                this.isProject = isProject;
            }


            /**
             * The String accessors from here down return the stored reference, or null when unset.
             * Their setters replace it without trimming or checking.
             */
            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getDomicile() {
                return domicile;
            }

            public void setDomicile(String domicile) {
                this.domicile = domicile;
            }

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getBuildScale() {
                return buildScale;
            }

            public void setBuildScale(String buildScale) {
                this.buildScale = buildScale;
            }

            public String getPublicDateText() {
                return publicDateText;
            }

            public void setPublicDateText(String publicDateText) {
                this.publicDateText = publicDateText;
            }

            public String getPlanStartTime() {
                return planStartTime;
            }

            public void setPlanStartTime(String planStartTime) {
                this.planStartTime = planStartTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns a primitive, so the result is never null. An unset amount and a real zero
             * both come back as 0.0.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }


            /**
             * Each Object getter returns exactly what its setter stored, with no conversion. The
             * caller decides the runtime type and must check it before use.
             */
            public Object getMarketingInfo() {
                return marketingInfo;
            }

            public Object getKeywordNot() {
                return keywordNot;
            }

            public Object getLicenseUrl() {
                return licenseUrl;
            }

            public Object getProvinceId() {
                return provinceId;
            }

            public Object getPersonTel() {
                return personTel;
            }

            public Object getApprovalInfo() {
                return approvalInfo;
            }

            public Object getIsProjectStr() {
                return isProjectStr;
            }

            public Object getStartMoney() {
                return startMoney;
            }

            public Object getHandleTime() {
                return handleTime;
            }

            public Object getPlanStartTimeStart() {
                return planStartTimeStart;
            }

            public Object getKeyword() {
                return keyword;
            }

            public Object getHandleTimeEnd() {
                return handleTimeEnd;
            }


            public Object getHandleTimeStart() {
                return handleTimeStart;
            }

            public Object getCountryCode() {
                return countryCode;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getReviewTime() {
                return reviewTime;
            }

            public Object getSourceUrl() {
                return sourceUrl;
            }

            public Object getPlanEndTimeEnd() {
                return planEndTimeEnd;
            }

            public Object getPlanEndTimeStart() {
                return planEndTimeStart;
            }

            public Object getExamineContent() {
                return examineContent;
            }

            public Object getDistrict() {
                return district;
            }


            public Object getDistrictId() {
                return districtId;
            }

            public Object getExamineOffice() {
                return examineOffice;
            }

            public Object getPlanStartTimeEnd() {
                return planStartTimeEnd;
            }

            public Object getProvince() {
                return province;
            }


            public Object getExamineStatus() {
                return examineStatus;
            }

            public Object getEndMoney() {
                return endMoney;
            }

            public Object getBuildNature() {
                return buildNature;
            }

            public Object getLicenseNum() {
                return licenseNum;
            }


            public Object getCityId() {
                return cityId;
            }

            public Object getProjectCode() {
                return projectCode;
            }

            public Object getSourceName() {
                return sourceName;
            }

            /**
             * Written on one line, but it behaves like the other Object getters: it returns the
             * stored value, or null.
             */
            public Object getBuildAddre() { return buildAddre; }

            public Object getCity() {
                return city;
            }

            public Object getSourceMoney() {
                return sourceMoney;
            }

            public Object getStage() {
                return stage;
            }

            public String getPlanEndTime() {
                return planEndTime;
            }

            /**
             * Reads companyId even though the field is declared below this method. Java resolves
             * field names across the whole class body, so the order does not matter. The value is
             * 0 until setCompanyId runs.
             */
            public int getCompanyId() {
                return companyId;
            }

            /**
             * Primitive int, so an unset company id and an id of 0 read the same.
             */
            private int companyId;

            /**
             * The Object setters accept any value, null included, and store it without checking
             * its type. Storing a Number in one field and a String in another of the same kind is
             * allowed here.
             */
            public void setMarketingInfo(Object marketingInfo) {
                this.marketingInfo = marketingInfo;
            }

            public void setKeywordNot(Object keywordNot) {
                this.keywordNot = keywordNot;
            }

            public void setLicenseUrl(Object licenseUrl) {
                this.licenseUrl = licenseUrl;
            }

            public void setProvinceId(Object provinceId) {
                this.provinceId = provinceId;
            }

            public void setPersonTel(Object personTel) {
                this.personTel = personTel;
            }

            public void setApprovalInfo(Object approvalInfo) {
                this.approvalInfo = approvalInfo;
            }

            public void setIsProjectStr(Object isProjectStr) {
                this.isProjectStr = isProjectStr;
            }

            public void setStartMoney(Object startMoney) {
                this.startMoney = startMoney;
            }

            public void setHandleTime(Object handleTime) {
                this.handleTime = handleTime;
            }

            public void setPlanStartTimeStart(Object planStartTimeStart) {
                this.planStartTimeStart = planStartTimeStart;
            }

            public void setKeyword(Object keyword) {
                this.keyword = keyword;
            }

            public void setHandleTimeEnd(Object handleTimeEnd) {
                this.handleTimeEnd = handleTimeEnd;
            }

            public void setHandleTimeStart(Object handleTimeStart) {
                this.handleTimeStart = handleTimeStart;
            }

            public void setCountryCode(Object countryCode) {
                this.countryCode = countryCode;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setReviewTime(Object reviewTime) {
                this.reviewTime = reviewTime;
            }

            public void setSourceUrl(Object sourceUrl) {
                this.sourceUrl = sourceUrl;
            }

            public void setPlanEndTimeEnd(Object planEndTimeEnd) {
                this.planEndTimeEnd = planEndTimeEnd;
            }

            public void setPlanEndTimeStart(Object planEndTimeStart) {
                this.planEndTimeStart = planEndTimeStart;
            }

            public void setExamineContent(Object examineContent) {
                this.examineContent = examineContent;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }

            public void setDistrictId(Object districtId) {
                this.districtId = districtId;
            }

            public void setExamineOffice(Object examineOffice) {
                this.examineOffice = examineOffice;
            }

            public void setPlanStartTimeEnd(Object planStartTimeEnd) {
                this.planStartTimeEnd = planStartTimeEnd;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public void setExamineStatus(Object examineStatus) {
                this.examineStatus = examineStatus;
            }

            public void setEndMoney(Object endMoney) {
                this.endMoney = endMoney;
            }

            public void setBuildNature(Object buildNature) {
                this.buildNature = buildNature;
            }

            public void setLicenseNum(Object licenseNum) {
                this.licenseNum = licenseNum;
            }

            public void setCityId(Object cityId) {
                this.cityId = cityId;
            }

            public void setProjectCode(Object projectCode) {
                this.projectCode = projectCode;
            }

            public void setSourceName(Object sourceName) {
                this.sourceName = sourceName;
            }

            public void setBuildAddre(Object buildAddre) {
                this.buildAddre = buildAddre;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setSourceMoney(Object sourceMoney) {
                this.sourceMoney = sourceMoney;
            }

            public void setStage(Object stage) {
                this.stage = stage;
            }

            /**
             * Takes a String, unlike the Object setters for planEndTimeStart and planEndTimeEnd. A
             * value read from one of those cannot be passed here without a cast or conversion.
             */
            public void setPlanEndTime(String planEndTime) {
                this.planEndTime = planEndTime;
            }

            /**
             * Stores the id as a primitive int. No setter on the entry can put it back to an unset
             * state other than 0.
             */
            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            /**
             * Returns the same list instance that setLabelList stored, so changes made to the
             * returned list show up on this entry.
             */
            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            /**
             * Keeps the given reference rather than a copy. Passing null clears the labels, and
             * getLabelList then returns null.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }
        }
    }
}
