/*
 * Holds one detailed record: the outer class wraps a single DataBean, which carries many scalar
 * attributes and a list of DatesBean entries, and each DatesBean carries its own list of
 * CommonDataInfo. No method here computes, validates or converts anything. Every getter returns
 * its field as stored, and every setter replaces it, so callers see exactly the last value set.
 * Lists are kept by reference, so the list passed to a setter and the list returned by the
 * matching getter are the same object. Reading starts at getData, which returns null until setData
 * has run.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.CommonDataInfo;

import java.util.List;

/**
 * Extends BaseResponseModel, so it inherits whatever that base declares; the only state added here
 * is the data field.
 */
public class HighwayProjectBodyDetailsInfo extends BaseResponseModel {
    /**
     * Null until setData is called, so a chain such as getData().getDates() throws
     * NullPointerException if nothing was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created without an outer instance. Java supplies its
     * no-argument constructor because none is declared.
     */
    public static class DataBean {
        /**
         * Typed Object, like the other Object fields below, so any value can be stored. Code that
         * reads it must test the runtime type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object actualBudget;
        private String approvalPeriod;
        private String area;
        /**
         * Boxed Integer, unlike most counts here, so it stays null when never set and a missing
         * value can be told apart from 0.
         */
        private Integer bridgeBigCount;
        private double bridgeBigLength;
        /**
         * Primitive int, so it reads 0 when never set, and 0 cannot be told apart from an absent
         * value.
         */
        private int bridgeJumboCount;
        private double bridgeJumboLength;
        /**
         * Declared double while the neighbouring counts are int, so a stored 3 reads back as 3.0,
         * and string concatenation prints "3.0".
         */
        private double bridgeMediumCount;
        private double bridgeMediumLength;
        private int bridgeSmallCount;
        private double bridgeSmallLength;
        /**
         * Primitive double, so it defaults to 0.0, which may mean either a real zero or no value.
         */
        private double btRatio;
        private Object budget;
        private String capitalSource;
        private double constructionCost;
        private String constructionUnit;
        private String contactAddress;
        /**
         * Time and date values such as this one are plain Strings with no parsing or format check
         * here. Any ordering or arithmetic on them needs parsing by the caller.
         */
        private String createTime;
        /**
         * Boxed like bridgeBigCount, so it may be null, and unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer culvertCount;
        private double culvertLength;
        /**
         * These Object-typed dates, unlike the String dates above, have no fixed type, so a caller
         * must inspect the runtime type before formatting one.
         */
        private Object designDate;
        private Object designNo;
        private Object designPreliminaryDate;
        private Object designPreliminaryNo;
        private double estimate;
        private Object feasibilityDate;
        private Object feasibilityNo;
        private String formalitiesDate;
        private String id;
        private String level;
        private String licenseDate;
        private Object licenseNo;
        private double mileage;
        private String nature;
        private String planCompletionDate;
        private String planOverDate;
        /**
         * The spelling planStartData is shared by this field, its getter and its setter, so any
         * rename has to change all three together.
         */
        private String planStartData;
        private String principal;
        private String projectName;
        private Object projectNo;
        private String projectStatus;
        private Object projectType;
        private Object ratifyDesign;
        private Object ratifyDesignPreliminary;
        private Object ratifyFeasibility;
        private Object ratifyLicense;
        private Object recordDate;
        private String scale;
        private String sourceId;
        private String sourceName;
        /**
         * Primitive int, so an unset value reads 0, and no branch can rely on 0 meaning absent.
         */
        private int sourceType;
        private String sourceUrl;
        private String startDate;
        private Object technicalLevel;
        /**
         * The tunnel counts are int and the tunnel lengths are double, so all eight read 0 or 0.0
         * when never set.
         */
        private int tunnelLongCount;
        private double tunnelLongLength;
        private int tunnelLongerCount;
        private double tunnelLongerLength;
        private int tunnelMediumCount;
        private double tunnelMediumLength;
        private int tunnelShortCount;
        private double tunnelShortLength;
        private String updateTime;
        /**
         * Stays null until setDates is called, and it may be empty. It holds whatever list
         * reference the setter received.
         */
        private List<DatesBean> dates;

        public Object getActualBudget() {
            return actualBudget;
        }

        public String getApprovalPeriod() {
            return approvalPeriod;
        }

        public String getArea() {
            return area;
        }

        /**
         * Returns the boxed value unchanged. If the field was never set, this gives null, and int
         * n = getBridgeBigCount() then throws NullPointerException.
         */
        public Integer getBridgeBigCount() {
            return bridgeBigCount;
        }

        public double getBridgeBigLength() {
            return bridgeBigLength;
        }

        public int getBridgeJumboCount() {
            return bridgeJumboCount;
        }

        public double getBridgeJumboLength() {
            return bridgeJumboLength;
        }

        /**
         * Returns a double even though the value is a count, so an int caller needs an explicit
         * cast: (int) 2.0 gives 2, and (int) 2.9 truncates to 2.
         */
        public double getBridgeMediumCount() {
            return bridgeMediumCount;
        }

        public double getBridgeMediumLength() {
            return bridgeMediumLength;
        }

        public int getBridgeSmallCount() {
            return bridgeSmallCount;
        }

        public double getBridgeSmallLength() {
            return bridgeSmallLength;
        }

        public double getBtRatio() {
            return btRatio;
        }

        public Object getBudget() {
            return budget;
        }

        public String getCapitalSource() {
            return capitalSource;
        }

        public double getConstructionCost() {
            return constructionCost;
        }

        public String getConstructionUnit() {
            return constructionUnit;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Like getBridgeBigCount, this can return null, so check it before unboxing.
         */
        public Integer getCulvertCount() {
            return culvertCount;
        }

        public double getCulvertLength() {
            return culvertLength;
        }

        public Object getDesignDate() {
            return designDate;
        }

        public Object getDesignNo() {
            return designNo;
        }

        public Object getDesignPreliminaryDate() {
            return designPreliminaryDate;
        }

        public Object getDesignPreliminaryNo() {
            return designPreliminaryNo;
        }

        public double getEstimate() {
            return estimate;
        }

        public Object getFeasibilityDate() {
            return feasibilityDate;
        }

        public Object getFeasibilityNo() {
            return feasibilityNo;
        }

        public String getFormalitiesDate() {
            return formalitiesDate;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getLicenseDate() {
            return licenseDate;
        }

        public Object getLicenseNo() {
            return licenseNo;
        }

        public double getMileage() {
            return mileage;
        }

        public String getNature() {
            return nature;
        }

        public String getPlanCompletionDate() {
            return planCompletionDate;
        }

        public String getPlanOverDate() {
            return planOverDate;
        }

        /**
         * Uses the same planStartData spelling as the field, not planStartDate.
         */
        public String getPlanStartData() {
            return planStartData;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getProjectName() {
            return projectName;
        }

        public Object getProjectNo() {
            return projectNo;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public Object getProjectType() {
            return projectType;
        }

        public Object getRatifyDesign() {
            return ratifyDesign;
        }

        public Object getRatifyDesignPreliminary() {
            return ratifyDesignPreliminary;
        }

        public Object getRatifyFeasibility() {
            return ratifyFeasibility;
        }

        public Object getRatifyLicense() {
            return ratifyLicense;
        }

        public Object getRecordDate() {
            return recordDate;
        }

        public String getScale() {
            return scale;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getStartDate() {
            return startDate;
        }

        public Object getTechnicalLevel() {
            return technicalLevel;
        }

        public int getTunnelLongCount() {
            return tunnelLongCount;
        }

        public double getTunnelLongLength() {
            return tunnelLongLength;
        }

        public int getTunnelLongerCount() {
            return tunnelLongerCount;
        }

        public double getTunnelLongerLength() {
            return tunnelLongerLength;
        }

        public int getTunnelMediumCount() {
            return tunnelMediumCount;
        }

        public double getTunnelMediumLength() {
            return tunnelMediumLength;
        }

        public int getTunnelShortCount() {
            return tunnelShortCount;
        }

        public double getTunnelShortLength() {
            return tunnelShortLength;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this DataBean. It
         * returns null if setDates was never called.
         */
        public List<DatesBean> getDates() {
            return dates;
        }

        /**
         * Keeps the given list by reference, so later changes the caller makes to that list show
         * through getDates.
         */
        public void setDates(List<DatesBean> dates) {
            this.dates = dates;
        }

        /**
         * Accepts any Object, so nothing stops a String being stored here one time and a Double
         * the next.
         */
        public void setActualBudget(Object actualBudget) {
            this.actualBudget = actualBudget;
        }

        public void setApprovalPeriod(String approvalPeriod) {
            this.approvalPeriod = approvalPeriod;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Accepts null, and passing null clears the value rather than storing 0.
         */
        public void setBridgeBigCount(Integer bridgeBigCount) {
            this.bridgeBigCount = bridgeBigCount;
        }

        public void setBridgeBigLength(double bridgeBigLength) {
            this.bridgeBigLength = bridgeBigLength;
        }

        public void setBridgeJumboCount(int bridgeJumboCount) {
            this.bridgeJumboCount = bridgeJumboCount;
        }

        public void setBridgeJumboLength(double bridgeJumboLength) {
            this.bridgeJumboLength = bridgeJumboLength;
        }

        /**
         * Takes a double, so an int argument widens automatically; for example, 5 is stored as
         * 5.0.
         */
        public void setBridgeMediumCount(double bridgeMediumCount) {
            this.bridgeMediumCount = bridgeMediumCount;
        }

        public void setBridgeMediumLength(double bridgeMediumLength) {
            this.bridgeMediumLength = bridgeMediumLength;
        }

        public void setBridgeSmallCount(int bridgeSmallCount) {
            this.bridgeSmallCount = bridgeSmallCount;
        }

        public void setBridgeSmallLength(double bridgeSmallLength) {
            this.bridgeSmallLength = bridgeSmallLength;
        }

        public void setBtRatio(double btRatio) {
            this.btRatio = btRatio;
        }

        public void setBudget(Object budget) {
            this.budget = budget;
        }

        public void setCapitalSource(String capitalSource) {
            this.capitalSource = capitalSource;
        }

        public void setConstructionCost(double constructionCost) {
            this.constructionCost = constructionCost;
        }

        public void setConstructionUnit(String constructionUnit) {
            this.constructionUnit = constructionUnit;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Accepts null in the same way as setBridgeBigCount.
         */
        public void setCulvertCount(Integer culvertCount) {
            this.culvertCount = culvertCount;
        }

        public void setCulvertLength(double culvertLength) {
            this.culvertLength = culvertLength;
        }

        public void setDesignDate(Object designDate) {
            this.designDate = designDate;
        }

        public void setDesignNo(Object designNo) {
            this.designNo = designNo;
        }

        public void setDesignPreliminaryDate(Object designPreliminaryDate) {
            this.designPreliminaryDate = designPreliminaryDate;
        }

        public void setDesignPreliminaryNo(Object designPreliminaryNo) {
            this.designPreliminaryNo = designPreliminaryNo;
        }

        public void setEstimate(double estimate) {
            this.estimate = estimate;
        }

        public void setFeasibilityDate(Object feasibilityDate) {
            this.feasibilityDate = feasibilityDate;
        }

        public void setFeasibilityNo(Object feasibilityNo) {
            this.feasibilityNo = feasibilityNo;
        }

        public void setFormalitiesDate(String formalitiesDate) {
            this.formalitiesDate = formalitiesDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLicenseDate(String licenseDate) {
            this.licenseDate = licenseDate;
        }

        public void setLicenseNo(Object licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public void setPlanCompletionDate(String planCompletionDate) {
            this.planCompletionDate = planCompletionDate;
        }

        public void setPlanOverDate(String planOverDate) {
            this.planOverDate = planOverDate;
        }

        /**
         * Keeps the planStartData spelling, matching the field and getter.
         */
        public void setPlanStartData(String planStartData) {
            this.planStartData = planStartData;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectNo(Object projectNo) {
            this.projectNo = projectNo;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public void setProjectType(Object projectType) {
            this.projectType = projectType;
        }

        public void setRatifyDesign(Object ratifyDesign) {
            this.ratifyDesign = ratifyDesign;
        }

        public void setRatifyDesignPreliminary(Object ratifyDesignPreliminary) {
            this.ratifyDesignPreliminary = ratifyDesignPreliminary;
        }

        public void setRatifyFeasibility(Object ratifyFeasibility) {
            this.ratifyFeasibility = ratifyFeasibility;
        }

        public void setRatifyLicense(Object ratifyLicense) {
            this.ratifyLicense = ratifyLicense;
        }

        public void setRecordDate(Object recordDate) {
            this.recordDate = recordDate;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTechnicalLevel(Object technicalLevel) {
            this.technicalLevel = technicalLevel;
        }

        public void setTunnelLongCount(int tunnelLongCount) {
            this.tunnelLongCount = tunnelLongCount;
        }

        public void setTunnelLongLength(double tunnelLongLength) {
            this.tunnelLongLength = tunnelLongLength;
        }

        public void setTunnelLongerCount(int tunnelLongerCount) {
            this.tunnelLongerCount = tunnelLongerCount;
        }

        public void setTunnelLongerLength(double tunnelLongerLength) {
            this.tunnelLongerLength = tunnelLongerLength;
        }

        public void setTunnelMediumCount(int tunnelMediumCount) {
            this.tunnelMediumCount = tunnelMediumCount;
        }

        public void setTunnelMediumLength(double tunnelMediumLength) {
            this.tunnelMediumLength = tunnelMediumLength;
        }

        public void setTunnelShortCount(int tunnelShortCount) {
            this.tunnelShortCount = tunnelShortCount;
        }

        public void setTunnelShortLength(double tunnelShortLength) {
            this.tunnelShortLength = tunnelShortLength;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Each element of dates pairs scalar fields with its own CommonDataInfo list. Nothing here
         * ties its id or pid to the enclosing DataBean's id; any such link depends on whoever
         * fills the fields.
         */
        public static class DatesBean {
            /**
             * Null until setDataInfoList is called, and shared by reference like dates.
             */
            private List<CommonDataInfo> dataInfoList;
            private String describe;
            /**
             * An int here, while DataBean.id is a String, so comparing the two needs a conversion;
             * for example, String.valueOf(7).equals("7") is true.
             */
            private int id;
            private String pid;
            private String time;
            /**
             * Primitive int, so an unset type reads 0.
             */
            private int type;

            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<CommonDataInfo> getDataInfoList() {
                return dataInfoList;
            }

            public String getDescribe() {
                return describe;
            }

            public int getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }

            public String getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            /**
             * Stores the reference, not a copy.
             */
            public void setDataInfoList(List<CommonDataInfo> dataInfoList) {
                this.dataInfoList = dataInfoList;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
