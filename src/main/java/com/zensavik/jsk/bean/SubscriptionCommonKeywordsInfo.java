/*
 * BaseResponseModel subclass whose data is a list of DataBean entries, each wrapping one string
 * value.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SubscriptionCommonKeywordsInfo extends BaseResponseModel {

    private List<SubscriptionCommonKeywordsInfo.DataBean> data;

    public List<SubscriptionCommonKeywordsInfo.DataBean> getData() {
        return data;
    }

    /**
     * Holds a single value string with a getter only; it stays null unless filled by reflection.
     */
    public static class DataBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
