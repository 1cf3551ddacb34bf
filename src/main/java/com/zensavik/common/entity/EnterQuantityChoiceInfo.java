/*
 * Holds a quantity choice with an id, a name and a selection flag, all set only by the
 * constructor.
 */
package com.zensavik.common.entity;

public class EnterQuantityChoiceInfo {

    private String name;
    private int id;
    private boolean select;

    public EnterQuantityChoiceInfo(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
