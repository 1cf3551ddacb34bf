/*
 * A selectable filter option that can hold child options of its own type, forming a tree; select
 * records whether the option is chosen and starts false.
 */
package com.zensavik.jsk.bean;

import java.util.List;

public class CreditScreeningInfo {

    private boolean select;
    private int id;
    private String name;
    private int type;
    private List<CreditScreeningInfo> list;

    /**
     * Leaf form: list stays null, so getList() returns null rather than an empty list; for example
     * new CreditScreeningInfo(1, 0, name).getList() is null.
     */
    public CreditScreeningInfo(int id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public CreditScreeningInfo(int id, int type, String name, List<CreditScreeningInfo> list) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.list = list;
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

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public List<CreditScreeningInfo> getList() {
        return list;
    }
}
