/*
 * Models a response whose payload holds a list of contract registration rows, each with contractor
 * and propietor corporation names, jskEid, data level, contract type, money, contract date and an
 * id. It carries a subset of the single-record fields in
 * ProvincialIntegrationContractRegistrationDetailsInfo, and the row id is its only field not found
 * there.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ProvincialIntegrationContractRegistrationListInfo extends BaseResponseModel {

    private ProvincialIntegrationContractRegistrationListInfo.DataBean data;

    public ProvincialIntegrationContractRegistrationListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as stored, not copied; may be null when the payload has no list.
         */
        private List<ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean> list;

        public List<ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String contractorCorpName;
            private String jskEid;
            private String dataLevel;
            private String contractType;
            private String money;
            private String contractDate;
            private String propietorCorpName;
            /**
             * A String id that stays null until filled from outside.
             */
            private String id;

            public String getContractorCorpName() {
                return contractorCorpName;
            }

            public String getJskEid() {
                return jskEid;
            }

            public String getDataLevel() {
                return dataLevel;
            }

            public String getContractType() {
                return contractType;
            }

            public String getMoney() {
                return money;
            }

            public String getContractDate() {
                return contractDate;
            }

            public String getPropietorCorpName() {
                return propietorCorpName;
            }

            public String getId() {
                return id;
            }
        }
    }
}
