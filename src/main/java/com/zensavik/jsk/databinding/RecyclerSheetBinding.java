/*
 * Binds a six-slot layout whose root sits at slot 0, with the included
 * common_navigation_bar_white_bg layout as an ImageTextBinding8 at slot 1 and four id-mapped views
 * at slots 2 to 5. The superclass keeps the include as includedEmpty, which is observed as local
 * field 0. Bits in mDirtyFlags, under this object's lock, mark a full rebind (0x2) or a change in
 * the include (0x1). Every invalidate, lifecycle and execute call also reaches includedEmpty, so
 * both bind in the same pass.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class RecyclerSheetBinding extends RecyclerPageAltBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both counts of 6 must agree and stay above the highest slot, 5. The single include is
        // nested in slot 0 and stored at slot 1.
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

    public RecyclerSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in superclass parameter order, 1, 4, 3, 5, 2, not in slot order.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Links includedEmpty as a child binding so its rebind requests route through this one.
        setContainedBinding(this.includedEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind once every
        // field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated first, so the single rebind scheduled next also covers it.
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
        // This class reports pending work if includedEmpty has its own.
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
        // includedEmpty is the only observed local field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedEmpty((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedEmpty(com.zensavik.jsk.databinding.ImageTextBinding8 IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 (BR._all) ORs in 0x1 and returns true. Any other field id returns false
            // without touching the flags.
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
            // Flags reset before the include binds, so changes raised during the pass set new bits
            // for the next one.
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
