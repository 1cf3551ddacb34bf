/*
 * Holds one selected condition, built by one of two constructors: either a type, title and text
 * content, or a title and a list of strings.
 */
package com.zensavik.jsk.bean;

import java.util.List;

public class SelectedConditionsInfo {

    private String title;
    private String content;
    private List<String> list;
    private int type;

    /**
     * Leaves list null, so getList returns null for objects built this way.
     */
    public SelectedConditionsInfo(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    /**
     * Leaves content null and type at 0.
     */
    public SelectedConditionsInfo(String title, List<String> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getList() {
        return list;
    }
}
