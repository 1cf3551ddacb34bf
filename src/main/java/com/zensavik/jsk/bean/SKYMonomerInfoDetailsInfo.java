/*
 * Holds one single-building record from a details response, with the data field carrying one
 * DataBean of building, project and permit attributes. DataBean is a flat value holder whose
 * accessors store and return values with no validation or conversion. Its field types are mixed,
 * so callers must handle each kind on its own terms. Measures such as buildArea, buildHigh and
 * invest are primitive doubles that default to 0.0. Several counts and areas are Strings that need
 * parsing. Some flags are nullable Integers, and isAssembling is an untyped Object.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**单体信息
 */
public class SKYMonomerInfoDetailsInfo extends BaseResponseModel {

    /**
     * Null until setData is called; getData returns exactly the DataBean last set.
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
         * buildArea is a double, but buildAreaBottom and buildAreaOn are Strings. Arithmetic
         * across them needs parsing, and Double.parseDouble throws NullPointerException on null
         * and NumberFormatException on empty or non-numeric text.
         */
        private double buildArea;
        private String buildAreaBottom;
        private String buildAreaOn;
        private double buildHigh;
        /**
         * defenceBottomArea is a primitive double, so an absent value reads 0.0, the same as a
         * real zero.
         */
        private double defenceBottomArea;
        private String earthquakeIntensity;
        /**
         * Floor counts are Strings rather than ints. A caller that needs a number must parse them
         * and handle null or non-numeric text itself.
         */
        private String floorCountBottom;
        private String floorCountOn;
        private String greenLevel;
        /**
         * A primitive int, so it reads 0 when never set. The list bean's id is a String, so
         * matching a list row to this value needs an explicit conversion such as Integer.parseInt,
         * which throws on non-numeric text.
         */
        private int id;
        private double invest;
        /**
         * Typed as Object, so any value kind can be stored. A caller must check its type with
         * instanceof before casting.
         */
        private Object isAssembling;
        /**
         * isGreen, isShockisolationBuilding and isSuperHighBuild are boxed Integers, and null
         * means no value was set. Unboxing a null one throws NullPointerException, for example in
         * getIsGreen() == 1.
         */
        private Integer isGreen;
        private Integer isShockisolationBuilding;
        private Integer isSuperHighBuild;
        private String memo;
        /**
         * pid and projectCode are independent Strings. The class keeps no link between them and
         * id.
         */
        private String pid;
        private String projectCode;
        private String projectLevel;
        /**
         * singleSpanConcreteLength is a double, while singleSpanHeavySteelLength is a String. The
         * two span lengths therefore cannot be compared without parsing the second.
         */
        private double singleSpanConcreteLength;
        private String singleSpanHeavySteelLength;
        private String structure;
        /**
         * subBuildHeight, subProjectLength and subProjectSpan are primitive doubles reading 0.0
         * when unset. The other sub-prefixed fields are Strings that read null.
         */
        private double subBuildHeight;
        private String subCensorNo;
        private String subLicenceNo;
        private double subProjectLength;
        private String subProjectName;
        private double subProjectSpan;
        private String subQualityNo;
        private String subSafeNo;
        private String subScale;
        private String subTenderNo;
        /**
         * unitCode is a String, while unitNumber is a nullable Integer. Neither is derived from
         * the other.
         */
        private String unitCode;
        private Integer unitNumber;

        /**
         * Getters hand back the stored field as is: references for Strings, Integers and the
         * Object, and plain values for the int and doubles.
         */
        public double getBuildArea() {
            return buildArea;
        }

        public String getBuildAreaBottom() {
            return buildAreaBottom;
        }

        public String getBuildAreaOn() {
            return buildAreaOn;
        }

        public double getBuildHigh() {
            return buildHigh;
        }

        public double getDefenceBottomArea() {
            return defenceBottomArea;
        }

        public String getEarthquakeIntensity() {
            return earthquakeIntensity;
        }

        public String getFloorCountBottom() {
            return floorCountBottom;
        }

        public String getFloorCountOn() {
            return floorCountOn;
        }

        public String getGreenLevel() {
            return greenLevel;
        }

        public int getId() {
            return id;
        }

        public double getInvest() {
            return invest;
        }

        public Object getIsAssembling() {
            return isAssembling;
        }

        public Integer getIsGreen() {
            return isGreen;
        }

        public Integer getIsShockisolationBuilding() {
            return isShockisolationBuilding;
        }

        public Integer getIsSuperHighBuild() {
            return isSuperHighBuild;
        }

        public String getMemo() {
            return memo;
        }

        public String getPid() {
            return pid;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectLevel() {
            return projectLevel;
        }

        public double getSingleSpanConcreteLength() {
            return singleSpanConcreteLength;
        }

        public String getSingleSpanHeavySteelLength() {
            return singleSpanHeavySteelLength;
        }

        public String getStructure() {
            return structure;
        }

        public double getSubBuildHeight() {
            return subBuildHeight;
        }

        public String getSubCensorNo() {
            return subCensorNo;
        }

        public String getSubLicenceNo() {
            return subLicenceNo;
        }

        public double getSubProjectLength() {
            return subProjectLength;
        }

        public String getSubProjectName() {
            return subProjectName;
        }

        public double getSubProjectSpan() {
            return subProjectSpan;
        }

        public String getSubQualityNo() {
            return subQualityNo;
        }

        public String getSubSafeNo() {
            return subSafeNo;
        }

        public String getSubScale() {
            return subScale;
        }

        public String getSubTenderNo() {
            return subTenderNo;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public Integer getUnitNumber() {
            return unitNumber;
        }

        /**
         * Each setter overwrites its field with no checks. A negative height or a null flag is
         * stored exactly as passed.
         */
        public void setBuildArea(double buildArea) {
            this.buildArea = buildArea;
        }

        public void setBuildAreaBottom(String buildAreaBottom) {
            this.buildAreaBottom = buildAreaBottom;
        }

        public void setBuildAreaOn(String buildAreaOn) {
            this.buildAreaOn = buildAreaOn;
        }

        public void setBuildHigh(double buildHigh) {
            this.buildHigh = buildHigh;
        }

        public void setDefenceBottomArea(double defenceBottomArea) {
            this.defenceBottomArea = defenceBottomArea;
        }

        public void setEarthquakeIntensity(String earthquakeIntensity) {
            this.earthquakeIntensity = earthquakeIntensity;
        }

        public void setFloorCountBottom(String floorCountBottom) {
            this.floorCountBottom = floorCountBottom;
        }

        public void setFloorCountOn(String floorCountOn) {
            this.floorCountOn = floorCountOn;
        }

        public void setGreenLevel(String greenLevel) {
            this.greenLevel = greenLevel;
        }

        /**
         * Takes a primitive int, so a caller holding a String id must convert it first. Passing a
         * null Integer here would throw when it is unboxed.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setInvest(double invest) {
            this.invest = invest;
        }

        /**
         * Accepts any Object, so nothing constrains what getIsAssembling later returns.
         */
        public void setIsAssembling(Object isAssembling) {
            this.isAssembling = isAssembling;
        }

        public void setIsGreen(Integer isGreen) {
            this.isGreen = isGreen;
        }

        public void setIsShockisolationBuilding(Integer isShockisolationBuilding) {
            this.isShockisolationBuilding = isShockisolationBuilding;
        }

        public void setIsSuperHighBuild(Integer isSuperHighBuild) {
            this.isSuperHighBuild = isSuperHighBuild;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProjectLevel(String projectLevel) {
            this.projectLevel = projectLevel;
        }

        public void setSingleSpanConcreteLength(double singleSpanConcreteLength) {
            this.singleSpanConcreteLength = singleSpanConcreteLength;
        }

        public void setSingleSpanHeavySteelLength(String singleSpanHeavySteelLength) {
            this.singleSpanHeavySteelLength = singleSpanHeavySteelLength;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public void setSubBuildHeight(double subBuildHeight) {
            this.subBuildHeight = subBuildHeight;
        }

        public void setSubCensorNo(String subCensorNo) {
            this.subCensorNo = subCensorNo;
        }

        public void setSubLicenceNo(String subLicenceNo) {
            this.subLicenceNo = subLicenceNo;
        }

        public void setSubProjectLength(double subProjectLength) {
            this.subProjectLength = subProjectLength;
        }

        public void setSubProjectName(String subProjectName) {
            this.subProjectName = subProjectName;
        }

        public void setSubProjectSpan(double subProjectSpan) {
            this.subProjectSpan = subProjectSpan;
        }

        public void setSubQualityNo(String subQualityNo) {
            this.subQualityNo = subQualityNo;
        }

        public void setSubSafeNo(String subSafeNo) {
            this.subSafeNo = subSafeNo;
        }

        public void setSubScale(String subScale) {
            this.subScale = subScale;
        }

        public void setSubTenderNo(String subTenderNo) {
            this.subTenderNo = subTenderNo;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitNumber(Integer unitNumber) {
            this.unitNumber = unitNumber;
        }
    }
}
