package com.zensavik.jsk.ui.mine.entity;

/**
 * Holds the fields of a payment order, all as strings and read only through getters. Nothing in
 * the class sets them, so they can only be filled by reflection, as a JSON parser does.
 */
public class WxPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Stored as a String like the other fields, not as a number.
     */
    private String timestamp;
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
