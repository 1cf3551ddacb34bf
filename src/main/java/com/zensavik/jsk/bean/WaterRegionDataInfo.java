/*
 * Holds one region with an id, a parent id, a full name, a short name and a selection flag. Only
 * the selection flag can be changed after creation.
 */
package com.zensavik.jsk.bean;

public class WaterRegionDataInfo {

    private boolean select;
    private String regionName;
    /**
     * parentId is an int, so a region without a parent reads 0 unless the source gives another
     * value.
     */
    private int parentId;
    private int id;
    /**
     * Gson maps the JSON key short to this field, because short is a Java keyword and cannot name
     * a field directly.
     */
    @com.google.gson.annotations.SerializedName("short")
    private String shortName;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getParentId() {
        return parentId;
    }

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }
}
