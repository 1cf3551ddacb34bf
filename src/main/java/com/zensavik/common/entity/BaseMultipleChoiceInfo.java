/*
 * Unset fields keep Java defaults, so which key is meaningful depends on the constructor used. The
 * int-only constructors leave idStr null. The String-keyed ones leave id at 0. Count and select
 * default to 0 and false. Only name, count, select and idStr can change after construction.
 */
package com.zensavik.common.entity;

/**
 * One option of a multiple-choice filter: a numeric id or a string key (idStr), its label,
 * whether it is selected, and the count shown beside it.
 */
public class BaseMultipleChoiceInfo {

    private String name;
    /**
     * Has no setter and is fixed at construction. It is 0 for options built with a String key or
     * with name only.
     */
    private int id;
    private int count;
    private boolean select;
    /**
     * Null unless a String-keyed constructor or setIdStr supplied it.
     */
    private String idStr;

    public BaseMultipleChoiceInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public BaseMultipleChoiceInfo(int id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public BaseMultipleChoiceInfo(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    /**
     * Sets neither id nor idStr, so the option can only be told apart by its name: for example,
     * ("All", true) has id 0 and idStr null.
     */
    public BaseMultipleChoiceInfo(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public BaseMultipleChoiceInfo(String idStr, String name, boolean select) {
        this.idStr = idStr;
        this.name = name;
        this.select = select;
    }

    public BaseMultipleChoiceInfo(String idStr, String name, boolean select, int count) {
        this.idStr = idStr;
        this.name = name;
        this.select = select;
        this.count = count;
    }

    /**
     * The only constructor that sets both the numeric id and the string key.
     */
    public BaseMultipleChoiceInfo(int id, String idStr, String name, boolean select) {
        this.id = id;
        this.idStr = idStr;
        this.name = name;
        this.select = select;
    }

    /**
     * Here count is the number shown beside the label. The (int, String, int) constructor sets it
     * without a select state.
     */
    public BaseMultipleChoiceInfo(int id, String name, boolean select, int count) {
        this.id = id;
        this.name = name;
        this.select = select;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }
}
