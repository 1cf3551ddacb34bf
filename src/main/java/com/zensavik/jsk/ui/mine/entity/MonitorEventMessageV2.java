/*
 * Holds a message type code plus at most one extra value, chosen by constructor: nothing, a
 * company ID, or a show-recommended flag. It has no setters, so a message keeps the values it was
 * built with.
 */
package com.zensavik.jsk.ui.mine.entity;

/**
 * Monitor消息 v2
 */
public class MonitorEventMessageV2 {

    /**
     * 消息类型
     */
    private int msgType;

    /**
     * 公司ID
     */
    private String companyId;

    /**
     * 是否显示推荐
     */
    private boolean isShowRecommended;

    public String getCompanyId() {
        return companyId;
    }

    public int getMsgType() {
        return msgType;
    }


    public boolean isShowRecommended() {
        return isShowRecommended;
    }

    /**
     * companyId stays null and isShowRecommended stays false.
     */
    public MonitorEventMessageV2(int msgType) {
        this.msgType = msgType;
    }

    /**
     * isShowRecommended stays false here.
     */
    public MonitorEventMessageV2(int msgType, String companyId) {
        this.msgType = msgType;
        this.companyId = companyId;

    }

    /**
     * companyId stays null here, so one message never carries both extras.
     */
    public MonitorEventMessageV2(int msgType, boolean isShowRecommended) {
        this.msgType = msgType;
        this.isShowRecommended = isShowRecommended;
    }
}
