/*
 * Models a response whose payload holds a list of rows pairing corporation name and role with
 * person name and role, plus jskEid and staffId strings. It has the same six fields as the rows of
 * ProvincialIntegrationCompletionFilingRelevantDetailsInfo in another order, but the two are
 * separate types, so rows of one cannot be passed where the other is expected.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ProvincialIntegrationProfessionalTechniciansPersonnelListInfo extends BaseResponseModel {

    private ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean data;

    public ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as stored and may be null, so check before iterating.
         */
        private List<ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean> list;

        public List<ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String corpName;
            private String corpRole;
            private String personName;
            private String personRole;
            private String jskEid;
            private String staffId;

            public String getCorpName() {
                return corpName;
            }

            public String getCorpRole() {
                return corpRole;
            }

            public String getPersonName() {
                return personName;
            }

            public String getPersonRole() {
                return personRole;
            }

            public String getJskEid() {
                return jskEid;
            }

            public String getStaffId() {
                return staffId;
            }
        }
    }
}
