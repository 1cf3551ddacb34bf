/*
 * Maps a RelativeLayout root and its one RecyclerViewLayout child onto RecyclerLayoutBinding19,
 * using a 2-slot array from mapBindings with the root at 0 and contentRecyclerLayout at 1. The
 * binding has no variables, so its state is just a dirty flag that is set, read and cleared under
 * the object's lock.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public class RecyclerLayoutBinding20 extends RecyclerLayoutBinding19 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.app.resources.R.id.contentRecyclerLayout, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;
    /**
     * All bits set until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RecyclerLayoutBinding20(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the single mapped slot plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBinding20(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed up, cast to RecyclerViewLayout. If the layout view has another
        // type, ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (RecyclerViewLayout) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass outside the synchronized block.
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
    protected void executeBindings() {
        synchronized(this) {
            // No views to update, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
