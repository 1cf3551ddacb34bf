/*
 * Concrete binding for a layout whose root is a LinerLayoutShape. ViewDataBinding.mapBindings
 * gathers six views by id, with slot 0 holding the root, and the constructor hands slots 1 to 5 to
 * FourTextBinding3. Without bound variables, only mDirtyFlags changes. It starts with all bits
 * set, invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0, which
 * is the value hasPendingBindings tests.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public class LinerShapeTextBinding2 extends FourTextBinding3 {
 
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.titleText, 1);
        sViewsWithIds.put(ResourceIds.Id.labelText, 2);
        sViewsWithIds.put(ResourceIds.Id.iconView, 3);
        sViewsWithIds.put(ResourceIds.Id.lineView, 4);
        sViewsWithIds.put(ResourceIds.Id.valueText, 5);
    }

    @NonNull
    private final LinerLayoutShape linerShape;

    private long mDirtyFlags = -1L;

    public LinerShapeTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids above; this count must exceed the highest slot by
        // exactly one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private LinerShapeTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order: labelOne gets slot 3, labelTwo slot 2, labelThree slot
        // 5, labelFour slot 1 and divider slot 4. Any cast that does not match the view's class
        // throws ClassCastException here, during construction.
        super(bindingComponent, root, 0,
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[1],
            (View) bindings[4]);
        this.linerShape = (LinerLayoutShape) bindings[0];
        this.linerShape.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
