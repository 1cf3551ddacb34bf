/*
 * Mutable pair of display text and an int value for one entry; a new instance holds null text and
 * value 0.
 */
package com.zensavik.common.entity;

public class TimePeriodArrayWheelInfo {

    private String dateText;
    private int value;

    public TimePeriodArrayWheelInfo() {
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
