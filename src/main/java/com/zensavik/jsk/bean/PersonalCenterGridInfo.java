/*
 * Holds one grid entry: an int icon, a title, an int type and an optional label, all fixed at
 * construction.
 */
package com.zensavik.jsk.bean;

public class PersonalCenterGridInfo {

    private int icon;
    private String title;
    private String label;
    private int type;

    /**
     * Leaves label null, so callers reading getLabel() must handle null.
     */
    public PersonalCenterGridInfo(int icon, String title, int type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    /**
     * Argument order puts type before label.
     */
    public PersonalCenterGridInfo(int icon, String title, int type, String label) {
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }
}
