/*
 * Holds a certificate name option with a string id. Only its selected flag can change, through
 * setSelected.
 */
package com.zensavik.common.entity;

public class CommonAptitudeNameInfo {

    private String certName;
    private boolean selected;
    private String id;

    public String getCertName() {
        return certName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }
}
