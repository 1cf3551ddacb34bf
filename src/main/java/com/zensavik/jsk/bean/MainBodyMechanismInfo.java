/*
 * Holds one contact entry and, unlike the response beans here, does not extend BaseResponseModel.
 * All five values come in through the single constructor, and with no setters they cannot be
 * changed from outside afterwards.
 */
package com.zensavik.jsk.bean;

public class MainBodyMechanismInfo {

    private String name;
    private String companyName;
    private String contactsName;
    private String contactNumber;
    private int type;

    /**
     * Takes the type first, then name, company name, contacts name and contact number; the four
     * strings share one type, so swapping two of them still compiles without error.
     */
    public MainBodyMechanismInfo(int type, String name, String companyName, String contactsName, String contactNumber) {
        this.type = type;
        this.name = name;
        this.companyName = companyName;
        this.contactsName = contactsName;
        this.contactNumber = contactNumber;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
