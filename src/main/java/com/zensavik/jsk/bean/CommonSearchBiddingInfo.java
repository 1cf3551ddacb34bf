/*
 * Holds one page of search results about tenders and bids: the page counters and a list of
 * entries, each carrying names, places, amounts, dates, contact details, permission fields and
 * labels. The outer class wraps a single DataBean, which holds the counters and a list of ListBean
 * entries. Unlike CommonCompanyWaterConservancyInfo, the counters here are boxed Integer values,
 * so a missing counter stays null. Many entry fields are typed as Object and hold any value
 * without conversion, and agencyId is the one field whose getter turns null into a default.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

public class CommonSearchBiddingInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Boxed, so each counter is null until set; assigning a getter result to an int while it
         * is null throws NullPointerException on unboxing, as int p = data.getCurrPage() does on a
         * DataBean whose currPage was never set.
         */
        private Integer currPage;
        private Integer pageSize;
        private Integer totalCount;
        private Integer totalPage;
        /**
         * The entries of the current page, stored and returned as the same reference, with no size
         * check against pageSize.
         */
        private List<ListBean> list;

        public Integer getCurrPage() {
            return currPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Accepts null, which makes getCurrPage return null again.
         */
        public void setCurrPage(Integer currPage) {
            this.currPage = currPage;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String agency;
            /**
             * Typed as Object, unlike the String contactTel further down; it keeps whatever value
             * it was set with, whether text, a number or null, and callers must check the type
             * before use.
             */
            private Object agencyContact;
            private Object agencyContactTel;
            /**
             * Stored as Integer and set through setAgencyId(Integer), but read back as int by
             * getAgencyId, null as 0.
             */
            private Integer agencyId;
            /**
             * bidMoney is a primitive double reading 0.0 when unset, while startBidMoney and
             * endBidMoney are Object; nothing relates the three, so a bid amount is not checked to
             * fall between the start and end values.
             */
            private double bidMoney;
            private String city;
            private String companyName;
            private Object contact;
            private String contactTel;
            private Object contentInfo;
            private String county;
            private String domicile;
            /**
             * The end and start bounds for bid money, punish date, tender money and tender time
             * are all Object fields, each set on its own with no ordering check, so an end value
             * before its start value is stored as given.
             */
            private Object endBidMoney;
            private Object endPunishDate;
            private Object endTenderMoney;
            private Object endTenderTime;
            /**
             * Typed as Object rather than boolean, so callers must test what kind of value it
             * holds before treating it as a flag.
             */
            private Object hasMoney;
            /**
             * The entry id is a String, while agencyId and jskEid are numeric; the three are held
             * separately and none is derived from another.
             */
            private String id;
            private String industry;
            /**
             * Primitive int, so an unset value reads as 0. The agencyId beside it is boxed and
             * stays null instead, though getAgencyId reads that as 0 too.
             */
            private int jskEid;
            private String overTime;
            private String permissionDescribe;
            private String permissionTrigger;
            /**
             * Primitive int, reading 0 when unset.
             */
            private int permissionType;
            private String phonePoint;
            private String projectName;
            private String projectType;
            private String province;
            /**
             * publicDateText, punishDate, overTime and updateTime are kept as strings, so no date
             * parsing or format check takes place in this class.
             */
            private String publicDateText;
            private String punishDate;
            private Object queryScope;
            private String source;
            private Object startBidMoney;
            private Object startPunishDate;
            private Object startTenderMoney;
            private Object startTenderTime;
            private Object subjectMatter;
            /**
             * Stored as given; no set of allowed stages is checked here.
             */
            private String tenderStage;
            /**
             * tenderTime is Object while the other date-like fields such as updateTime are String,
             * so code reading it must not assume text.
             */
            private Object tenderTime;
            private String tenderingManner;
            /**
             * Title is Object while projectName is String; both are stored separately and neither
             * falls back to the other.
             */
            private Object title;
            private String updateTime;
            /**
             * Null until setLabelList is called.
             */
            private List<BaseMultipleChoiceInfo> labelList;

            public String getAgency() {
                return agency;
            }

            public Object getAgencyContact() {
                return agencyContact;
            }

            public Object getAgencyContactTel() {
                return agencyContactTel;
            }

            /**
             * Reads agencyId as 0 when it was never set or was set to null, as callers take an id
             * of 0 or less for no agency.
             */
            public int getAgencyId() {
                return agencyId == null ? 0 : agencyId;
            }

            /**
             * Returns 0.0 for an entry whose bid money was never set, the same as an explicit
             * zero.
             */
            public double getBidMoney() {
                return bidMoney;
            }

            public String getCity() {
                return city;
            }

            public String getCompanyName() {
                return companyName;
            }

            public Object getContact() {
                return contact;
            }

            public String getContactTel() {
                return contactTel;
            }

            public Object getContentInfo() {
                return contentInfo;
            }

            public String getCounty() {
                return county;
            }

            public String getDomicile() {
                return domicile;
            }

            /**
             * Returns the raw Object as stored; callers must check for null and for its actual
             * type before any numeric use.
             */
            public Object getEndBidMoney() {
                return endBidMoney;
            }

            public Object getEndPunishDate() {
                return endPunishDate;
            }

            public Object getEndTenderMoney() {
                return endTenderMoney;
            }

            public Object getEndTenderTime() {
                return endTenderTime;
            }

            public Object getHasMoney() {
                return hasMoney;
            }

            public String getId() {
                return id;
            }

            public String getIndustry() {
                return industry;
            }

            public int getJskEid() {
                return jskEid;
            }

            public String getOverTime() {
                return overTime;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            /**
             * Returns 0 when unset, since the field is primitive.
             */
            public int getPermissionType() {
                return permissionType;
            }

            public String getPhonePoint() {
                return phonePoint;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getProvince() {
                return province;
            }

            public String getPublicDateText() {
                return publicDateText;
            }

            public String getPunishDate() {
                return punishDate;
            }

            public Object getQueryScope() {
                return queryScope;
            }

            public String getSource() {
                return source;
            }

            public Object getStartBidMoney() {
                return startBidMoney;
            }

            public Object getStartPunishDate() {
                return startPunishDate;
            }

            public Object getStartTenderMoney() {
                return startTenderMoney;
            }

            public Object getStartTenderTime() {
                return startTenderTime;
            }

            public Object getSubjectMatter() {
                return subjectMatter;
            }

            public String getTenderStage() {
                return tenderStage;
            }

            /**
             * Returns the raw stored object, with no conversion to a date or string.
             */
            public Object getTenderTime() {
                return tenderTime;
            }

            public String getTenderingManner() {
                return tenderingManner;
            }

            /**
             * Returns the raw stored object; callers needing text must convert it themselves.
             */
            public Object getTitle() {
                return title;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public void setAgency(String agency) {
                this.agency = agency;
            }

            public void setAgencyContact(Object agencyContact) {
                this.agencyContact = agencyContact;
            }

            public void setAgencyContactTel(Object agencyContactTel) {
                this.agencyContactTel = agencyContactTel;
            }

            /**
             * Accepts null, which is kept as is. A later getAgencyId call then reads 0.
             */
            public void setAgencyId(Integer agencyId) {
                this.agencyId = agencyId;
            }

            public void setBidMoney(double bidMoney) {
                this.bidMoney = bidMoney;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setContact(Object contact) {
                this.contact = contact;
            }

            public void setContactTel(String contactTel) {
                this.contactTel = contactTel;
            }

            public void setContentInfo(Object contentInfo) {
                this.contentInfo = contentInfo;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public void setDomicile(String domicile) {
                this.domicile = domicile;
            }

            public void setEndBidMoney(Object endBidMoney) {
                this.endBidMoney = endBidMoney;
            }

            public void setEndPunishDate(Object endPunishDate) {
                this.endPunishDate = endPunishDate;
            }

            public void setEndTenderMoney(Object endTenderMoney) {
                this.endTenderMoney = endTenderMoney;
            }

            public void setEndTenderTime(Object endTenderTime) {
                this.endTenderTime = endTenderTime;
            }

            /**
             * Any value, null included, replaces the earlier one.
             */
            public void setHasMoney(Object hasMoney) {
                this.hasMoney = hasMoney;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            /**
             * Takes a primitive, so it cannot clear the field to null; writing 0 is the nearest to
             * no value.
             */
            public void setJskEid(int jskEid) {
                this.jskEid = jskEid;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            /**
             * Stores the permission type as given; no range is checked.
             */
            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public void setPhonePoint(String phonePoint) {
                this.phonePoint = phonePoint;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            /**
             * The place fields province, city and county are set one by one, and nothing checks
             * that they agree.
             */
            public void setProvince(String province) {
                this.province = province;
            }

            public void setPublicDateText(String publicDateText) {
                this.publicDateText = publicDateText;
            }

            public void setPunishDate(String punishDate) {
                this.punishDate = punishDate;
            }

            public void setQueryScope(Object queryScope) {
                this.queryScope = queryScope;
            }

            public void setSource(String source) {
                this.source = source;
            }

            /**
             * Stored unchanged, with no check against endBidMoney.
             */
            public void setStartBidMoney(Object startBidMoney) {
                this.startBidMoney = startBidMoney;
            }

            public void setStartPunishDate(Object startPunishDate) {
                this.startPunishDate = startPunishDate;
            }

            public void setStartTenderMoney(Object startTenderMoney) {
                this.startTenderMoney = startTenderMoney;
            }

            public void setStartTenderTime(Object startTenderTime) {
                this.startTenderTime = startTenderTime;
            }

            public void setSubjectMatter(Object subjectMatter) {
                this.subjectMatter = subjectMatter;
            }

            public void setTenderStage(String tenderStage) {
                this.tenderStage = tenderStage;
            }

            /**
             * Any object may be passed, whether a String or a number, and it is stored unchanged.
             */
            public void setTenderTime(Object tenderTime) {
                this.tenderTime = tenderTime;
            }

            public void setTenderingManner(String tenderingManner) {
                this.tenderingManner = tenderingManner;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Keeps the given list reference, so later changes made through that list show through
             * getLabelList.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

        }
    }
}
