/*
 * Holds a date-range option: an id, a label, and optional start and end dates kept as strings.
 * None of its fields can change after construction.
 */
package com.zensavik.common.entity;

public class CommonSelectDateInfo {

    private String name;
    private int id;
    private String startDate;
    private String endDate;

    /**
     * Leaves startDate and endDate null, so callers must treat null dates as "no range given".
     */
    public CommonSelectDateInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public CommonSelectDateInfo(int id, String name, String startDate, String endDate) {
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
