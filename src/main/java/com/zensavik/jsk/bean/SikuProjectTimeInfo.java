/*
 * Mutable holder for a date range and its options: the constructor fixes position, dataType and
 * title, and the remaining fields keep their defaults of 0, null or false until setters fill them.
 */
package com.zensavik.jsk.bean;

public class SikuProjectTimeInfo {
    private int dateOptions;
    private int dataType;
    private int customDateOptionsIndex;
    private int position;
    private String title;
    /**
     * Free-form strings with no parsing or ordering check, so a startDate later than endDate is
     * accepted.
     */
    private String startDate;
    private String endDate;
    /**
     * The field keeps the is prefix while its accessors are named isUnpublished and
     * setUnpublished.
     */
    private boolean isUnpublished;

    /**
     * The only constructor, so every instance starts with these three values; dateOptions and
     * customDateOptionsIndex start at 0, which a caller cannot tell apart from an explicit 0.
     */
    public SikuProjectTimeInfo(int position, int dataType, String title) {
        this.position = position;
        this.dataType = dataType;
        this.title = title;
    }


    public int getCustomDateOptionsIndex() {
        return customDateOptionsIndex;
    }

    public int getDataType() {
        return dataType;
    }

    public int getDateOptions() {
        return dateOptions;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getPosition() {
        return position;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUnpublished() {
        return isUnpublished;
    }

    public void setCustomDateOptionsIndex(int customDateOptionsIndex) {
        this.customDateOptionsIndex = customDateOptionsIndex;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDateOptions(int dateOptions) {
        this.dateOptions = dateOptions;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnpublished(boolean unpublished) {
        isUnpublished = unpublished;
    }
}
