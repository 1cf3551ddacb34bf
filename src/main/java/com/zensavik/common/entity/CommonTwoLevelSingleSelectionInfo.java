/*
 * Holds a node of a two-level single-choice list. Each node has an id, a type, a name, a selection
 * flag, a position, and first-level children of the same class in dataList. Only id, type, name,
 * dataList, shortName and positionOne have setters. Select and position are fixed by the
 * constructors.
 */
package com.zensavik.common.entity;

import java.util.List;

public class CommonTwoLevelSingleSelectionInfo {

    private int id;
    private int type;
    private String name;
    /**
     * Children of the next level. No constructor assigns it, so it is null until setDataList is
     * called.
     */
    private List<CommonTwoLevelSingleSelectionInfo> dataList;
    private String shortName;
    private int positionOne;
    private boolean select;
    /**
     * Only the five-argument constructor sets it. Otherwise it stays 0.
     */
    private int position;

    /**
     * Leaves every field at its default of 0, false or null, for filling in through setters.
     */
    public CommonTwoLevelSingleSelectionInfo() {
    }

    /**
     * Equivalent to the five-argument form with position 0.
     */
    public CommonTwoLevelSingleSelectionInfo(int id, int type, String name, boolean select) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.select = select;
    }

    public CommonTwoLevelSingleSelectionInfo(int id, int type, String name, boolean select, int position) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.select = select;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CommonTwoLevelSingleSelectionInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<CommonTwoLevelSingleSelectionInfo> dataList) {
        this.dataList = dataList;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setPositionOne(int positionOne) {
        this.positionOne = positionOne;
    }
}
