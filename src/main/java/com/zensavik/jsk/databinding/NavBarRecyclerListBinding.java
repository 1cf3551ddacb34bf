/*
 * Wires a RelativeLayout root, an included white navigation bar, a header, a footer and a list
 * into the superclass fields, and keeps the included binding in step. mapBindings fills ten slots:
 * slot 0 is the root, slot 1 the include, and slots 2 to 9 the views keyed by id in sViewsWithIds.
 * The private constructor casts each slot to the type the superclass expects. The only state is a
 * dirty mask locked on this. Invalidation, pending checks, the lifecycle owner and execution all
 * reach the include after this binding is handled.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class NavBarRecyclerListBinding extends RecyclerLayoutBinding15 {

    /**
     * Ten entries, matching the slot count passed to mapBindings below.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    static {
        // The include under the root goes to slot 1 and is inflated from navigation_bar_bg_white.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_list_header, 2);
        sViewsWithIds.put(R.id.ts_list_header, 3);
        sViewsWithIds.put(R.id.tv_list_title, 4);
        sViewsWithIds.put(R.id.tv_open_vip, 5);
        sViewsWithIds.put(R.id.layout_list_footer, 6);
        sViewsWithIds.put(R.id.tv_show_conditions, 7);
        sViewsWithIds.put(R.id.tv_clear_conditions, 8);
        // These slot numbers must agree with the casts in the private constructor; renumbering
        // only one side casts the wrong view.
        sViewsWithIds.put(R.id.rv_list_layout, 9);
    }

    public NavBarRecyclerListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NavBarRecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order: slot 1, then 6, 2, 9, 8, 3, 4, 5, 7. Slots 8, 3 and 7
        // are cast to TextShape, and slots 4 and 5 to TextView.
        super(bindingComponent, root, 1
            , (NavigationBarWhiteBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerViewLayout) bindings[9]
            , (TextShape) bindings[8]
            , (TextShape) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextShape) bindings[7]
            );
        // Routes rebind requests made by the include through this binding.
        this.setContainedBinding(this.includedBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the slot-0 mapping tag; the next line records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing the all-ones start value, and asks for the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x2 already stands for rebinding
                // everything.
                mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here too.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing for any variable id and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass is updated first, then the include, so both use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBarBg((NavigationBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBarBg(NavigationBarWhiteBinding NavBarBg, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the navigation bar sets bit 0x1 and returns true. Other ids are not
            // treated as changes.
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
            // Clearing before delegating lets a change made during the include's execution mark
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included navigation bar
        flag 1 (0x2L): null
    flag mapping end*/
}
