/*
 * Holds an integer message code and an optional string payload; the one-argument constructor
 * leaves data null, and the two-argument one sets both.
 */
package com.zensavik.jsk.ui.mine.entity;

/**
 * 刷新消息 类
 */
public class RefreshEventMessage {

    /**
     * 类型
     */
    int message;

    /**
     * Returns null when the object came from the single-argument constructor and setData was never
     * called.
     */
    public String getData() {
        return data;
    }

    /**
     * 数据
     */
    String data;

    public RefreshEventMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public RefreshEventMessage(int message, String data) {
        this.message = message;
        this.data = data;
    }
}
