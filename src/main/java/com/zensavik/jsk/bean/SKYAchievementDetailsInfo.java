/*
 * Models a project's detail summary. Names, classification, purpose, construction nature, builder
 * unit, total investment and division are held as text. Six int fields cover tender, contract,
 * censor, licence, completion check and completion, and all values are read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SKYAchievementDetailsInfo extends BaseResponseModel {

    private SKYAchievementDetailsInfo.DataBean data;

    public SKYAchievementDetailsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String projectName;
        private String projectClassify;
        private String projectPurpose;
        private String consNature;
        private String builderUnit;
        /**
         * Unlike invest in SKYAchievementBasicInfo, this total is a string, so it must be parsed
         * before any arithmetic.
         */
        private String totalInvest;
        private String division;
        /**
         * These six ints read 0 when never assigned; this class gives their values no further
         * meaning.
         */
        private int tender;
        private int contract;
        private int censor;
        private int licence;
        private int completionCheck;
        private int completion;

        public String getProjectName() {
            return projectName;
        }

        public String getProjectClassify() {
            return projectClassify;
        }

        public String getProjectPurpose() {
            return projectPurpose;
        }

        public String getConsNature() {
            return consNature;
        }

        public String getBuilderUnit() {
            return builderUnit;
        }

        public String getTotalInvest() {
            return totalInvest;
        }

        public String getDivision() {
            return division;
        }

        public int getTender() {
            return tender;
        }

        public int getContract() {
            return contract;
        }

        public int getCensor() {
            return censor;
        }

        public int getLicence() {
            return licence;
        }

        public int getCompletionCheck() {
            return completionCheck;
        }

        public int getCompletion() {
            return completion;
        }
    }
}
