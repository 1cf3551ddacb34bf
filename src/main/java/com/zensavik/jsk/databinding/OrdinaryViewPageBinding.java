/*
 * Builds the view binding for a page with an included navigation bar, a tip text between dividers,
 * a RecyclerView, a button row with two TextShape tabs and an OrdinaryViewLayout, under a
 * RelativeLayout root. mapBindings fills ten slots from the include and id tables, and the private
 * constructor casts nine of them into ShapeListBinding. It then keeps the root, registers
 * headerLayout as a contained binding and requests the first rebind. No variables are bound, so
 * each override handles only this binding's dirty flags and forwards the same call to
 * headerLayout. The include's change callback is the only source of new dirty bits besides
 * invalidateAll.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

public class OrdinaryViewPageBinding extends ShapeListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0. It is not passed to the superclass, so it is kept here.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set and is replaced by 0x2 in the constructor. Bit 0x1 means
     * headerLayout reported a change.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: the root at 0, the navigation bar include at 1 and eight ids at 2 to 9. The
        // include is bound as ImageTextBinding8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"common_navigation_bar_white_bg"}, new int[] {1},
                new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.top_line, 2);
        sViewsWithIds.put(com.app.resources.R.id.tip_text, 3);
        sViewsWithIds.put(com.app.resources.R.id.list_divider, 4);
        sViewsWithIds.put(com.app.resources.R.id.recycler_view, 5);
        sViewsWithIds.put(com.app.resources.R.id.button_layout, 6);
        sViewsWithIds.put(com.app.resources.R.id.tab_details, 7);
        sViewsWithIds.put(com.app.resources.R.id.tab_personnel, 8);
        sViewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 9);
    }

    public OrdinaryViewPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 10 must match the IncludedLayouts size; an extra id needs a new slot and a larger
        // count in both places.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrdinaryViewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, headerLayout, with id 0. Arguments follow ShapeListBinding's
        // parameter order. For example, ordinary_view_layout is slot 9 but is passed third, and
        // both tab slots (7 and 8) must be TextShape views.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[6]
                , (OrdinaryViewLayout) bindings[9]
                , (RecyclerView) bindings[5]
                , (TextShape) bindings[7]
                , (TextShape) bindings[8]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        // Registers the include as a child binding, so its pending work is run from this binding's
        // executeBindings.
        this.setContainedBinding(this.headerLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Called only after headerLayout is assigned, because invalidateAll dereferences it.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock before the child runs, so a header change that arrives mid-pass
            // keeps its bit.
            this.mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.headerLayout);
    }
    /**
     * Sets 0x2, invalidates the header and asks for a rebind. The header is invalidated too, so
     * that its own pass also runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending state counts too, so callers see work even when this binding's own
        // flags are 0.
        if (this.headerLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only registered local field is 0, the header; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which leads to a rebind. For example, flags of 0x2
     * become 0x3 and then return to 0 after executeBindings. Any other field id changes nothing.
     */
    private boolean onChangeIncludedBinding(ImageTextBinding8 Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
