/*
 * Carries an integer message type plus a content value typed as Object, so a receiver must check
 * or cast the content itself; the constructor sets both, and the setters can replace them later.
 */
package com.zensavik.jsk.ui.mine.entity;

/**
 * 快捷登陆消息 class
 */
public class EventOneClickLoginMessage {

    /**
     * 消息类型
     */
    private int messageType;

    /**
     * 消息内容
     */
    private Object msgContent;

    public EventOneClickLoginMessage(int messageType, Object msgContent) {
        this.messageType = messageType;
        this.msgContent = msgContent;
    }

    public int getMessageType() {
        return messageType;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }
}
