/*
 * Response model whose data is a list of entries, each a string key with a boolean value.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyProvincialIntegrationProjectNodeInfo extends BaseResponseModel {

    private List<CompanyProvincialIntegrationProjectNodeInfo.DataBean> data;

    public List<CompanyProvincialIntegrationProjectNodeInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String key;
        /**
         * value reads false when absent and is read through getValue rather than isValue.
         */
        private boolean value;

        public String getKey() {
            return key;
        }

        public boolean getValue() {
            return value;
        }
    }
}
