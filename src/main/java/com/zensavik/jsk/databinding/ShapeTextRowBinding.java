/*
 * Binds a row layout of a TextShape, three TextViews and a plain View, with a LinearLayout root,
 * to TextShapeLayoutBinding3. mapBindings fills six slots, five from the id map. All six slots,
 * root included, go to the super constructor, so this class keeps no view of its own. The
 * instance-locked dirty flag is set on construction and cleared by the binding pass.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShapeTextRowBinding extends TextShapeLayoutBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // resourceIdVO takes slot 1, passed last as a plain View; the same id is also mapped in
        // the two recycler panel bindings.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdVO, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdNC, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdWJ, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdSw, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdAN, 5);
    }

    private long dirtyFlags = -1L;
    public ShapeTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShapeTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is the first view argument here rather than a local
        // field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (shape.meng.com.shape.TextShape) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
                );
        // container is assigned by the super call, so its tag can only be cleared after it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bit is set before requestRebind, so the scheduled pass finds work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing is the only work of the pass.
            this.dirtyFlags = 0;
        }
    }
}
