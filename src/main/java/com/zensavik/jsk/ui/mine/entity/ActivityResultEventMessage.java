/*
 * A mutable holder pairing an integer message type with a JSON text payload; the constructor sets
 * both, and each getter or setter reads or replaces one field, with no parsing or checking of the
 * string.
 */
package com.zensavik.jsk.ui.mine.entity;

/**
 * 用于跳转Activity返回结果回调class
 */
public class ActivityResultEventMessage {

    /**
     * 类型
     */
    private int msgType;

    /**
     * 数据json字符串
     */
    private String jsonData;

    public ActivityResultEventMessage(int msgType, String jsonData) {
        this.msgType = msgType;
        this.jsonData = jsonData;
    }

    public String getJsonData() {
        return jsonData;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
