/*
 * Holds a single-choice option with an int id and a name. Both are fixed at construction.
 */
package com.zensavik.common.entity;

public class CommonSingleChoiceInfo {

    private String name;
    private int id;

    public CommonSingleChoiceInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
