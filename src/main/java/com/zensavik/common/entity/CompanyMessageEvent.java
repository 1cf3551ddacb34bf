/*
 * Holds an event about a company: an int message type and the company's string id.
 */
package com.zensavik.common.entity;

public class CompanyMessageEvent {

    private int messageType;
    private String companyId;

    public CompanyMessageEvent(int messageType, String companyId) {
        this.messageType = messageType;
        this.companyId = companyId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getCompanyId() {
        return companyId;
    }
}
