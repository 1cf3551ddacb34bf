/*
 * Models a list of people tied to a completion filing. Each entry has an id, staff id, company
 * name and role, and person name and role, all read-only strings.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SKYCompletionFilingRelevantDetailsInfo extends BaseResponseModel {

    /**
     * Returned as held rather than copied; stays null unless assigned from outside.
     */
    private List<SKYCompletionFilingRelevantDetailsInfo.DataBean> data;

    public List<SKYCompletionFilingRelevantDetailsInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String staffId;
        private String corpName;
        private String corpRole;
        private String personName;
        private String personRole;

        /**
         * An explicit no-argument constructor that does nothing, so every field stays null until
         * assigned from outside.
         */
        public DataBean() {
        }

        public String getId() {
            return id;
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
