/*
 * Holds the option lists of one response, grouped into five sections that each carry their own
 * string lists, with one section also carrying typed index entries. The outer class wraps a single
 * DataBean, which holds one bean per section, so a reader goes from getData to a section getter
 * and then to a list getter. Every level is a plain holder: setters store the given reference and
 * getters return it, with no copying, checking or defaults. Any level that was never set reads as
 * null rather than as an empty object or list.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * Adds only the data field to the inherited response model, and nothing here creates a DataBean,
 * so callers check getData for null before reading any options.
 */
public class CommonAttributeSelectListInfo extends BaseResponseModel {

    /**
     * Null until setData is called, since the class declares no constructor that fills it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the five sections side by side without sharing lists, so the achievementTypeList in
     * one section is a separate field from the same-named list in another, and setting one leaves
     * the others untouched.
     */
    public static class DataBean {

        /**
         * Each section reference starts null and changes only through its own setter.
         */
        private BasicSelectListBean basicSelectList;
        private BidSelectListBean bidSelectList;
        private SiKuSelectListBean siKuSelectList;
        private WaterCreditSelectListBean waterCreditSelectList;
        private WaterSupervisionSelectListBean waterSupervisionSelectList;

        public BasicSelectListBean getBasicSelectList() {
            return basicSelectList;
        }

        public BidSelectListBean getBidSelectList() {
            return bidSelectList;
        }

        public SiKuSelectListBean getSiKuSelectList() {
            return siKuSelectList;
        }

        public WaterCreditSelectListBean getWaterCreditSelectList() {
            return waterCreditSelectList;
        }

        public WaterSupervisionSelectListBean getWaterSupervisionSelectList() {
            return waterSupervisionSelectList;
        }

        /**
         * Each setter replaces the stored reference outright, so passing null clears that section
         * again.
         */
        public void setBasicSelectList(BasicSelectListBean basicSelectList) {
            this.basicSelectList = basicSelectList;
        }

        public void setBidSelectList(BidSelectListBean bidSelectList) {
            this.bidSelectList = bidSelectList;
        }

        public void setSiKuSelectList(SiKuSelectListBean siKuSelectList) {
            this.siKuSelectList = siKuSelectList;
        }

        public void setWaterCreditSelectList(WaterCreditSelectListBean waterCreditSelectList) {
            this.waterCreditSelectList = waterCreditSelectList;
        }

        public void setWaterSupervisionSelectList(WaterSupervisionSelectListBean waterSupervisionSelectList) {
            this.waterSupervisionSelectList = waterSupervisionSelectList;
        }

        /**
         * Holds two string lists and nothing else; both are kept by reference, so changes to a
         * list after it was passed to a setter also show in what the getter returns.
         */
        public static class BasicSelectListBean {
            private List<String> achievementTypeList;
            private List<String> basicSourceList;

            public List<String> getAchievementTypeList() {
                return achievementTypeList;
            }

            public List<String> getBasicSourceList() {
                return basicSourceList;
            }

            public void setAchievementTypeList(List<String> achievementTypeList) {
                this.achievementTypeList = achievementTypeList;
            }

            public void setBasicSourceList(List<String> basicSourceList) {
                this.basicSourceList = basicSourceList;
            }
        }

        /**
         * Same shape as the basic section, with projectTypeList in place of basicSourceList.
         */
        public static class BidSelectListBean {
            private List<String> achievementTypeList;
            private List<String> projectTypeList;

            public List<String> getAchievementTypeList() {
                return achievementTypeList;
            }

            public List<String> getProjectTypeList() {
                return projectTypeList;
            }

            public void setAchievementTypeList(List<String> achievementTypeList) {
                this.achievementTypeList = achievementTypeList;
            }

            public void setProjectTypeList(List<String> projectTypeList) {
                this.projectTypeList = projectTypeList;
            }
        }

        /**
         * The largest section, with seven string lists and one list of SkyIndexListBean entries.
         * It declares getters only and none of its methods assigns a field, so its lists cannot be
         * set through its own methods and each reads as null unless assigned by some other means.
         */
        public static class SiKuSelectListBean {
            private List<String> achievementTypeList;
            private List<String> dataLevelList;
            private List<String> natureList;
            private List<String> projectPurposeList;
            private List<String> projectTypeList;
            /**
             * Unlike the sibling lists, which hold plain strings, this one holds entries that pair
             * a type string with a unit string.
             */
            private List<SkyIndexListBean> skyIndexList;
            private List<String> structureList;
            private List<String> tenderWayList;

            public List<String> getAchievementTypeList() {
                return achievementTypeList;
            }

            public List<String> getDataLevelList() {
                return dataLevelList;
            }

            public List<String> getNatureList() {
                return natureList;
            }

            public List<String> getProjectPurposeList() {
                return projectPurposeList;
            }

            public List<String> getProjectTypeList() {
                return projectTypeList;
            }

            /**
             * Returns the stored list itself, so callers that iterate it must handle null and will
             * see any later changes made through the same reference.
             */
            public List<SkyIndexListBean> getSkyIndexList() {
                return skyIndexList;
            }

            public List<String> getStructureList() {
                return structureList;
            }

            public List<String> getTenderWayList() {
                return tenderWayList;
            }

            /**
             * Pairs an indexType string with an indexUnit string; both are stored as given, and
             * either may be null independently of the other.
             */
            public static class SkyIndexListBean {

                private String indexType;
                private String indexUnit;

                public String getIndexType() {
                    return indexType;
                }

                public String getIndexUnit() {
                    return indexUnit;
                }

                public void setIndexType(String indexType) {
                    this.indexType = indexType;
                }

                public void setIndexUnit(String indexUnit) {
                    this.indexUnit = indexUnit;
                }
            }
        }

        /**
         * Four string lists; engineeringGradeList, engineeringLevelList and projectStatusList also
         * appear under the same names in WaterSupervisionSelectListBean, but the two sections hold
         * separate fields.
         */
        public static class WaterCreditSelectListBean {
            private List<String> achievementTypeList;
            private List<String> engineeringGradeList;
            private List<String> engineeringLevelList;
            private List<String> projectStatusList;

            public List<String> getAchievementTypeList() {
                return achievementTypeList;
            }

            public List<String> getEngineeringGradeList() {
                return engineeringGradeList;
            }

            public List<String> getEngineeringLevelList() {
                return engineeringLevelList;
            }

            public List<String> getProjectStatusList() {
                return projectStatusList;
            }

            public void setAchievementTypeList(List<String> achievementTypeList) {
                this.achievementTypeList = achievementTypeList;
            }

            public void setEngineeringGradeList(List<String> engineeringGradeList) {
                this.engineeringGradeList = engineeringGradeList;
            }

            public void setEngineeringLevelList(List<String> engineeringLevelList) {
                this.engineeringLevelList = engineeringLevelList;
            }

            public void setProjectStatusList(List<String> projectStatusList) {
                this.projectStatusList = projectStatusList;
            }
        }

        /**
         * The second largest section, with seven string lists, each with both a getter and a
         * setter, unlike SiKuSelectListBean.
         */
        public static class WaterSupervisionSelectListBean {
            private List<String> achievementTypeList;
            private List<String> engineeringGradeList;
            private List<String> engineeringLevelList;
            private List<String> projectScaleList;
            private List<String> projectStatusList;
            private List<String> projectTypeList;
            /**
             * Appears in this section only.
             */
            private List<String> sourcePlatformList;

            public List<String> getAchievementTypeList() {
                return achievementTypeList;
            }

            public List<String> getEngineeringGradeList() {
                return engineeringGradeList;
            }

            public List<String> getEngineeringLevelList() {
                return engineeringLevelList;
            }

            public List<String> getProjectScaleList() {
                return projectScaleList;
            }

            public List<String> getProjectStatusList() {
                return projectStatusList;
            }

            public List<String> getProjectTypeList() {
                return projectTypeList;
            }

            public List<String> getSourcePlatformList() {
                return sourcePlatformList;
            }

            public void setAchievementTypeList(List<String> achievementTypeList) {
                this.achievementTypeList = achievementTypeList;
            }

            public void setEngineeringGradeList(List<String> engineeringGradeList) {
                this.engineeringGradeList = engineeringGradeList;
            }

            public void setEngineeringLevelList(List<String> engineeringLevelList) {
                this.engineeringLevelList = engineeringLevelList;
            }

            public void setProjectScaleList(List<String> projectScaleList) {
                this.projectScaleList = projectScaleList;
            }

            public void setProjectStatusList(List<String> projectStatusList) {
                this.projectStatusList = projectStatusList;
            }

            public void setProjectTypeList(List<String> projectTypeList) {
                this.projectTypeList = projectTypeList;
            }

            public void setSourcePlatformList(List<String> sourcePlatformList) {
                this.sourcePlatformList = sourcePlatformList;
            }
        }
    }
}
