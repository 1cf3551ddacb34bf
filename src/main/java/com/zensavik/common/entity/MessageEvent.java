/*
 * Immutable event carrying a single integer message type that is fixed when the event is
 * constructed.
 */
package com.zensavik.common.entity;

public class MessageEvent {

    private int messageType;

    public MessageEvent(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageType() {
        return messageType;
    }
}
