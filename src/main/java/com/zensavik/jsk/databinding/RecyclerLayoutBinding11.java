/*
 * Concrete binding for a layout whose RelativeLayout root holds a RecyclerViewLayout and an
 * OrdinaryViewLayout2, with no bound expressions. The public constructor finds the views through
 * ViewDataBinding.mapBindings, and the private one hands the two list views to
 * RecyclerLayoutBinding9 and keeps the root itself in a private field. It then clears the root's
 * tag, registers this binding on it and calls invalidateAll. A rebind only resets mDirtyFlags, so
 * hasPendingBindings turns false once executeBindings has run.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class RecyclerLayoutBinding11 extends RecyclerLayoutBinding9  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recycler_layout takes slot 1 and ordinary_layout takes slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_layout, 1);
        sViewsWithIds.put(R.id.ordinary_layout, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRoot;

    public RecyclerLayoutBinding11(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 3 covers the root and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 2 before slot 1.
        super(bindingComponent, root, 0
            , (OrdinaryViewLayout2) bindings[2]
            , (RecyclerViewLayout) bindings[1]
            );
        // The root is kept here rather than passed up, and its tag is cleared after mapping.
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Nonzero means pending; invalidateAll sets 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
