/*
 * Holds a node in a multi-level multi-select tree. Each node has an id, a name, an int selection
 * status, a type and a child list of the same class. Three position fields record an index at each
 * level. Every field has a setter, so a node can be built empty and filled in later.
 */
package com.zensavik.common.entity;

import java.util.List;

public class CommonMultiSelectionMultiLevelInfo {

    private int id;
    private String name;
    /**
     * Kept as an int, not a boolean, so it can hold more than two states. It is 0 when the
     * no-argument constructor is used.
     */
    private int selectedStatus;
    /**
     * Nested children of the same type form the next level down. It stays null until setDataList
     * is called, because neither constructor assigns it.
     */
    private List<CommonMultiSelectionMultiLevelInfo> dataList;
    private int type;
    /**
     * positionOne, positionTwo and positionThree each hold one index per level. All three default
     * to 0.
     */
    private int positionOne;
    private int positionTwo;
    private int positionThree;

    /**
     * Sets only id, name and status. Type, positions and children keep their defaults of 0 and
     * null.
     */
    public CommonMultiSelectionMultiLevelInfo(int id, String name, int selectedStatus) {
        this.id = id;
        this.name = name;
        this.selectedStatus = selectedStatus;
    }

    /**
     * Used when every field is filled in through setters.
     */
    public CommonMultiSelectionMultiLevelInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public List<CommonMultiSelectionMultiLevelInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<CommonMultiSelectionMultiLevelInfo> dataList) {
        this.dataList = dataList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPositionOne() {
        return positionOne;
    }

    public void setPositionOne(int positionOne) {
        this.positionOne = positionOne;
    }

    public int getPositionTwo() {
        return positionTwo;
    }

    public void setPositionTwo(int positionTwo) {
        this.positionTwo = positionTwo;
    }

    public void setPositionThree(int positionThree) {
        this.positionThree = positionThree;
    }
}
