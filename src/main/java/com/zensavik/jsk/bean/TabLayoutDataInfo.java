/*
 * Holds an int id and a name, fixed in the constructor and exposed through getters only.
 */
package com.zensavik.jsk.bean;

public class TabLayoutDataInfo {

    private int id;
    private String name;

    public TabLayoutDataInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
