/*
 * Wires a tab page layout, with a RelativeLayout, a SlidingTabLayout2 and a ViewPager, into
 * TabPagerLayoutBinding3. A four-slot array from mapBindings supplies slots 1 to 3 to the super
 * call, and the LinearLayout root in slot 0 is held here. dirtyFlags is set at construction and
 * goes to zero after the binding pass, which leaves the tabs and pager untouched.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabViewPagerBinding3 extends TabPagerLayoutBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdLn, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdIr, 2);
        // resIdGO gets slot 3, which is cast to ViewPager.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdGO, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public TabViewPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabViewPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (com.flyco.tablayout.SlidingTabLayout2) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                );
        // Kept in this class, as TabPagerLayoutBinding3 is given only slots 1 to 3.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
