/*
 * Holds one customer service phone entry: an id, the telephone text, a description and an integer
 * state. It extends BaseResponseModel, so it also carries whatever that base declares, and setters
 * change fields afterwards without checks.
 */
package com.zensavik.jsk.ui.mine.entity;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 客服电话数据实体类
 */
public class CustomerServiceInfo extends BaseResponseModel {

    private String describe;
    private int id;
    private int state;
    private String telephone;

    /**
     * Arguments run id, telephone, describe, state, which is not the field order; the two String
     * parameters can be swapped with no compile error.
     */
    public CustomerServiceInfo(int id, String telephone, String describe, int state) {
        this.id = id;
        this.telephone = telephone;
        this.describe = describe;
        this.state = state;
    }


    public String getDescribe() {
        return describe;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
