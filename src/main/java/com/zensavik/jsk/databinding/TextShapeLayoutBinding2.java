/*
 * Concrete binding for a layout that is a single TextShape with no ids and no bound data.
 * mapBindings fills a one-slot array holding that root. The private constructor passes it to
 * TextShapeBinding5, clears its tag, registers the root and calls invalidateAll. Rebinds only
 * clear mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.TextShape;

public class TextShapeLayoutBinding2 extends TextShapeBinding5  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because no view needs an id slot; the only view is the root in slot 0.
        sViewsWithIds = null;
    }

    public TextShapeLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 1 holds just the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextShapeLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextShape) bindings[0]
            );
        // shape and root are the same view here, so the root's tag is cleared and then set to this
        // binding by setRootTag.
        this.shape.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value reads as pending; executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag reset is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
