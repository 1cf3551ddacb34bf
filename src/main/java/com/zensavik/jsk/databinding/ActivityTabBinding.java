/*
 * Binds a 6-slot layout holding one included bar at slot 1 and four views found by id, passes them
 * to the parent class, and forwards lifecycle, invalidation, pending checks and execution to the
 * included binding. mDirtyFlags uses bit 1 for a change reported by the child and bit 2 for a full
 * invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.view.CommonTabLayout;
import com.app.resources.R;

/**
 * Declares no variables; its only runtime work is driving the included bar binding.
 */
public class ActivityTabBinding extends TabPagerBinding15 {

    /**
     * Slot 0, the root, includes common_navigation_bar_white_bg, whose binding is stored in slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout boundLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activity_sign_show_savetv, 2);
        VIEWS_WITH_IDS.put(R.id.nwAllswitch, 3);
        VIEWS_WITH_IDS.put(R.id.svAgree, 4);
        VIEWS_WITH_IDS.put(R.id.file_one_icon2, 5);
    }

    public ActivityTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included bar. Arguments follow the
        // parent's order: slot 5, id file_one_icon2, is cast to CommonTabLayout, and slot 3, id
        // nwAllswitch, to ViewPager2.
        super(bindingComponent, root, 1, (ImageTextBinding8) bindings[1], (CommonTabLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2], (ViewPager2) bindings[3]);
        // Overwritten to 2 by invalidateAll below.
        this.mDirtyFlags = ~0L;
        setContainedBinding(this.includedTabBar);
        // The root RelativeLayout is kept here because the parent does not receive it.
        this.boundLayout = (RelativeLayout) bindings[0];
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags!= 0){
                return true;
            }
        }
        if (this.includedTabBar.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 remains, so a pending bit 1 is dropped in favour of the full pass.
            this.mDirtyFlags = 2;
        }
        this.includedTabBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeCommonNavigationBar((ImageTextBinding8) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and returns true to schedule a rebind, turning flags of 2 into 3.
     */
    private boolean onChangeIncludeCommonNavigationBar(ImageTextBinding8 ImageTextBinding8, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedTabBar);
    }
}
