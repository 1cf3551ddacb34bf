/*
 * Concrete binding for a layout rooted at a RelativeLayout that feeds EditRecyclerBinding2.
 * mapBindings collects six views by id: the root in slot 0 is kept privately, and slots 1 to 5 are
 * passed up as typed fields. There are no bound variables, so the only state is mDirtyFlags.
 * Construction and invalidateAll raise it, executeBindings lowers it to 0, and hasPendingBindings
 * reads it under the same lock.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public class RelativeRecyclerBinding extends EditRecyclerBinding2 {
 
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.dividerLine, 1);
        sViewsWithIds.put(ResourceIds.Id.titleText, 2);
        sViewsWithIds.put(ResourceIds.Id.actionView, 3);
        sViewsWithIds.put(ResourceIds.Id.editShape, 4);
        sViewsWithIds.put(ResourceIds.Id.recyclerLayout, 5);
    }

    @NonNull
    private final RelativeLayout relativeLayout;

    /**
     * Starts with every bit set, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public RelativeRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Written under the lock so that a concurrent hasPendingBindings sees a whole long
                // value. requestRebind runs outside the lock.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private RelativeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: editTextShape 4, recyclerView 5, imageView 3, textView
        // 2, divider 1. Editing the id map without moving these casts would hand views to the
        // wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0,
            (JskCommonEditTextShape) bindings[4],
            (RecyclerViewLayout) bindings[5],
            (AppCompatImageView) bindings[3],
            (TextView) bindings[2],
            (View) bindings[1]);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
