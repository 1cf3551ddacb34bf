/*
 * Builds a RecyclerLayoutBinding4-style split for TabPagerBinding2: it maps a LinearLayout-rooted
 * tree into eight slots and keeps an included ImageTextBinding8 in step with itself. mapBindings
 * fills the array from sIncludes and sViewsWithIds, the private constructor hands slots 1 to 7 to
 * the superclass, and includedBar is registered as a contained binding. Each lifecycle method
 * updates mDirtyFlags under the lock and then forwards to includedBar, so invalidation, pending
 * checks, lifecycle ownership and execution always cover both bindings.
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
 * Binds its layout to TabPagerBinding2: the include in slot 1, the views with ids after it.
 */
public class NavBarWhiteTabBinding extends TabPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots hold index 0 for the root, index 1 for the include and indexes 2 to 7 for
        // the six id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include's parent is the view at index 0, and its binding takes slot 1; the
        // constructor expects that slot to be an ImageTextBinding8.
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavBarWhiteTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Shares the count of 8 with sIncludes, so every index from 0 to 7 that the maps use has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NavBarWhiteTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[2]
            , (com.zensavik.common.view.CommonTabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[7]
        );
        // Links includedBar to this binding before the first invalidation so that the include's
        // rebinds run through this parent.
        setContainedBinding(this.includedBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; bit 0x1 is kept for change notices from the include.
            mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in includedBar counts as pending here, even when this binding's own flags
        // are zero.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe lifecycle-aware data
        // under one owner.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the only one counted, raises bit 0x1 for a notice with field id 0; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset before the include runs, so any change reported during
            // executeBindingsOn stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
    }

    /**
     * The constructor's invalidateAll call overwrites this all-ones start value with 0x2 once the
     * superclass constructor has returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
