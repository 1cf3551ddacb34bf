/*
 * Holds an id, a title and a content string, all fixed in the constructor with no setters.
 */
package com.zensavik.jsk.bean;

public class SubscribeListFieldsInfo {

    private String title;
    private String content;
    private String id;

    /**
     * Argument order is id, title, content, unlike the field order; all three are strings, so
     * swapped arguments still compile.
     */
    public SubscribeListFieldsInfo(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
