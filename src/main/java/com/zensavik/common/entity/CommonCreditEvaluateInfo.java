/*
 * Holds a credit-evaluation entry that can nest children of the same type, with a name, a list of
 * time-span strings and an attrComp flag. No shown constructor or setter assigns any of these
 * fields.
 */
package com.zensavik.common.entity;

import java.util.List;

public class CommonCreditEvaluateInfo {

    private List<CommonCreditEvaluateInfo> list;
    /**
     * The only mutable field. It records which position is selected and defaults to 0.
     */
    private int selectPosition;
    private String name;
    private List<String> timeSpan;
    private boolean attrComp;

    public List<CommonCreditEvaluateInfo> getList() {
        return list;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getName() {
        return name;
    }

    public List<String> getTimeSpan() {
        return timeSpan;
    }

    public boolean isAttrComp() {
        return attrComp;
    }
}
