/*
 * Concrete RecyclerRefreshBinding whose root is the SmartRefreshLayout itself. mapBindings fills a
 * two-slot array, with the root in slot 0 and the view with id vpRecyclerView in slot 1. The
 * private constructor passes them up as refreshLayout and recyclerView, tags itself on the root
 * and marks the binding dirty.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.view.RecyclerViewInVP2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerRefreshImplBinding extends RecyclerRefreshBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.Id.vpRecyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public RecyclerRefreshImplBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the slot count: the root plus the single id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerViewInVP2) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // refreshLayout came from slot 0, the root, so clearing its tag here comes before
        // setRootTag stores this binding on that view.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is changed, so a rebind has no visible effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
