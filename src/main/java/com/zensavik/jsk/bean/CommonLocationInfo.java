/*
 * Response model for one location: a province and a city, each given by an int id and a name.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class CommonLocationInfo extends BaseResponseModel {

    private CommonLocationInfo.DataBean data;

    public CommonLocationInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String provinceName;
        /**
         * The ids are ints, so an absent province or city reads id 0 while its name reads null.
         */
        private int provinceId;
        private int cityId;
        private String cityName;

        public String getProvinceName() {
            return provinceName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
