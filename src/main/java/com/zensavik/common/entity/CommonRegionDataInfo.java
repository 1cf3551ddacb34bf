/*
 * Holds a region record: its id, its parent's id, its full name and a short form.
 */
package com.zensavik.common.entity;

public class CommonRegionDataInfo {

    private int parentId;
    private int id;
    private String regionName;
    /**
     * Gson reads and writes the JSON key "short" into this field. The key cannot be used as a Java
     * field name, because short is a keyword.
     */
    @com.google.gson.annotations.SerializedName("short")
    private String shortX;

    public int getParentId() {
        return parentId;
    }

    public int getId() {
        return id;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getShortX() {
        return shortX;
    }
}
