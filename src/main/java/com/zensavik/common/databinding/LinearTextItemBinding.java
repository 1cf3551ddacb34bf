/*
 * Implements TextBinding for a layout whose root is a LinearLayout and whose label TextView
 * carries the id label_text. Construction maps the root into a two-slot array, passes slot 1 to
 * the superclass as the label, clears the root's tag, attaches the binding and requests a rebind.
 * No variables are tracked, so executeBindings only clears the dirty flag that hasPendingBindings
 * checks.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

public class LinearTextItemBinding extends TextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // label_text goes to slot 1; slot 0 is left for the root.
        sViewsWithIds.put(R.id.label_text, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero from construction, so a rebind is pending until executeBindings resets it under this
     * object's monitor.
     */
    private long mDirtyFlags = -1L;

    public LinearTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and label_text at 1. If label_text is missing from the layout,
        // slot 1 stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LinearTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag once mapping has read it; setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
