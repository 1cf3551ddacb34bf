/*
 * Concrete binding for a layout whose root is a LinearLayout. The constructor asks
 * ViewDataBinding.mapBindings to collect five views by id into an array and passes slots 1 to 4 to
 * the ImageTextBinding2 constructor. There are no bound variables, so mDirtyFlags is the only
 * state. Construction and invalidateAll set it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public class LinearShapeBinding extends ImageTextBinding2 {
 
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids start at 1.
        sViewsWithIds.put(ResourceIds.Id.shapeLayout, 1);
        sViewsWithIds.put(ResourceIds.Id.labelText, 2);
        sViewsWithIds.put(ResourceIds.Id.valueText, 3);
        sViewsWithIds.put(ResourceIds.Id.iconView, 4);
    }

    @NonNull
    private final LinearLayout linearLayout;

    /**
     * -1L sets every bit, so pending work is reported even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LinearShapeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array from this count, so it must stay one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        // Accepts every variable id and stores nothing, because executeBindings applies no values
        // to any view.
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

    private LinearShapeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinerLayoutShape) bindings[1],
            (ImageView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[3]);
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root so that later lookups
        // for that view find this instance.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
