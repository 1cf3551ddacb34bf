/*
 * Carries a message ID, an update ID and an untyped update object. Three constructors fill one,
 * two or all three of them, and any field left out stays 0 or null. Setters can change each field
 * later, and toString prints all three.
 */
package com.zensavik.jsk.ui.mine.entity;

/**
 * eventBus 类，用于添加，删除，修改
 */
public class UpdateEventMessage {

    /**
     * 消息ID
     */
    int msgId;

    /**
     * 更新ID（修改）
     */
    int udapteId;

    /**
     * 更新内容（修改）
     */
    Object updateObject;

    /**
     * udapteId stays 0 and updateObject stays null.
     */
    public UpdateEventMessage(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgId() {
        return msgId;
    }

    /**
     * The field and its accessors share the spelling udapteId; callers depend on these exact
     * names.
     */
    public int getUdapteId() {
        return udapteId;
    }

    public Object getUpdateObject() {
        return updateObject;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setUdapteId(int udapteId) {
        this.udapteId = udapteId;
    }

    public void setUpdateObject(Object updateObject) {
        this.updateObject = updateObject;
    }

    @Override
    public String toString() {
        // updateObject is printed through its own toString, or as null when never set.
        return "UpdateEventMessage{" +
                "msgId=" + msgId +
                ", udapteId=" + udapteId +
                ", updateObject=" + updateObject +
                '}';
    }

    public UpdateEventMessage(int msgId, int udapteId) {
        this.msgId = msgId;
        this.udapteId = udapteId;
    }

    public UpdateEventMessage(int msgId, int udapteId, Object updateObject) {
        this.msgId = msgId;
        this.udapteId = udapteId;
        this.updateObject = updateObject;
    }
}
