/*
 * Models a response whose payload wraps a plain list of strings under value; getData then getValue
 * reach it, and either may return null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SearchBusinessHotKeyInfo extends BaseResponseModel {

    private SearchBusinessHotKeyInfo.DataBean data;

    public SearchBusinessHotKeyInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> value;

        public List<String> getValue() {
            return value;
        }
    }
}
