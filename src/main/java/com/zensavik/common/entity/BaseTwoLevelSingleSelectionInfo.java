package com.zensavik.common.entity;

import java.util.List;

/**
 * An option of a two-level single-choice popup: a first-level entry carries its children in
 * list; a second-level entry carries both its parent's and its own id and name.
 */
public class BaseTwoLevelSingleSelectionInfo {

    private List<BaseTwoLevelSingleSelectionInfo> list;
    private int optionId1;
    private String optionName1;
    private String optionName2;
    private int optionId2;

    public BaseTwoLevelSingleSelectionInfo(int optionId1, String optionName1, List<BaseTwoLevelSingleSelectionInfo> list) {
        this.optionId1 = optionId1;
        this.optionName1 = optionName1;
        this.list = list;
    }

    public BaseTwoLevelSingleSelectionInfo(int optionId1, int optionId2, String optionName1, String optionName2) {
        this.optionId1 = optionId1;
        this.optionId2 = optionId2;
        this.optionName1 = optionName1;
        this.optionName2 = optionName2;
    }

    public List<BaseTwoLevelSingleSelectionInfo> getList() {
        return list;
    }

    public int getOptionId1() {
        return optionId1;
    }

    public String getOptionName1() {
        return optionName1;
    }

    public String getOptionName2() {
        return optionName2;
    }

    public int getOptionId2() {
        return optionId2;
    }
}
