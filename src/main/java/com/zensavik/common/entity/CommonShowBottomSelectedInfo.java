/*
 * Holds an item shown in the bottom bar of selected choices. It has a data type, text, a remove
 * flag and an optional nested list of the same type.
 */
package com.zensavik.common.entity;

import java.util.List;

public class CommonShowBottomSelectedInfo {

    private boolean remove;
    private String content;
    private int dataType;
    private List<CommonShowBottomSelectedInfo> list;

    public CommonShowBottomSelectedInfo(int dataType, String content, boolean remove, List<CommonShowBottomSelectedInfo> list) {
        this.dataType = dataType;
        this.content = content;
        this.remove = remove;
        this.list = list;
    }

    /**
     * Leaf form: list stays null, so callers iterating children must check for null.
     */
    public CommonShowBottomSelectedInfo(int dataType, String content, boolean remove) {
        this.dataType = dataType;
        this.content = content;
        this.remove = remove;
    }

    public boolean isRemove() {
        return remove;
    }

    public String getContent() {
        return content;
    }

    public int getDataType() {
        return dataType;
    }

    public List<CommonShowBottomSelectedInfo> getList() {
        return list;
    }
}
