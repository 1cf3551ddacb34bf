/*
 * Stores a fixed set of named string lists, twenty-two on the outer object and four more on a
 * nested object reached through the sjSubscribe field. Every method either returns one field or
 * overwrites one field, so there is no logic, no shared state beyond the fields themselves and no
 * required call order. Values go in through the setters and come back out unchanged through the
 * getters. Nothing is copied, defaulted or validated along the way.
 */
package com.zensavik.jsk.bean;

import java.util.List;

/**
 * Each property here has a private field with a matching getter and setter under the usual get/set
 * naming. Code that binds values by property name can therefore fill every list from a key of the
 * same name.
 */
public class CommonSearchDicJsonInfo {

    /**
     * Each list field starts as null and stays null until its setter runs. A reader cannot tell an
     * absent list from one that was never set, so it must null-check before iterating.
     */
    private List<String> basicSource;
    private List<String> bidAchievementType;
    private List<String> bidAmountPayType;
    private List<String> bidAssessmentWay;
    private List<String> bidProjectLevel;
    private List<String> bidProjectType;
    private List<String> companyRole;
    private List<String> establishmentIndustry;
    private List<String> industryType;
    private List<String> landMarketIndustry;
    private List<String> landUse;
    private List<String> projectType;
    private List<String> regionWeb;
    private List<String> sljgAchievementType;
    private List<String> sljgProjectStatus;
    private List<String> sljgProjectType;
    private List<String> slxyAchievementType;
    private List<String> slxyProjectStatus;
    private List<String> subjectMatter;
    private List<String> tenderStage;
    private List<String> tenderType;
    private List<String> tenderingManner;
    /**
     * Holds the only nested object in this class. It is null until setSjSubscribe is called, so
     * reaching its four lists takes two null checks: one on this field and one on the list itself.
     */
    private SjSubscribeBean sjSubscribe;

    /**
     * Every getter returns the same list instance the setter stored, not a copy. Adding to or
     * clearing the returned list therefore changes what later callers of the getter see.
     */
    public List<String> getBasicSource() {
        return basicSource;
    }

    public List<String> getBidAchievementType() {
        return bidAchievementType;
    }

    public List<String> getBidAmountPayType() {
        return bidAmountPayType;
    }

    public List<String> getBidAssessmentWay() {
        return bidAssessmentWay;
    }

    public List<String> getBidProjectLevel() {
        return bidProjectLevel;
    }

    public List<String> getBidProjectType() {
        return bidProjectType;
    }

    public List<String> getCompanyRole() {
        return companyRole;
    }

    public List<String> getEstablishmentIndustry() {
        return establishmentIndustry;
    }

    public List<String> getIndustryType() {
        return industryType;
    }

    public List<String> getLandMarketIndustry() {
        return landMarketIndustry;
    }

    public List<String> getLandUse() {
        return landUse;
    }

    public List<String> getProjectType() {
        return projectType;
    }

    public List<String> getRegionWeb() {
        return regionWeb;
    }

    public List<String> getSljgAchievementType() {
        return sljgAchievementType;
    }

    public List<String> getSljgProjectStatus() {
        return sljgProjectStatus;
    }

    public List<String> getSljgProjectType() {
        return sljgProjectType;
    }

    public List<String> getSlxyAchievementType() {
        return slxyAchievementType;
    }

    public List<String> getSlxyProjectStatus() {
        return slxyProjectStatus;
    }

    public List<String> getSubjectMatter() {
        return subjectMatter;
    }

    public List<String> getTenderStage() {
        return tenderStage;
    }

    public List<String> getTenderType() {
        return tenderType;
    }

    public List<String> getTenderingManner() {
        return tenderingManner;
    }

    public SjSubscribeBean getSjSubscribe() {
        return sjSubscribe;
    }

    /**
     * Every setter stores the reference it is given as is, null included, and replaces any earlier
     * list without merging. Two beans set from one list share it, so a change made through one
     * shows through the other.
     */
    public void setBasicSource(List<String> basicSource) {
        this.basicSource = basicSource;
    }

    public void setBidAchievementType(List<String> bidAchievementType) {
        this.bidAchievementType = bidAchievementType;
    }

    public void setBidAmountPayType(List<String> bidAmountPayType) {
        this.bidAmountPayType = bidAmountPayType;
    }

    public void setBidAssessmentWay(List<String> bidAssessmentWay) {
        this.bidAssessmentWay = bidAssessmentWay;
    }

    public void setBidProjectLevel(List<String> bidProjectLevel) {
        this.bidProjectLevel = bidProjectLevel;
    }

    public void setBidProjectType(List<String> bidProjectType) {
        this.bidProjectType = bidProjectType;
    }

    public void setCompanyRole(List<String> companyRole) {
        this.companyRole = companyRole;
    }

    public void setEstablishmentIndustry(List<String> establishmentIndustry) {
        this.establishmentIndustry = establishmentIndustry;
    }

    public void setIndustryType(List<String> industryType) {
        this.industryType = industryType;
    }

    public void setLandMarketIndustry(List<String> landMarketIndustry) {
        this.landMarketIndustry = landMarketIndustry;
    }

    public void setLandUse(List<String> landUse) {
        this.landUse = landUse;
    }

    public void setProjectType(List<String> projectType) {
        this.projectType = projectType;
    }

    public void setRegionWeb(List<String> regionWeb) {
        this.regionWeb = regionWeb;
    }

    public void setSljgAchievementType(List<String> sljgAchievementType) {
        this.sljgAchievementType = sljgAchievementType;
    }

    public void setSljgProjectStatus(List<String> sljgProjectStatus) {
        this.sljgProjectStatus = sljgProjectStatus;
    }

    public void setSljgProjectType(List<String> sljgProjectType) {
        this.sljgProjectType = sljgProjectType;
    }

    public void setSlxyAchievementType(List<String> slxyAchievementType) {
        this.slxyAchievementType = slxyAchievementType;
    }

    public void setSlxyProjectStatus(List<String> slxyProjectStatus) {
        this.slxyProjectStatus = slxyProjectStatus;
    }

    public void setSubjectMatter(List<String> subjectMatter) {
        this.subjectMatter = subjectMatter;
    }

    public void setTenderStage(List<String> tenderStage) {
        this.tenderStage = tenderStage;
    }

    public void setTenderType(List<String> tenderType) {
        this.tenderType = tenderType;
    }

    public void setTenderingManner(List<String> tenderingManner) {
        this.tenderingManner = tenderingManner;
    }

    public void setSjSubscribe(SjSubscribeBean sjSubscribe) {
        this.sjSubscribe = sjSubscribe;
    }

    /**
     * Static nested type, so it can be created without an outer instance. Its landUse and
     * projectType lists are separate fields from the outer fields of the same names, and setting
     * one pair does not affect the other.
     */
    public static class SjSubscribeBean {
        private List<String> landUse;
        private List<String> projectType;
        private List<String> zcfl;
        private List<String> zchj;

        public List<String> getLandUse() {
            return landUse;
        }

        public List<String> getProjectType() {
            return projectType;
        }

        public List<String> getZcfl() {
            return zcfl;
        }

        public List<String> getZchj() {
            return zchj;
        }

        /**
         * Like the outer setters, these four overwrite the stored reference with the argument,
         * accepting null, and do no copying or checking.
         */
        public void setLandUse(List<String> landUse) {
            this.landUse = landUse;
        }

        public void setProjectType(List<String> projectType) {
            this.projectType = projectType;
        }

        public void setZcfl(List<String> zcfl) {
            this.zcfl = zcfl;
        }

        public void setZchj(List<String> zchj) {
            this.zchj = zchj;
        }
    }
}
