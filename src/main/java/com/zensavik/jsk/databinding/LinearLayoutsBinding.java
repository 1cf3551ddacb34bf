/*
 * Binds a layout with a RelativeLayout root, one included navigation bar and nine views tagged by
 * id, passing the views up to the base class as typed fields. mapBindings fills an eleven-slot
 * array in the public constructor; the private constructor casts the slots, links includeTop, tags
 * the root and invalidates everything. A lock-guarded long of dirty bits marks pending work, and
 * each bind pass only clears it and runs includeTop's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class LinearLayoutsBinding extends InfoPanelBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 holds the binding of common_navigation_bar_white_bg
        // included under slot 0, and 2 to 10 hold the views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[] {"common_navigation_bar_white_bg"}, new int[] {1}, new int[] {R.layout.common_navigation_bar_white_bg});
        // View id to slot; for example, info_text_first sits in slot 5 and reaches the base class
        // as a TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.info_layout_second, 2);
        viewsWithIds.put(R.id.info_text_second, 3);
        viewsWithIds.put(R.id.info_layout_first, 4);
        viewsWithIds.put(R.id.info_text_first, 5);
        viewsWithIds.put(R.id.info_layout_third, 6);
        viewsWithIds.put(R.id.info_text_third, 7);
        viewsWithIds.put(R.id.info_layout_fourth, 8);
        viewsWithIds.put(R.id.info_text_fourth, 9);
        viewsWithIds.put(R.id.info_extra_text, 10);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LinearLayoutsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @androidx.annotation.NonNull View root) {
        // The count 11 must match the IncludedLayouts size, or the slot casts below could index
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private LinearLayoutsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding at index 0. The casts
        // follow the base constructor's parameter order, so slot 4 is passed before slot 2.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root now that the mapping is done.
        this.mboundView0.setTag(null);
        // Routes rebinds requested by includeTop through this binding.
        setContainedBinding(includeTop);
        setRootTag(root);
        // Runs only after includeTop is set, since invalidateAll calls into it.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, discarding bit 0, then invalidates includeTop and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any own bit is set or includeTop reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps includeTop on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts every variable id and keeps none of the values.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is includeTop; changes reported for other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, marks bit 0 and asks for a rebind by
     * returning true.
     */
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.ImageTextBinding8 ItemTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags under the lock first, so updates made while includeTop executes are not
     * lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
