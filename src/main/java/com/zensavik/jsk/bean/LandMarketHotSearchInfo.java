/*
 * Models a response whose data is a list of entries, each holding one value string, read through
 * getters only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class LandMarketHotSearchInfo extends BaseResponseModel {

    /**
     * Null until assigned, so callers must tell a null list from an empty one.
     */
    private List<LandMarketHotSearchInfo.DataBean> data;

    public List<LandMarketHotSearchInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
