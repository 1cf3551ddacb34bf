/*
 * Binds a layout whose root RelativeLayout holds an included navigation bar, a TabLayout and a
 * ViewPager2, and passes all binding work to the included bar's own binding. The constructor maps
 * the views into a four-slot array, hands slots 1 to 3 to the superclass, and ends by marking
 * everything dirty. Dirty state lives in mDirtyFlags and is read and written under
 * synchronized(this). A change reported by the bar sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both before rebinding the bar.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class CollectionNavigationBindingImpl extends TabPagerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Four slots in all; slot 0, the root, includes one layout whose binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, 
            new String[] {"common_share_collection_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.common_share_collection_navigation_bar});
        // Views matched by id: the TabLayout goes to slot 2 and the ViewPager2 to slot 3.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CollectionNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private CollectionNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included bar, which matches
        // the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the bar's binding to this one as its parent.
        setContainedBinding(this.includedBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation cascades into the included bar so that its views rebind too.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending work here.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((com.zensavik.jsk.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(com.zensavik.jsk.databinding.ImageTextBinding included_bar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the bar sets bit 0x1 and returns true; any other
                        // field id is ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included bar is rebound; this layout writes no view values of its own.
        executeBindingsOn(includedBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
