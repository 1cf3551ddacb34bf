/*
 * Holds a type, title, count and text set once by the constructor and only read afterwards.
 */
package com.zensavik.jsk.bean;

public class CombinedQueryDetailsCommonInfo {

    private int type;
    private String title;
    private String text;
    private int count;

    /**
     * Takes count before text, unlike the field order: new CombinedQueryDetailsCommonInfo(1, "t",
     * 5, "x") gives getCount() 5 and getText() "x".
     */
    public CombinedQueryDetailsCommonInfo(int type, String title, int count, String text) {
        this.type = type;
        this.title = title;
        this.count = count;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getCount() {
        return count;
    }
}
