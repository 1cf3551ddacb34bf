/*
 * Models a response whose payload holds a list of rows, each with a corporation name, role and
 * code, a person name, plus jskEid and staffId strings. All fields are read-only and null until
 * filled from outside this class.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ProvincialParticipantsAndPrincipalsInfo extends BaseResponseModel {

    private ProvincialParticipantsAndPrincipalsInfo.DataBean data;

    public ProvincialParticipantsAndPrincipalsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as stored; may be null.
         */
        private List<ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean> list;

        public List<ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String corpName;
            private String jskEid;
            private String corpRole;
            /**
             * Only this row type carries corpCode, and it has no personRole, unlike the similar
             * participant rows in this package.
             */
            private String corpCode;
            private String personName;
            private String staffId;

            public String getCorpName() {
                return corpName;
            }

            public String getJskEid() {
                return jskEid;
            }

            public String getCorpRole() {
                return corpRole;
            }

            public String getCorpCode() {
                return corpCode;
            }

            public String getPersonName() {
                return personName;
            }

            public String getStaffId() {
                return staffId;
            }
        }
    }
}
