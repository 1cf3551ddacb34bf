/*
 * Tracks one selection group of personnel certificates, together with its click state, relation
 * flag, count and two condition strings. Unlike the response models in this package, it extends
 * nothing and is built directly from a certificate list. Every accessor reads or writes a field
 * directly.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.SelectPersonnelCertificateInfo;

import java.util.List;

public class CompanyPersonnelMultiGroupSelectionInfo {
    /**
     * An int with no initializer, so it is 0 until setId is called.
     */
    private int id;
    private List<SelectPersonnelCertificateInfo> list;

    //点击状态（默认初始 -1）
    private int selectType = -1;
    //是否满足关系（默认 true）
    private boolean isRelation = true;
    /**
     * The count is kept as text, not a number, so any numeric use needs parsing by the caller.
     */
    private String count;
    private String conditionStr;
    private String conditionStr2;

    /**
     * Stores the given list reference itself, not a copy. Later changes made through the caller's
     * list show up in getList(), and the reverse holds too.
     */
    public CompanyPersonnelMultiGroupSelectionInfo(List<SelectPersonnelCertificateInfo> list) {
        this.list = list;
    }

    public String getConditionStr() {
        return conditionStr;
    }

    public void setConditionStr(String conditionStr) {
        this.conditionStr = conditionStr;
    }

    public String getConditionStr2() {
        return conditionStr2;
    }

    public void setConditionStr2(String conditionStr2) {
        this.conditionStr2 = conditionStr2;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<SelectPersonnelCertificateInfo> getList() {
        return list;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    /**
     * The accessor pair for isRelation is named isRelation() and setRelation(boolean).
     */
    public boolean isRelation() {
        return isRelation;
    }

    public void setRelation(boolean relation) {
        isRelation = relation;
    }

    /**
     * Replaces the list reference, which may be null. The constructor stores its list the same
     * way.
     */
    public void setList(List<SelectPersonnelCertificateInfo> list) {
        this.list = list;
    }
}
