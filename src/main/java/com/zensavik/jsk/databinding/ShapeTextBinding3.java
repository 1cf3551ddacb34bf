/*
 * Binds a layout whose root is a single TextShape and passes that root to ShapeTextBinding as its
 * only view. No child ids are registered, so mapBindings fills a one-slot array holding just the
 * root. The dirty flag is set by invalidateAll and cleared by executeBindings, with no variables
 * applied in between.
 */
package com.zensavik.jsk.databinding;

public class ShapeTextBinding3 extends ShapeTextBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public ShapeTextBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The count is 1 because only the root is mapped; a null id table means no child is looked
        // up by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShapeTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root itself, so the bound TextShape and the layout root are the same view.
        super(bindingComponent, root, 0
                , (shape.meng.com.shape.TextShape) bindings[0]
        );
        mDirtyFlags = -1;
        // The root is cleared through the superclass field labelShape because this class keeps no
        // separate root field.
        this.labelShape.setTag(null);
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
            // Any nonzero value, including the bit set by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every call returns true and no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
