/*
 * Models a response payload whose DataBean holds seven independent lists of strings, each with a
 * plain getter and setter. Nothing is sorted, merged or copied, and each list stays null until its
 * setter runs.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * Adds only the data payload to BaseResponseModel.
 */
public class WaterConservancyConditionInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The lists are independent: the code keeps no ordering or length relation between them,
         * and duplicate strings are stored as given.
         */
        private List<String> achievementTypeList;
        private List<String> engineeringGradeList;
        private List<String> engineeringLevelList;
        private List<String> projectScaleList;
        private List<String> projectStatusList;
        private List<String> projectTypeList;
        private List<String> sourcePlatformList;

        /**
         * Returns the live list, so edits the caller makes to it change this bean.
         */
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

        /**
         * Stores the caller's list without copying it, and passing null clears the field.
         */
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
