/*
 * BaseResponseModel subclass whose only payload is an int data field, read back as 0 when never
 * set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SubcribeResultUnreadInfo extends BaseResponseModel {

    private int data;

    public int getData() {
        return data;
    }
}
