/*
 * Models participants as one object wrapping a list. Each entry pairs a company (name, role, code)
 * with a person (name, staff id) under an id. Callers go through getData then getList, and either
 * may return null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SKYParticipantsAndPrincipalsInfo extends BaseResponseModel {

    private SKYParticipantsAndPrincipalsInfo.DataBean data;

    public SKYParticipantsAndPrincipalsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as held rather than copied.
         */
        private List<SKYParticipantsAndPrincipalsInfo.DataBean.ListBean> list;

        public List<SKYParticipantsAndPrincipalsInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String corpName;
            private String id;
            private String corpRole;
            /**
             * corpCode and staffId are strings, and nothing here checks their format or that they
             * are present.
             */
            private String corpCode;
            private String personName;
            private String staffId;

            public String getCorpName() {
                return corpName;
            }

            public String getId() {
                return id;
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
