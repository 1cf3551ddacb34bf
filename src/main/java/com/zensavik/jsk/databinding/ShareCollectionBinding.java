/*
 * Concrete binding for a layout whose root LinearLayout holds one included navigation-bar layout
 * plus six views with ids, all handed to TabPagerBinding's constructor. The included binding is
 * the only local field and the only thing executed on rebind. mDirtyFlags is shared under the
 * object's monitor by invalidateAll, onFieldChange, hasPendingBindings and executeBindings.
 * Invalidation and lifecycle changes are pushed down to the included binding so parent and child
 * stay in step.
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
 * Binds its layout to TabPagerBinding: the include in slot 1, the views with ids after it.
 */
public class ShareCollectionBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: slot 0 is the root, slot 1 the include, slots 2 to 7 the views with
        // ids, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root (index 0) and its binding is stored in slot 1, which
        // the constructor casts to ImageTextBinding.
        sIncludes.setIncludes(0, new String[]{"common_share_collection_navigation_bar"}, new int[]{1}, new int[]{R.layout.common_share_collection_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ordinaryLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object[8] by the slot numbers
        // above; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShareCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and that single observed field is the included tabHeader
        // binding.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding) bindings[1]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[2]
            , (com.zensavik.common.view.CommonTabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[7]
        );
        // Registers the included binding as a child, so its changes reach this binding's
        // onFieldChange as local field 0.
        setContainedBinding(this.tabHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag from the root view; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which cascades into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. It overwrites, rather than ORs, any earlier bits.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        tabHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when this binding's own
        // flags are clear.
        if (tabHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is inspected; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        // Only a change with fieldId 0 on local field 0 sets bit 0x1 and returns
                        // true. Every other combination returns false and schedules nothing.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs. Apart from that, the only work is executing the
        // included header's pending bindings.
        executeBindingsOn(tabHeader);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
