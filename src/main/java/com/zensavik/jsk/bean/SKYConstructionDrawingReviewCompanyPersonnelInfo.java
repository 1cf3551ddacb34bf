/*
 * Models a list of people tied to a drawing review. Each entry has an id, staff id, company name,
 * person name and role, and a censorNo, all read-only strings.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SKYConstructionDrawingReviewCompanyPersonnelInfo extends BaseResponseModel {

    private List<SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean> data;

    public List<SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String staffId;
        private String corpName;
        private String personName;
        private String personRole;
        /**
         * Found here but not in the otherwise similar SKYConstructionPermitCompanyPersonnelInfo
         * entries, which carry corpRole instead.
         */
        private String censorNo;

        /**
         * Does nothing, so every field starts null.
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

        public String getPersonName() {
            return personName;
        }

        public String getPersonRole() {
            return personRole;
        }

        public String getCensorNo() {
            return censorNo;
        }
    }
}
