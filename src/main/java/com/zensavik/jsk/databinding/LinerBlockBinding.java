/*
 * Binds a block whose root is a LinerLayoutShape holding an icon and five texts: title, name,
 * description and a left and right value. The constructor maps the inflated tree into an array,
 * passes the six views to the superclass, tags the root and schedules a first pass. No variables
 * or observed fields exist, so the dirty flag only moves between its invalidate bit and zero.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.LinerLayoutShape;

public class LinerBlockBinding extends ImageTextRowBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No included layouts; slot 0 is the root, so the six ids take slots 1 to 6 and the array
        // holds 7 entries.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.block_icon, 1);
        viewsWithIds.put(com.app.resources.R.id.block_title_text, 2);
        viewsWithIds.put(com.app.resources.R.id.block_name_text, 3);
        viewsWithIds.put(com.app.resources.R.id.block_desc_text, 4);
        viewsWithIds.put(com.app.resources.R.id.block_left_value_text, 5);
        viewsWithIds.put(com.app.resources.R.id.block_right_value_text, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinerLayoutShape shape;

    public LinerBlockBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private LinerBlockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The superclass takes views in its own order: slot
        // 1 (icon), then 5 and 6 (values), 3 (name), 4 (description) and 2 (title).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.shape = (LinerLayoutShape) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then ties the root view
        // back to this binding.
        this.shape.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so each change is ignored and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
