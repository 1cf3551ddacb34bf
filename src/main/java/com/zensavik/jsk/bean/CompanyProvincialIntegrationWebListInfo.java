/*
 * Response model whose data is a list of entries, each a string web name with an int count.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyProvincialIntegrationWebListInfo extends BaseResponseModel {

    private List<CompanyProvincialIntegrationWebListInfo.DataBean> data;

    public List<CompanyProvincialIntegrationWebListInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String web;
        /**
         * count reads 0 when absent, and web reads null.
         */
        private int count;

        public String getWeb() {
            return web;
        }

        public int getCount() {
            return count;
        }
    }
}
