package com.zensavik.jsk.bean;

public class CacheBrowseInfo {

    private String name;
    private long time;
    private String strId;

    public CacheBrowseInfo(String name, long time) {
        this.name = name;
        this.time = time;
    }

    // Every caller of BrowseHistoryUtil's 4-argument addBrowseRecord hands the record's id first and its name second.
    public CacheBrowseInfo(String strId, String name, long time) {
        this.name = name;
        this.strId = strId;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getStrId() {
        return strId;
    }
}
