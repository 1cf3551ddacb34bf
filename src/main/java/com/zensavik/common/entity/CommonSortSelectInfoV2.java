/*
 * Holds a sort option: the field to sort on, the order, the label, a trigger string, and flags for
 * icon display and permission. None of these can change after construction.
 */
package com.zensavik.common.entity;

public class CommonSortSelectInfoV2 {

    private String field;
    private String order;
    private String label;
    private boolean isShowIcon;
    private String trigger;
    private boolean permission;

    /**
     * The arguments come in a different order from the field declarations: icon flag, field,
     * permission, label, trigger, then order.
     */
    public CommonSortSelectInfoV2(boolean isShowIcon, String field, boolean permission, String label, String trigger, String order) {
        this.isShowIcon = isShowIcon;
        this.field = field;
        this.permission = permission;
        this.label = label;
        this.trigger = trigger;
        this.order = order;
    }

    public String getField() {
        return field;
    }

    public String getOrder() {
        return order;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Uses a get prefix even though the value is a boolean.
     */
    public boolean getIsShowIcon() {
        return isShowIcon;
    }

    public String getTrigger() {
        return trigger;
    }

    public boolean getPermission() {
        return permission;
    }
}
