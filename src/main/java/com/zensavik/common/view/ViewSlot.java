package com.zensavik.common.view;

import android.view.ViewGroup;

import callback.ShapeRes;

/**
 * Defaults: index -1, enabled and visible true, selected false; parent and shape stay null until
 * set. As a dialog's config, type is the layout id and shape receives the inflated content.
 */
public class ViewSlot {
    public ViewGroup parent;
    public int       index = -1;
    public int       type;
    public boolean   enabled = true;
    public boolean   selected = false;
    public boolean   visible = true;
    public ShapeRes shape;
    public boolean   dismissible;
    public boolean   pinned;
    public int       backgroundColor;
    public boolean   contentOnly;

    public ViewSlot(int type) {
        this.type = type;
    }
}
