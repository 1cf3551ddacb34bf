/*
 * Concrete binding for a layout with a NestedScrollView and three image and LinerLayoutShape
 * pairs. It locates seven views by id, passes them to ThreeShapeBinding, and keeps the
 * LinearLayout root as mboundView0. Construction scans the tree once via mapBindings, casts each
 * slot, records this binding on the root and schedules a first rebind. Because nothing is bound or
 * observed, the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollShapeBinding2 extends ThreeShapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids occupy slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.scrollShapes, 1);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivShapeThird, 2);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivShapeSecond, 3);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.llShapeFirst, 4);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.llShapeThird, 5);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.llShapeSecond, 6);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivShapeFirst, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ScrollShapeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScrollShapeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order. The images come from slots 7, 3 and 2 (ivShapeFirst,
        // ivShapeSecond, ivShapeThird), the LinerLayoutShapes from slots 4, 6 and 5 (llShapeFirst,
        // llShapeSecond, llShapeThird), and the scroll view from slot 1. Same-typed triples would
        // swap silently if reordered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[4]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[6]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings also hold when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate: clearing the flag completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
