package com.zensavik.common.view;

import android.view.ViewGroup;

import callback.ShapeRes;

/**
 * Defaults: index -1, enabled and visible true, selected false; parent and shape stay null until
 * set.
 */
public class ViewSlot {
    public ViewGroup parent;
    public int       index = -1;
    public int       type;
    public boolean   enabled = true;
    public boolean   selected = false;
    public boolean   visible = true;
    public ShapeRes shape;

    public ViewSlot(int type) {
        this.type = type;
    }
}
