/*
 * Holds the detail response for one project. The top object wraps a single DataBean, which stores
 * the agency, the winning company and the tenderee with their contacts, along with deal amounts,
 * times, region, a screenshot link and a list of SourceBean entries. Values go in through the
 * setters and come back unchanged through the getters; nothing is parsed, computed or validated.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * description：项目详情
 */

public class ZhongBiaoNewsFlashDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData runs; getData then returns that same DataBean.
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
         * Each party (agency, winning company, tenderee) has a name, a contact, a contact
         * telephone and a contacts string, stored as four separate Strings, plus an int id. The
         * singular and plural contact fields are kept apart and never merged.
         */
        private String agency;
        private String agencyContact;
        private String agencyContactTel;
        private String agencyContacts;
        /**
         * The int ids default to 0 when never set, so an id of 0 cannot be told apart from an
         * absent one.
         */
        private int agencyId;
        private String bidWinCompany;
        private int bidWinCompanyId;
        private String bidWinContact;
        private String bidWinContactTel;
        private String bidWinContacts;
        /**
         * businessType and tenderStage are free-form Strings, and this class enforces no allowed
         * set of values for them.
         */
        private String businessType;
        /**
         * Deal amounts are primitive doubles, so unset values read as 0.0. Binary floating point
         * can also show rounding if callers add them: for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double dealBidWinAmount;
        private double dealProjectInvestBudget;
        /**
         * id is a String here, while agencyId, bidWinCompanyId and tendereeId are ints, so the
         * types are not interchangeable.
         */
        private String id;
        /**
         * issueTime and metaTime stay as raw strings; no date parsing happens in this class.
         */
        private String issueTime;
        private String metaTime;
        private String projectName;
        /**
         * region is a single String and is not split into smaller parts.
         */
        private String region;
        /**
         * Stored as given; the class does not check the link's format.
         */
        private String screenshotUrl;
        private String tenderStage;
        private String tenderee;
        private String tendereeContact;
        private String tendereeContactTel;
        private String tendereeContacts;
        private int tendereeId;
        /**
         * A list of name-and-URL source entries; it is null until setSource is called.
         */
        private List<SourceBean> source;

        public String getAgency() {
            return agency;
        }

        public String getAgencyContact() {
            return agencyContact;
        }

        public String getAgencyContactTel() {
            return agencyContactTel;
        }

        public String getAgencyContacts() {
            return agencyContacts;
        }

        public int getAgencyId() {
            return agencyId;
        }

        public String getBidWinCompany() {
            return bidWinCompany;
        }

        public int getBidWinCompanyId() {
            return bidWinCompanyId;
        }

        public String getBidWinContact() {
            return bidWinContact;
        }

        public String getBidWinContactTel() {
            return bidWinContactTel;
        }

        public String getBidWinContacts() {
            return bidWinContacts;
        }

        public String getBusinessType() {
            return businessType;
        }

        public double getDealBidWinAmount() {
            return dealBidWinAmount;
        }

        public double getDealProjectInvestBudget() {
            return dealProjectInvestBudget;
        }

        public String getId() {
            return id;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public String getMetaTime() {
            return metaTime;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRegion() {
            return region;
        }

        public String getScreenshotUrl() {
            return screenshotUrl;
        }

        public String getTenderStage() {
            return tenderStage;
        }

        public String getTenderee() {
            return tenderee;
        }

        public String getTendereeContact() {
            return tendereeContact;
        }

        public String getTendereeContactTel() {
            return tendereeContactTel;
        }

        public String getTendereeContacts() {
            return tendereeContacts;
        }

        public int getTendereeId() {
            return tendereeId;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<SourceBean> getSource() {
            return source;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

        public void setAgencyContact(String agencyContact) {
            this.agencyContact = agencyContact;
        }

        public void setAgencyContactTel(String agencyContactTel) {
            this.agencyContactTel = agencyContactTel;
        }

        public void setAgencyContacts(String agencyContacts) {
            this.agencyContacts = agencyContacts;
        }

        public void setAgencyId(int agencyId) {
            this.agencyId = agencyId;
        }

        public void setBidWinCompany(String bidWinCompany) {
            this.bidWinCompany = bidWinCompany;
        }

        public void setBidWinCompanyId(int bidWinCompanyId) {
            this.bidWinCompanyId = bidWinCompanyId;
        }

        public void setBidWinContact(String bidWinContact) {
            this.bidWinContact = bidWinContact;
        }

        public void setBidWinContactTel(String bidWinContactTel) {
            this.bidWinContactTel = bidWinContactTel;
        }

        public void setBidWinContacts(String bidWinContacts) {
            this.bidWinContacts = bidWinContacts;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setDealBidWinAmount(double dealBidWinAmount) {
            this.dealBidWinAmount = dealBidWinAmount;
        }

        public void setDealProjectInvestBudget(double dealProjectInvestBudget) {
            this.dealProjectInvestBudget = dealProjectInvestBudget;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public void setMetaTime(String metaTime) {
            this.metaTime = metaTime;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setScreenshotUrl(String screenshotUrl) {
            this.screenshotUrl = screenshotUrl;
        }

        public void setTenderStage(String tenderStage) {
            this.tenderStage = tenderStage;
        }

        public void setTenderee(String tenderee) {
            this.tenderee = tenderee;
        }

        public void setTendereeContact(String tendereeContact) {
            this.tendereeContact = tendereeContact;
        }

        public void setTendereeContactTel(String tendereeContactTel) {
            this.tendereeContactTel = tendereeContactTel;
        }

        public void setTendereeContacts(String tendereeContacts) {
            this.tendereeContacts = tendereeContacts;
        }

        public void setTendereeId(int tendereeId) {
            this.tendereeId = tendereeId;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show up here too.
         */
        public void setSource(List<SourceBean> source) {
            this.source = source;
        }

        /**
         * A name and URL pair, both Strings, read and written independently, so an entry may have
         * one set without the other.
         */
        public static class SourceBean {

            private String sourceName;
            private String sourceUrl;

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceUrl() {
                return sourceUrl;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public void setSourceUrl(String sourceUrl) {
                this.sourceUrl = sourceUrl;
            }
        }
    }
}
