/*
 * Models a response whose data is a flat list of entries, each carrying codeX, value and content
 * strings plus an int weight, all read through getters with no setters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class HomeSearchQuickEntranceInfo extends BaseResponseModel {

    private List<HomeSearchQuickEntranceInfo.DataBean> data;

    public List<HomeSearchQuickEntranceInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String codeX;
        private String value;
        private String content;
        /**
         * Defaults to 0 when unset, and nothing here sorts the list by it.
         */
        private int weight;

        public String getCodeX() {
            return codeX;
        }

        public String getValue() {
            return value;
        }

        public String getContent() {
            return content;
        }

        public int getWeight() {
            return weight;
        }
    }
}
