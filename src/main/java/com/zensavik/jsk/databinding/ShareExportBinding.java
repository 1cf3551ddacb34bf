/*
 * Binds a share-and-export screen whose root RelativeLayout holds an included navigation bar, a
 * ViewPager, a shadowed SlidingTabLayout and an OrdinaryViewLayout, and passes them to the
 * TabViewPagerBinding2 parent. The root itself goes to the parent as relativeLayout, so this class
 * keeps no root field of its own. mapBindings fills a 6-slot array that the private constructor
 * unpacks by cast. A single flag word under this object's lock records pending work, and
 * invalidation, pending checks, rebinding and the lifecycle owner are also applied to the included
 * binding.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShareExportBinding extends TabViewPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root 0, include 1, views with ids 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_bar_logo_share_export_white_bg"},
            new int[] {1},
            new int[] {com.app.resources.ResourceIds.Colors.navigationBarLogoShareExportWhiteBg});
        // Slot numbers must match the constructor's casts; for example, the tab layout at slot 4
        // is the fifth parent argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.contentViewPager, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tabShadowLayout, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tabLayout, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 5);
    }
    private long mDirtyFlags = -1L;

    public ShareExportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareExportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the include. bindings[0], the root, is the second argument and
        // becomes the parent's relativeLayout.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageGridLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.setContainedBinding(this.includedBinding);
        // The root is reached through the parent field relativeLayout, and its mapping tag is
        // cleared before setRootTag stores this binding.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 from the include, which is invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then rebinds the include in the same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zensavik.jsk.databinding.ImageGridLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for every property of the include, so it sets bit 0x1 and returns true to
     * trigger a rebind; other ids return false.
     */
    private boolean onChangeInclude(com.zensavik.jsk.databinding.ImageGridLayoutBinding Include, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled; the value is not stored.
        return true;
    }

}
