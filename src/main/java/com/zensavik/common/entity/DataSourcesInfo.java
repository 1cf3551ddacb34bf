/*
 * Holds a data-source link: an id, a title, a URL, and a text color stored as an int.
 */
package com.zensavik.common.entity;

public class DataSourcesInfo {

    private String url;
    private String title;
    /**
     * Stored as a plain int with no conversion, so callers pass whatever color int they render
     * with.
     */
    private int textColor;
    private int id;

    public DataSourcesInfo(int id, String title, String url, int textColor) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.textColor = textColor;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getTextColor() {
        return textColor;
    }
}
