/*
 * Binds a five-slot layout: the root at slot 0, the included navigation bar binding at slot 1, and
 * a TextView, a RecyclerView and an OrdinaryViewLayout at slots 2 to 4. The toolbar binding is
 * observed as local field 0. mDirtyFlags, guarded by this object's lock, records a full rebind
 * (0x2) or a toolbar change (0x1). Each invalidate, lifecycle and execute call is also passed to
 * the toolbar so the two stay in step.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ListPageBinding6 extends RecyclerListBinding11 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 must match the count in the public constructor. The include inside slot 0 is
        // stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"navigation_bar_bg_white_view"},
                new int[] {1},
                new int[] {R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Bz, 2);
        sViewsWithIds.put(R.id.Wo, 3);
        sViewsWithIds.put(R.id.cl, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListPageBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListPageBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, which reverses the last three slots: slot 4, then 3,
        // then 2.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbarIncluded);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind once all
        // fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar before requestRebind lets the single scheduled pass rebind it
        // too.
        toolbarIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here.
        if (toolbarIncluded.hasPendingBindings()) {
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
        toolbarIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. Any other id returns false.
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.ImageRelativeBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 (BR._all) sets bit 0. For example, flags of 0 become 0x1, and
            // hasPendingBindings then returns true. Other field ids return false.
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
            // Flags are cleared before the toolbar binds, so changes during the pass are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarIncluded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIncluded
        flag 1 (0x2L): null
    flag mapping end*/
}
