/*
 * BaseResponseModel subclass whose payload is a single string, null when never set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SubscribePreceptDefaultDefaultNameInfo extends BaseResponseModel {

    private String data;

    public String getData() {
        return data;
    }
}
