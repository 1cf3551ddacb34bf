/*
 * Carries a message type together with province, city and county codes as strings. The
 * single-argument constructor leaves all three codes null, for messages that carry only a type,
 * while the four-argument one sets them together. Fields have package access, so classes in this
 * package can also reach them without the accessors.
 */
package com.zensavik.jsk.ui.mine.entity;

/**
 * 用于地区选择 eventBus
 */
public class RegionEventMessage {

    /**
     * 类型
     */
    int msgType;

    /**
     * 省级code
     */
    String provinceCode;

    /**
     * 市级code
     */
    String cityCode;

    /**
     * 县级code
     */
    String countyCode;

    public RegionEventMessage(int msgType) {
        this.msgType = msgType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The three codes share one type and go in province, city, county order; passing them out of
     * order still compiles.
     */
    public RegionEventMessage(int msgType, String provinceCode, String cityCode, String countyCode) {
        this.msgType = msgType;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
    }
}
