/*
 * Models a response whose payload is a list of entries, each holding a single read-only value
 * string.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ProposedProjectMarketHotSearchInfo extends BaseResponseModel {

    /**
     * May be null or empty; returned as stored.
     */
    private List<ProposedProjectMarketHotSearchInfo.DataBean> data;

    public List<ProposedProjectMarketHotSearchInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
