/*
 * Holds one query condition: an int id, an int type that groups it, a display name, and a
 * selection flag.
 */
package com.zensavik.common.entity;

public class CommonMultiConditionQueryInfo {

    /**
     * The only field with a setter, so toggling a condition changes this flag and nothing else.
     */
    private boolean select;
    private int id;
    private int type;
    private String name;

    public CommonMultiConditionQueryInfo(int id, int type, String name, boolean select) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
