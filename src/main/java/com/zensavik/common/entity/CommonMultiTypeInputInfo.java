/*
 * Holds one input row: a name, a range text, a unit, the user's entered content, and an open flag
 * that can be toggled. Only inputContent and open can change after construction.
 */
package com.zensavik.common.entity;

public class CommonMultiTypeInputInfo {

    private String name;
    private String range;
    private String unit;
    private String inputContent;
    /**
     * Defaults to false, because no constructor sets it.
     */
    private boolean open;

    /**
     * Takes inputContent before unit, which differs from the field order, so callers must pass
     * arguments in this order.
     */
    public CommonMultiTypeInputInfo(String name, String range, String inputContent, String unit) {
        this.name = name;
        this.range = range;
        this.inputContent = inputContent;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getRange() {
        return range;
    }

    public String getUnit() {
        return unit;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
