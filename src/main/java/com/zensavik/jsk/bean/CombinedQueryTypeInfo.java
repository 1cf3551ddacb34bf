/*
 * One entry in a list of query types. id, type and title are fixed by the constructor; open is the
 * only changeable state and starts false.
 */
package com.zensavik.jsk.bean;

public class CombinedQueryTypeInfo {

    private String title;
    private int type;
    private boolean open;
    private int id;

    public CombinedQueryTypeInfo(int id, int type, String title) {
        this.id = id;
        this.type = type;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
