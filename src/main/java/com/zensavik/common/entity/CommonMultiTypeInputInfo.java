package com.zensavik.common.entity;

public class CommonMultiTypeInputInfo {

    private String name;
    private String range;
    private String unit;
    private String inputContent;
    private boolean open;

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
