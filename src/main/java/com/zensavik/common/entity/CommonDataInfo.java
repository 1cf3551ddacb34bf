/*
 * Holds a titled piece of content keyed by an int id, with an optional string id. None of its
 * fields can change after construction.
 */
package com.zensavik.common.entity;

public class CommonDataInfo {

    private String title;
    private String content;
    private String strId;
    private int id;

    /**
     * Leaves strId null. The four-argument constructor is the only one that sets it.
     */
    public CommonDataInfo(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public CommonDataInfo(int id, String title, String content, String strId) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.strId = strId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStrId() {
        return strId;
    }

    public int getId() {
        return id;
    }
}
