/*
 * Gathers the parameters of one payment order in a plain mutable holder: pay type, amount, order
 * number, entry type, service code, order type, source, extra data and time values. Unlike the
 * response models in this package, it does not extend BaseResponseModel and has no nested data
 * payload. Every field is read and written through plain getters and setters with no checks or
 * conversions.
 */
package com.zensavik.jsk.bean;

public class PayTypeInfo {

    /**
     * 支付方式
     */
    private int payType;


    /**
     * 价格
     */
    private double payMoney;

    /**
     * Order number kept as a String; null until set.
     */
    private String orderSn;

    /**
     * 订单进入类型
     */
    private int entranceType;


    /**
     * 产品编号
     */
    private String serviceCode;
    // 订单类型
    private int orderType;


    /**
     * Extra data held as a plain String; this class never parses or checks it.
     */
    private String extData;

    /**
     * This value and createOrderTime are longs that start at 0 when never set; the class attaches
     * no unit to them.
     */
    private long vipEndTime;

    /**
     * The accessors are isActiveState and setActiveState, so bean-style introspection sees this
     * property as activeState.
     */
    private boolean isActiveState;

    /**
     * 订单来源
     */
    private String orderSource;


    public String getOrderSource() {
        return orderSource;
    }
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public boolean isActiveState() {
        return isActiveState;
    }

    public void setActiveState(boolean activeState) {
        isActiveState = activeState;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    //    创建订单时间
    private long createOrderTime;


    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * The amount is a double, so decimal values such as 0.1 are held only approximately; this
     * class does no rounding.
     */
    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getEntranceType() {
        return entranceType;
    }

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
