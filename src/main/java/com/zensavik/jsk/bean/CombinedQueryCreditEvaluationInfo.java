/*
 * Holds a response whose data is a list of named nodes, each of which may hold a further list of
 * the same node type.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CombinedQueryCreditEvaluationInfo extends BaseResponseModel {

    private List<CombinedQueryCreditEvaluationInfo.DataBean> data;

    public List<CombinedQueryCreditEvaluationInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Nesting depth has no limit in this class; a leaf's list is null when unset, so code
         * walking the tree must check for null and empty.
         */
        private List<CombinedQueryCreditEvaluationInfo.DataBean> list;

        public String getName() {
            return name;
        }

        public List<CombinedQueryCreditEvaluationInfo.DataBean> getList() {
            return list;
        }
    }
}
