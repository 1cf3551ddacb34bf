/*
 * Models a response whose payload is a single contract registration record rather than a list:
 * project and engineering names, contractor, union and propietor corporation names, jskEid, scale,
 * contract type, data level, money, dates, data source and three numbering fields. Every field is
 * a read-only String left null until filled from outside, so each getter can return null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ProvincialIntegrationContractRegistrationDetailsInfo extends BaseResponseModel {

    /**
     * A single DataBean, not a list; when null, none of the record fields are available.
     */
    private ProvincialIntegrationContractRegistrationDetailsInfo.DataBean data;

    public ProvincialIntegrationContractRegistrationDetailsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String projectName;
        private String engineeringName;
        private String contractorCorpName;
        private String jskEid;
        private String unionCorpName;
        private String propietorCorpName;
        private String scale;
        private String contractType;
        private String dataLevel;
        /**
         * Kept as text, so any numeric use needs parsing and a check for null or non-numeric
         * content.
         */
        private String money;
        private String contractDate;
        private String dataSource;
        /**
         * The three identifiers recordNo, contractNo and provinceContractNo are stored
         * independently; nothing here links or checks them against each other.
         */
        private String recordNo;
        private String contractNo;
        private String provinceContractNo;
        private String recordDate;

        public String getProjectName() {
            return projectName;
        }

        public String getEngineeringName() {
            return engineeringName;
        }

        public String getContractorCorpName() {
            return contractorCorpName;
        }

        public String getJskEid() {
            return jskEid;
        }

        public String getUnionCorpName() {
            return unionCorpName;
        }

        public String getPropietorCorpName() {
            return propietorCorpName;
        }

        public String getScale() {
            return scale;
        }

        public String getContractType() {
            return contractType;
        }

        public String getDataLevel() {
            return dataLevel;
        }

        public String getMoney() {
            return money;
        }

        public String getContractDate() {
            return contractDate;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getProvinceContractNo() {
            return provinceContractNo;
        }

        public String getRecordDate() {
            return recordDate;
        }
    }
}
