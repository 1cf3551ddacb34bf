/*
 * Binds a root LinearLayout that holds an included common_navigation_bar_white_bg layout, a
 * TabLayout and a ViewPager2. Construction maps the view tree once into a 4-slot array, passes the
 * typed views to the superclass and keeps the root locally. One dirty-flag word, guarded by the
 * instance lock, records whether a rebind is due. invalidateAll and changes on the included
 * binding set it, and executeBindings clears it and runs the include's pending work.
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

public class TabPagerBinding14 extends TabPagerBinding13  {

    /**
     * Slot 0 (the root) includes the navigation bar layout, whose binding goes into slot 1; slots
     * 2 and 3 come from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 1 marks a change on the include, bit 2 a full invalidation; -1L sets every bit, so the
     * binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public TabPagerBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor and the slot numbers above; a wrong
     * slot makes its cast fail at construction. The 1 declares one observed local field, the
     * include.
     */
    private TabPagerBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Registers the include as a child binding so lifecycle and rebinds reach it.
        this.setContainedBinding(this.tabInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so later lookups on that view return this instance, then
        // schedules the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Sets the flags to 2L, invalidates the include and requests a rebind on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.tabInclude.invalidateAll();
        this.requestRebind();
    }
    /**
     * Pending while either the own flags are nonzero or the include has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * For example, flags 2L after invalidateAll become 3L when the include changes; returning true
     * lets the base request a rebind, and other field ids are ignored.
     */
    private boolean onChangeNavigationBar(com.zensavik.jsk.databinding.ImageTextBinding8 NavigationBar, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing; executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Flags are cleared before the work runs, so a change arriving during the pass marks the
     * binding pending again; the only work is the include's bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.tabInclude);
    }
}
