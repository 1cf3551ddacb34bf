/*
 * Maps a LinearLayout-rooted tree with no includes onto the ten view fields of
 * RecyclerPageBinding13. The public constructor has mapBindings fill an eleven-slot array using
 * only sViewsWithIds. The private constructor passes slots 1 to 10 to the superclass with zero
 * local fields and keeps slot 0. With nothing observed, the binding's only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

/**
 * Binds its layout to RecyclerPageBinding13: the views with ids in slots 1 to 10.
 */
public class OrdinaryListBinding5 extends RecyclerPageBinding13 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null IncludedLayouts tells mapBindings that this layout has no include tags to
        // resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearFirst, 1);
        sViewsWithIds.put(R.id.linearSecond, 2);
        sViewsWithIds.put(R.id.linearThird, 3);
        sViewsWithIds.put(R.id.linearFourth, 4);
        sViewsWithIds.put(R.id.ordinaryLayout, 5);
        sViewsWithIds.put(R.id.recyclerLayout, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.captionText, 9);
        sViewsWithIds.put(R.id.dividerView, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrdinaryListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest view index is 10, so the array needs 11 slots, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OrdinaryListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // below can only return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[5]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root LinearLayout after mapBindings has read it;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no include, a single bit, 0x1, is enough to mark the whole layout for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notice is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view value is set during execution.
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll in the constructor body replaces this all-ones value with 0x1 right after the
     * superclass constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
