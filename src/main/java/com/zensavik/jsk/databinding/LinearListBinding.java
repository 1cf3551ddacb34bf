/*
 * Builds the view binding for a layout with two stacked sections: an upper list with a footer and
 * toggle, and a lower list with its footer, plus on/off label pairs. mapBindings fills an 11-slot
 * array, with the root at slot 0 and the ten ids at slots 1 to 10, and the constructor casts these
 * into DualListBinding's fields. The layout has no includes and no observed fields. The dirty flag
 * therefore only records whether invalidateAll has run since the last executeBindings, which
 * clears it and does nothing else.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;

public class LinearListBinding extends DualListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0. It is kept here because the superclass constructor takes
     * only the ten id views.
     */
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1 and is set to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // No include layouts, so mapBindings gets null for this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.upper_section_layout, 1);
        sViewsWithIds.put(com.app.resources.R.id.extra_filter_toggle, 2);
        sViewsWithIds.put(com.app.resources.R.id.upper_list, 3);
        sViewsWithIds.put(com.app.resources.R.id.upper_footer_layout, 4);
        sViewsWithIds.put(com.app.resources.R.id.panel_two_on, 5);
        sViewsWithIds.put(com.app.resources.R.id.panel_two_off, 6);
        sViewsWithIds.put(com.app.resources.R.id.lower_list, 7);
        sViewsWithIds.put(com.app.resources.R.id.lower_footer_layout, 8);
        sViewsWithIds.put(com.app.resources.R.id.time_view_on, 9);
        sViewsWithIds.put(com.app.resources.R.id.time_view_off, 10);
    }

    public LinearListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 11 is the root plus the ten ids mapped above; a new id needs both a new slot
        // and a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LinearListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says that no observable fields are registered, which is why onFieldChange has
        // nothing to handle. Argument order must follow the DualListBinding constructor; for
        // example, upper_list is slot 3 and goes in fourth.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (NoScrollRecyclerView) bindings[3]
                , (NoScrollRecyclerView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, which just clears it.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only resets the flag that hasPendingBindings
            // reads.
            this.mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero registered fields, no change can arrive here, so it reports none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
