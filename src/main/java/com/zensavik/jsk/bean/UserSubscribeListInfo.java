/*
 * Models a paged list of entries as a response payload. DataBean carries the paging counters and a
 * list of ListBean records, and each ListBean is a flat set of text, number and list fields with
 * plain getters and setters. No getter converts or derives anything, so time fields such as
 * createTime, endTime, updateTime and issueTime stay as the raw strings they were set with, unlike
 * the order beans, which parse times through DateUtil.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 * Adds only the data payload to BaseResponseModel, and getData returns null until setData runs.
 */
public class UserSubscribeListInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The paging counters are stored as given, and nothing keeps currPage within totalPage or
         * ties totalCount to the size of list.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * getList hands back this same list, not a copy. It is null in a bean whose setList never
         * ran, so callers should check for null before iterating.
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry is a passive record: its setters do no validation, and no field is computed
         * from another.
         */
        public static class ListBean {
            /**
             * In a new bean, every number field starts at the Java default of 0 or 0.0, except
             * permissionType when the one-argument constructor sets it. A stored zero therefore
             * looks the same as a value that was never set.
             */
            private double acreage;
            private String createTime;
            private String endTime;
            /**
             * The entry's id is text, while provinceId, cityId and the other id fields below are
             * ints. primaryId is a separate text field with no link to id in this code.
             */
            private String id;
            private String permissionDescribe;
            private String permissionTrigger;
            private String projectAddr;
            private int readStatus;
            private double transactionPrice;
            private String updateTime;
            /**
             * Holds the BaseMultipleChoiceInfo items by reference.
             */
            private List<BaseMultipleChoiceInfo> labelList;
            private String title;
            /**
             * Province and city ids and names are stored separately, so setting provinceId does
             * not update province, and the same holds for cityId and city.
             */
            private int provinceId;
            private int cityId;
            private String county;
            private String projectType;
            private String province;
            private String city;
            private String businessOpportunityType;
            private String domicile;
            private String fontText;
            private int businessOpportunityCode;
            private String issueTime;
            private String recruitmentLink;
            /**
             * A list of plain strings, stored and returned by reference like the other lists in
             * this entry.
             */
            private List<String> recruitmentSubclassification;
            private String preceptName;
            private String recruitmentType;
            private String originalTitle;
            /**
             * Holds SubscribeListFieldsInfo items by reference, and nothing here sorts, copies or
             * filters them.
             */
            private List<SubscribeListFieldsInfo> fieldsList;
            private String landUse;
            /**
             * Each of these int ids sits beside a text field with a related name (preceptName,
             * receiving, employer, agency). The two fields in each pair are set independently, so
             * they can disagree.
             */
            private int preceptId;
            private int receivingId;
            private String receiving;
            private int employerId;
            private String employer;
            private int agencyId;
            private String agency;
            private String primaryId;
            /**
             * Set only through setPermissionType or the one-argument constructor, so the
             * no-argument constructor leaves it at 0.
             */
            private int permissionType;

            /**
             * Leaves every field at its default, and the fields are then filled only through the
             * setters.
             */
            public ListBean() {
            }

            /**
             * Builds an entry with only permissionType set, leaving all text and list fields null
             * and the other numbers at 0.
             */
            public ListBean(int permissionType) {
                this.permissionType = permissionType;
            }

            public double getAcreage() {
                return acreage;
            }

            /**
             * Returns the raw text as stored, with no parsing into milliseconds.
             */
            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public String getProjectAddr() {
                return projectAddr;
            }

            /**
             * Returns the stored int unchanged, and setReadStatus accepts any value, with no range
             * enforced.
             */
            public int getReadStatus() {
                return readStatus;
            }

            public double getTransactionPrice() {
                return transactionPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAcreage(double acreage) {
                this.acreage = acreage;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public void setProjectAddr(String projectAddr) {
                this.projectAddr = projectAddr;
            }

            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }

            public void setTransactionPrice(double transactionPrice) {
                this.transactionPrice = transactionPrice;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the live list rather than a copy. It is null if setLabelList was never
             * called.
             */
            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getTitle() {
                return title;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public String getCounty() {
                return county;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getBusinessOpportunityType() {
                return businessOpportunityType;
            }

            public String getDomicile() {
                return domicile;
            }

            public String getFontText() {
                return fontText;
            }

            /**
             * This int is kept apart from the text field businessOpportunityType, and nothing here
             * maps one to the other.
             */
            public int getBusinessOpportunityCode() {
                return businessOpportunityCode;
            }

            public String getIssueTime() {
                return issueTime;
            }

            public String getRecruitmentLink() {
                return recruitmentLink;
            }

            /**
             * Returns the stored list directly, and the result may be null.
             */
            public List<String> getRecruitmentSubclassification() {
                return recruitmentSubclassification;
            }

            public String getPreceptName() {
                return preceptName;
            }

            public String getRecruitmentType() {
                return recruitmentType;
            }

            public String getOriginalTitle() {
                return originalTitle;
            }

            public List<SubscribeListFieldsInfo> getFieldsList() {
                return fieldsList;
            }

            public String getLandUse() {
                return landUse;
            }

            public int getPreceptId() {
                return preceptId;
            }

            public int getReceivingId() {
                return receivingId;
            }

            public String getReceiving() {
                return receiving;
            }

            public int getEmployerId() {
                return employerId;
            }

            public String getEmployer() {
                return employer;
            }

            public int getAgencyId() {
                return agencyId;
            }

            public String getAgency() {
                return agency;
            }

            /**
             * primaryId is text and independent of id, and both are returned exactly as set.
             */
            public String getPrimaryId() {
                return primaryId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setBusinessOpportunityType(String businessOpportunityType) {
                this.businessOpportunityType = businessOpportunityType;
            }

            public void setDomicile(String domicile) {
                this.domicile = domicile;
            }

            public void setFontText(String fontText) {
                this.fontText = fontText;
            }

            public void setBusinessOpportunityCode(int businessOpportunityCode) {
                this.businessOpportunityCode = businessOpportunityCode;
            }

            public void setIssueTime(String issueTime) {
                this.issueTime = issueTime;
            }

            public void setRecruitmentLink(String recruitmentLink) {
                this.recruitmentLink = recruitmentLink;
            }

            /**
             * Stores the caller's list without copying it, so later edits the caller makes to that
             * list show through the getter.
             */
            public void setRecruitmentSubclassification(List<String> recruitmentSubclassification) {
                this.recruitmentSubclassification = recruitmentSubclassification;
            }

            public void setPreceptName(String preceptName) {
                this.preceptName = preceptName;
            }

            public void setRecruitmentType(String recruitmentType) {
                this.recruitmentType = recruitmentType;
            }

            public void setOriginalTitle(String originalTitle) {
                this.originalTitle = originalTitle;
            }

            public void setFieldsList(List<SubscribeListFieldsInfo> fieldsList) {
                this.fieldsList = fieldsList;
            }

            public void setLandUse(String landUse) {
                this.landUse = landUse;
            }

            public void setPreceptId(int preceptId) {
                this.preceptId = preceptId;
            }

            public void setReceivingId(int receivingId) {
                this.receivingId = receivingId;
            }

            public void setReceiving(String receiving) {
                this.receiving = receiving;
            }

            public void setEmployerId(int employerId) {
                this.employerId = employerId;
            }

            public void setEmployer(String employer) {
                this.employer = employer;
            }

            public void setAgencyId(int agencyId) {
                this.agencyId = agencyId;
            }

            public void setAgency(String agency) {
                this.agency = agency;
            }

            public void setPrimaryId(String primaryId) {
                this.primaryId = primaryId;
            }
        }
    }
}
