/*
 * Response model whose data is a list of province entries, each with a name, an int id and an int
 * count.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyBidWinningProvinceInfo extends BaseResponseModel {

    private List<CompanyBidWinningProvinceInfo.DataBean> data;

    public List<CompanyBidWinningProvinceInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * count and provinceId read 0 when absent, and the province name reads null.
         */
        private int count;
        private String province;
        private int provinceId;

        public int getCount() {
            return count;
        }

        public String getProvince() {
            return province;
        }

        public int getProvinceId() {
            return provinceId;
        }
    }
}
