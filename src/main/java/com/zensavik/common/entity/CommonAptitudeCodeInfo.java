/*
 * Holds a code option with a string id, a name, an int type and a nested list of the same type.
 * The list can only be read.
 */
package com.zensavik.common.entity;

import java.util.List;

public class CommonAptitudeCodeInfo {

    private List<CommonAptitudeCodeInfo> list;
    private String id;
    private String name;
    private int type;

    /**
     * Takes name before id, the reverse of the field order. The list is not assigned, so getList
     * returns null for instances built here.
     */
    public CommonAptitudeCodeInfo(String name, String id, int type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public List<CommonAptitudeCodeInfo> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
