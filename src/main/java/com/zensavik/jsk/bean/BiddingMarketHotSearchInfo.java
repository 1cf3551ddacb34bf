/*
 * Holds a response whose data is a list of entries that each carry one string value.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class BiddingMarketHotSearchInfo extends BaseResponseModel {

    private List<BiddingMarketHotSearchInfo.DataBean> data;

    public List<BiddingMarketHotSearchInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
