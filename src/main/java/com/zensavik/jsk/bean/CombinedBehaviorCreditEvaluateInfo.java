/*
 * Holds a response whose data has a list of records and a totalCount kept apart from the list.
 * Each record carries type, data source, publish time, attribute, timespan, rank and a splicing
 * string; splicing alone has a setter.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CombinedBehaviorCreditEvaluateInfo extends BaseResponseModel {

    private CombinedBehaviorCreditEvaluateInfo.DataBean data;

    public CombinedBehaviorCreditEvaluateInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean> list;
        /**
         * Stored apart from list and never derived from it here, so it can differ from
         * getList().size(); it reads 0 when unset.
         */
        private int totalCount;

        public List<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private String type;
            private String dataSource;
            private String publishTime;
            private String splicing;
            private String attribute;
            private String timespan;
            private String rank;

            public String getType() {
                return type;
            }

            public String getDataSource() {
                return dataSource;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getSplicing() {
                return splicing;
            }

            /**
             * Lets a caller replace the splicing text held in the record; no other record field
             * can be changed after the object is built.
             */
            public void setSplicing(String splicing) {
                this.splicing = splicing;
            }

            public String getAttribute() {
                return attribute;
            }

            public String getTimespan() {
                return timespan;
            }

            public String getRank() {
                return rank;
            }
        }
    }
}
