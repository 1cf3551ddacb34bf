/*
 * Holds a named item with its abbreviation, an int id and an int type. None of its fields can
 * change after construction.
 */
package com.zensavik.common.entity;

public class CommonShortNameInfo {

    private int id;
    private String name;
    private String shortName;
    private int type;

    /**
     * Takes type before name, and name before shortName.
     */
    public CommonShortNameInfo(int id, int type, String name, String shortName) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.shortName = shortName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
