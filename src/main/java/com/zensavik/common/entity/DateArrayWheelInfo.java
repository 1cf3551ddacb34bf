/*
 * Holds a node of a date wheel. Each node has an int value, its display text, ids for year, month
 * and day, and a list of child nodes of the same class for the next wheel.
 */
package com.zensavik.common.entity;

import java.util.List;

public class DateArrayWheelInfo {

    /**
     * Child nodes for the next wheel. It is null until setList is called.
     */
    private List<DateArrayWheelInfo> list;
    private int value;
    private String dateText;
    private int yearId;
    private int monthId;
    private int dayId;

    /**
     * Every field starts at 0 or null and is filled in through setters.
     */
    public DateArrayWheelInfo() {
    }

    public List<DateArrayWheelInfo> getList() {
        return list;
    }

    public void setList(List<DateArrayWheelInfo> list) {
        this.list = list;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }
}
