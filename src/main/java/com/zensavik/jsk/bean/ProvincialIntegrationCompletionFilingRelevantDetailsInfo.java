/*
 * Models a response whose payload holds a list of rows, each pairing a corporation name and role
 * with a person name and role, plus jskEid and staffId strings. Every field is read-only and stays
 * null until filled from outside this class, so getData(), getList() and each row field all need
 * null checks.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ProvincialIntegrationCompletionFilingRelevantDetailsInfo extends BaseResponseModel {

    private ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean data;

    public ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean> list;

        public List<ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Kept as a String here, while another class in this package holds a field of the same
             * name as an int.
             */
            private String jskEid;
            private String staffId;
            private String corpName;
            private String corpRole;
            private String personName;
            private String personRole;

            public String getJskEid() {
                return jskEid;
            }

            public String getStaffId() {
                return staffId;
            }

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
        }
    }
}
