/*
 * Maps an inflated tree whose root is a LinerLayoutShape into an ImageView, two TextViews and a
 * TextShape for ImageTextBinding4, with no includes, variables or observed fields; invalidateAll
 * sets the one dirty flag, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class ShapeBinding extends ImageTextBinding4 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4, one per view; slot 0 is the root.
        sViewsWithIds.put(com.app.resources.R.id.S9, 1);
        sViewsWithIds.put(com.app.resources.R.id.dL, 2);
        sViewsWithIds.put(com.app.resources.R.id.wK, 3);
        sViewsWithIds.put(com.app.resources.R.id.bw, 4);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinerLayoutShape mRootView;

    public ShapeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the wK view, is the TextShape; the others are plain views placed in
        // superclass order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (TextShape) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The root has to be a LinerLayoutShape for this cast.
        this.mRootView = (LinerLayoutShape) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero covers both the initial -1 and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored for any variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
