/*
 * Models a drawing review result as one object wrapping a list of entries. Each entry holds person
 * and company names, a company id, a censorNo and an id. Reaching an entry takes two steps,
 * getData then getList, and either step may return null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SKYConstructionDrawingReviewInfo extends BaseResponseModel {

    private SKYConstructionDrawingReviewInfo.DataBean data;

    public SKYConstructionDrawingReviewInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as held, so edits made by callers show in this object.
         */
        private List<SKYConstructionDrawingReviewInfo.DataBean.ListBean> list;

        public List<SKYConstructionDrawingReviewInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * All five fields are read-only strings with no setters.
             */
            private String personName;
            private String corpName;
            private String corpId;
            private String censorNo;
            private String id;

            public String getPersonName() {
                return personName;
            }

            public String getCorpName() {
                return corpName;
            }

            public String getCorpId() {
                return corpId;
            }

            public String getCensorNo() {
                return censorNo;
            }

            public String getId() {
                return id;
            }
        }
    }
}
