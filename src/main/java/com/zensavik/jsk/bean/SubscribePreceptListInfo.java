/*
 * BaseResponseModel subclass whose data is a list of DataBean entries, each pairing an id with a
 * precept name. A missing list comes back null, so callers check it before iterating.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SubscribePreceptListInfo extends BaseResponseModel {

    private List<SubscribePreceptListInfo.DataBean> data;

    public List<SubscribePreceptListInfo.DataBean> getData() {
        return data;
    }

    /**
     * Both fields are strings with getters only, so they stay null unless filled by reflection.
     */
    public static class DataBean {

        private String id;
        private String preceptName;

        public String getId() {
            return id;
        }

        public String getPreceptName() {
            return preceptName;
        }
    }
}
