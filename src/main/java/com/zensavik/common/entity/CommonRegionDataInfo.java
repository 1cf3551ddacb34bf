package com.zensavik.common.entity;

public class CommonRegionDataInfo {

    private int parentId;
    private int id;
    private String regionName;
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
