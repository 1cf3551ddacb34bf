/*
 * Binds a layout whose LinearLayout root holds a ShadowLayout wrapping a RecyclerView. mapBindings
 * fills a 3-slot array, with slot 1 the shadow container and slot 2 the list. The private
 * constructor passes both to the superclass, keeps the root, and requests the first rebind. That
 * rebind only resets mDirtyFlags to 0.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;

import com.lihang.ShadowLayout;

public class ShadowListBinding4 extends RecyclerShadowLayoutBinding{
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootView;
    
    static {
        // Two mapped ids, so slots 1 and 2 plus the root at slot 0 give the array size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowContainer, 1);
        sViewsWithIds.put(R.id.rvShadowList, 2);
    }
    
    public ShadowListBinding4(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private ShadowListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (ShadowLayout) bindings[1]
        );
        // Slot 0 is always the root view passed in, which is cast to LinearLayout.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id without storing anything, because nothing in the layout reads
        // a variable.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
