/*
 * BaseResponseModel subclass carrying a list of strings as data; getData returns null when no list
 * was set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SubscribeKeywordSelectListInfo extends BaseResponseModel {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
