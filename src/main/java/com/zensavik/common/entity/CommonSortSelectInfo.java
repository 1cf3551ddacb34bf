/*
 * Holds a sort option with a string id and a display name.
 */
package com.zensavik.common.entity;

public class CommonSortSelectInfo {

    private String id;
    private String name;

    public CommonSortSelectInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id null, so the option is identified only by its name.
     */
    public CommonSortSelectInfo(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
