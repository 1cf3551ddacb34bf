/*
 * Models a response whose payload is a single project record with descriptive strings (name, type,
 * purpose, nature, build corporation, invest, province, city, county, web) and six int fields
 * named tender, contract, censor, licence, completionCheck and completion. All fields are
 * read-only; strings default to null and ints to 0 when left unset.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ProvincialIntegrationDetailsInfoV2 extends BaseResponseModel {

    private ProvincialIntegrationDetailsInfoV2.DataBean data;

    public ProvincialIntegrationDetailsInfoV2.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String projectName;
        private String projectType;
        private String purpose;
        private String nature;
        private String buildCorpName;
        private String invest;
        /**
         * Province, city and county are separate strings; joining them for display must handle any
         * of them being null.
         */
        private String province;
        private String city;
        private String county;
        private String web;
        /**
         * These six ints have no range checks here; a 0 is indistinguishable from a value that was
         * never set, so callers cannot tell absence from zero through these getters.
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

        public String getProjectType() {
            return projectType;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getNature() {
            return nature;
        }

        public String getBuildCorpName() {
            return buildCorpName;
        }

        public String getInvest() {
            return invest;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getWeb() {
            return web;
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
