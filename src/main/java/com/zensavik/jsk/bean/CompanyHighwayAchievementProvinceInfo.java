/*
 * Response model whose data is a list of province names, each paired with an int count.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyHighwayAchievementProvinceInfo extends BaseResponseModel {

    private List<CompanyHighwayAchievementProvinceInfo.DataBean> data;

    public List<CompanyHighwayAchievementProvinceInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String province;
        /**
         * count reads 0 when absent, and province reads null.
         */
        private int count;

        public String getProvince() {
            return province;
        }

        public int getCount() {
            return count;
        }
    }
}
