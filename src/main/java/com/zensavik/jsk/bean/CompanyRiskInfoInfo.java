/*
 * Carries a list of risk entries, each a DataBean with name, count, describe, herf and userType,
 * all held as strings and readable only through getters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyRiskInfoInfo extends BaseResponseModel {

    private List<CompanyRiskInfoInfo.DataBean> data;

    public List<CompanyRiskInfoInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * count is text, not a number, so callers must parse it before comparing or summing.
         */
        private String count;
        private String describe;
        private String herf;
        private String userType;

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public String getDescribe() {
            return describe;
        }

        public String getHerf() {
            return herf;
        }

        public String getUserType() {
            return userType;
        }
    }
}
