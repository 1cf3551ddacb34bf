/*
 * Maps list items to view types, and view types to layout ids, for a multi-type adapter.
 * Subclasses decide an item's type in resolveType. Layouts are registered either one type at a
 * time with register or by position with registerAll, and using both on one instance throws.
 * getItemType followed by getLayoutId gives the layout for a position.
 */
package com.zensavik.common.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class MultiTypeSupport<T> {
    private boolean singleMode;
    private boolean arrayMode;
    private SparseIntArray viewTypes;
    private static final int NULL_VIEW_TYPE = -255;

    public MultiTypeSupport(SparseIntArray viewTypes) {
        this.viewTypes = viewTypes;
    }

    public MultiTypeSupport() {
    }

    protected abstract int resolveType(T item);

    private void putViewType(int viewType, @LayoutRes int layoutId) {
        if (viewTypes == null)
            viewTypes = new SparseIntArray();
        viewTypes.put(viewType, layoutId);
    }

    private void checkModeConflict(boolean conflictCondition) {
        if (conflictCondition) throw new RuntimeException("Don't mess two register mode");
    }

    /**
     * A null item never reaches resolveType; it gets NULL_VIEW_TYPE (-255).
     */
    public final int getItemType(List<T> data, int position) {
        T t = data.get(position);
        if (t != null) {
            return resolveType(t);
        }
        return NULL_VIEW_TYPE;
    }

    public final int getLayoutId(int viewType) {
        // Returns -404 for a view type that has no registered layout.
        return viewTypes.get(viewType, -404);
    }

    /**
     * register your map relation
     *
     * @param type     item layout type
     * @param layoutId layout resource id
     */
    public MultiTypeSupport register(int type, @LayoutRes int layoutId) {
        singleMode = true;
        checkModeConflict(arrayMode);
        putViewType(type, layoutId);
        return this;
    }

    /**
     * same as {@link #register(int type, int layoutId)}
     * register map relation by sequence
     *
     * @param layoutIds your LayoutRes
     */
    public MultiTypeSupport registerAll(@LayoutRes int... layoutIds) {
        arrayMode = true;
        checkModeConflict(singleMode);
        // The index becomes the type: registerAll(a, b) maps type 0 to a and type 1 to b, so
        // resolveType must return those indices.
        for (int i = 0; i < layoutIds.length; i++) {
            putViewType(i, layoutIds[i]);
        }
        return this;
    }


}
