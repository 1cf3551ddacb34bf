/*
 * Binds a six-slot layout to the typed fields of its superclass: the root at slot 0, the included
 * common_navigation_bar_white_bg layout as an ImageTextBinding8 at slot 1, and four id-mapped
 * views at slots 2 to 5. That include, held as includedEmpty, is the one observed field.
 * mDirtyFlags, guarded by this object's lock, records a full rebind (0x2) or a change in the
 * include (0x1). Invalidate, lifecycle and execute calls are all passed on to includedEmpty.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class RecyclerPageBinding19 extends RecyclerPageBinding18 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 must match the count given to mapBindings and exceed the top slot, 5. The include
        // inside slot 0 goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vO, 2);
        sViewsWithIds.put(R.id.Wo, 3);
        sViewsWithIds.put(R.id.oi, 4);
        sViewsWithIds.put(R.id.VF, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecyclerPageBinding19(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding19(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order: slots 1, 4, 3, 5, 2. Each cast must match the view
        // found in that slot.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Makes includedEmpty a child, so its rebind requests go through this binding.
        setContainedBinding(this.includedEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // includedEmpty is invalidated before requestRebind, so one pass covers both bindings.
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in includedEmpty counts as pending here.
        if (includedEmpty.hasPendingBindings()) {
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
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includedEmpty, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedEmpty((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedEmpty(com.zensavik.jsk.databinding.ImageTextBinding8 IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 (BR._all) sets 0x1 and returns true to request a rebind. Other field ids
            // leave the flags unchanged.
            case 0: {
                synchronized(this) {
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
            // Clearing before binding the include keeps any change raised during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
