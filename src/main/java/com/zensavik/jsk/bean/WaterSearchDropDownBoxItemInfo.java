/*
 * Holds one drop-down item with an id, a name, a keyword string and a selection flag. All four are
 * set in the constructor, and only the flag can change afterwards.
 */
package com.zensavik.jsk.bean;

public class WaterSearchDropDownBoxItemInfo {

    private boolean select;
    private String keywordStr;
    private String name;
    private int id;

    /**
     * Argument order is id, name, select, keywordStr, which differs from the field order. Swapping
     * name and keywordStr compiles silently because both are strings.
     */
    public WaterSearchDropDownBoxItemInfo(int id, String name, boolean select, String keywordStr) {
        this.id = id;
        this.name = name;
        this.select = select;
        this.keywordStr = keywordStr;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getKeywordStr() {
        return keywordStr;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
