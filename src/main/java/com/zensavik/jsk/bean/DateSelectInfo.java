/*
 * A named date option holding an id, a name and start and end dates as longs that callers can set
 * after construction.
 */
package com.zensavik.jsk.bean;

public class DateSelectInfo {

    private String name;
    private long startDate;
    private long endDate;
    private int id;

    /**
     * This form leaves both dates 0; the three-argument form sets only endDate, so startDate stays
     * 0 until setStartDate runs.
     */
    public DateSelectInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public DateSelectInfo(int id, String name, long endDate) {
        this.id = id;
        this.name = name;
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
