/*
 * Describes one region entry as a response model: id, region level, region name, parent ID and
 * type come from the data, while isSelect and index hold selection state that setters change after
 * the object exists. With no declared constructor, every field starts at 0, false or null until
 * set.
 */
package com.zensavik.jsk.ui.mine.entity;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 省、市、区 实体
 */
public class ProvinceCityCountyInfo extends BaseResponseModel {

    //id
    private int id;
    //区域级别
    private int regionLevel;
    //区域名称
    private String regionName;

    /**
     * 父级ID
     */
    private int parentId;

    /**
     * 类型
     */
    private int type;


    /**
     * 是否选择
     */
    private boolean isSelect;

    /**
     * 下标
     */
    private int index;

    public int getId() {
        return id;
    }


    public int getIndex() {
        return index;
    }

    public int getParentId() {
        return parentId;
    }


    public int getRegionLevel() {
        return regionLevel;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getType() {
        return type;
    }


    /**
     * Named isSelect rather than getSelect, which bean-style tools read as a boolean property
     * called select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }


    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * The parameter is named select but writes the field isSelect, so it pairs with isSelect()
     * above.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
