/*
 * Binds a three-slot layout. mapBindings puts the root LinearLayout at index 0 and the two mapped
 * ids at 1 and 2, and the constructor passes slots 2 and 1 to ShadowRecyclerBinding4 while keeping
 * the root for itself. Pending state is one dirty-flag field: invalidateAll sets it and
 * executeBindings clears it, without updating any view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;

public class ListLayoutBinding2 extends ShadowRecyclerBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids in slots 1 and 2, plus the root in slot 0, give the size 3 passed to
        // mapBindings.
        sViewsWithIds.put(ResourceIds.Ids2.listShadowLayout, 1);
        sViewsWithIds.put(ResourceIds.Ids2.listSwipeRecycler, 2);
    }

    /**
     * Kept here rather than in ShadowRecyclerBinding4, which receives only the two child views.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ListLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ListLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order here follows ShadowRecyclerBinding4's constructor, not the index order. The recycler
        // at index 2 comes first.
        super(bindingComponent, view, 0
                , (NoScrollSwipeRecyclerView) bindings[2]
                , (ShadowLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
    {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
