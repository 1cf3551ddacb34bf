/*
 * Holds a list of key strings, each paired with a primitive boolean value, so an entry whose value
 * was never assigned reads false; the list stays in filled order.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class EnterpriseProjectSkyNodeInfo extends BaseResponseModel {

    private List<EnterpriseProjectSkyNodeInfo.DataBean> data;

    public List<EnterpriseProjectSkyNodeInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String key;
        private boolean value;

        public String getKey() {
            return key;
        }

        public boolean getValue() {
            return value;
        }
    }
}
