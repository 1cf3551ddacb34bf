/*
 * Holds a time node with an id, a title, a date title and an int type, all set in the constructor.
 * It also holds a start and end date that callers set afterwards through setters.
 */
package com.zensavik.jsk.bean;

public class WholeNetworkTimeNodeInfo {

    private String startDate;
    private String endDate;
    private int type;
    private String title;
    private int id;
    private String dateTitle;

    /**
     * The constructor does not touch startDate or endDate. Both read null until setStartDate or
     * setEndDate is called.
     */
    public WholeNetworkTimeNodeInfo(int id, String title, String dateTitle, int type) {
        this.id = id;
        this.title = title;
        this.dateTitle = dateTitle;
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Dates are stored as plain strings with no parsing, so the class never checks that startDate
     * comes before endDate.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
