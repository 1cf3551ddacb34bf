/*
 * One grid cell holding a title and a type, plus an optional icon and count.
 */
package com.zensavik.jsk.bean;

public class CommonGridInfo {

    private String title;
    private int count;
    private int icon;
    private int type;

    /**
     * This form leaves icon and count at 0, so a cell built this way reports 0 for both.
     */
    public CommonGridInfo(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public CommonGridInfo(String title, int icon, int count, int type) {
        this.title = title;
        this.icon = icon;
        this.count = count;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
