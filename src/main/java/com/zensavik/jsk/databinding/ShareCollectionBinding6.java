/*
 * Binds a tabbed pager screen whose header is an included layout. Slot 0 is the root
 * RelativeLayout, slot 1 is the included header's binding, and slots 2 to 4 are a TabLayout, a
 * ViewPager2 and an OrdinaryViewLayout2. Two dirty bits are kept: 0x1 for a full change of the
 * header and 0x2 for this binding. Invalidation, pending checks, the lifecycle owner and bind
 * execution are all forwarded to the header binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.app.resources.R;
import com.google.android.material.tabs.TabLayout;

public class ShareCollectionBinding6 extends TabPagerBinding11 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 slots used by mapBindings. Entry 0 says the root in slot 0 holds the
        // common_share_collection_navigation_bar include, and that include's binding lands in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"common_share_collection_navigation_bar"}
                , new int[] {1}
                , new int[] {R.layout.common_share_collection_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.ordinaryView, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public ShareCollectionBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareCollectionBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable local field, the header, which case 0 in onFieldChange matches.
        super(bindingComponent, root, 1
            , (ImageTextBinding) bindings[1]
            , (OrdinaryViewLayout2) bindings[4]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // Must come before invalidateAll, so the header's rebind request is routed through this
        // binding.
        setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. A later full header change ORs in 0x1, giving 0x3
                // until executeBindings clears both.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the header has its own.
        if (header.hasPendingBindings()) {
            return true;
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
        // Any local field id other than 0 is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonShareBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonShareBar(ImageTextBinding CommonShareBar, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the included binding changed
            case 0: {
                synchronized(this) {
                        // After setting 0x1, returning true makes the caller request a rebind.
                        // Property-specific fieldIds are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's observations then follow the same lifecycle as this screen.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change during the bind sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Running the header's pending bindings is the only work this bind does.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonShareBar
        flag 1 (0x2L): null
    flag mapping end*/
}
