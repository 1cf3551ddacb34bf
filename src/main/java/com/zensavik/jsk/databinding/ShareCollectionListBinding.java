/*
 * Concrete binding for a layout with one included navigation bar and eight views with ids, passed
 * to RecyclerTabBinding's constructor. The views include a RecyclerView and three TextShape tabs.
 * Only the included tabHeader binding is observed and executed. Shared dirty flags, guarded by the
 * object's monitor, tie invalidateAll, onFieldChange, hasPendingBindings and executeBindings
 * together. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the
 * header.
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
 * Binds its layout to RecyclerTabBinding: the include in slot 1, the views with ids after it.
 */
public class ShareCollectionListBinding extends RecyclerTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: root at 0, include at 1, then rootLayout through divider at 2 to 9. The
        // number must match the mapBindings count of 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The navigation bar include under the root view lands in slot 1, the slot the constructor
        // casts to ImageTextBinding.
        sIncludes.setIncludes(0, new String[]{"common_share_collection_navigation_bar"}, new int[]{1}, new int[]{R.layout.common_share_collection_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.ordinaryLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_tab_first, 5);
        sViewsWithIds.put(R.id.tv_tab_second, 6);
        sViewsWithIds.put(R.id.tv_tab_third, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        // The view ids map to slots 2 to 9; the constructor casts them in this order, so
        // reordering these entries requires reordering the casts.
        sViewsWithIds.put(R.id.divider, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareCollectionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills the binding array, then the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShareCollectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included header is the only observable this binding tracks.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[6]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
        );
        // Without this registration, changes in the header would not be routed to onFieldChange as
        // local field 0.
        setContainedBinding(this.tabHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout-supplied tag from the root LinearLayout before setRootTag associates
        // the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags, invalidates the header and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Assigning it drops a pending 0x1.
            mDirtyFlags = 0x2L;
        }
        tabHeader.invalidateAll();
        // The rebind is only scheduled; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone is enough to report pending bindings.
        if (tabHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header observe with the same lifecycle as this binding.
        tabHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        // For local field 0 with fieldId 0, bit 0x1 is set and the change is
                        // reported. Any other combination returns false.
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
        // This binding has no expressions of its own to apply, so its flags are reset and the
        // header's bindings are executed.
        executeBindingsOn(tabHeader);
    }

    /**
     * All bits set until the constructor's invalidateAll overwrites the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
