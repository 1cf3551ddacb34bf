/*
 * Concrete binding for a layout with a LinearLayout root, one TextShape and six TextViews, none of
 * them bound to data. The public constructor maps the seven ids plus the root through
 * ViewDataBinding.mapBindings. The private constructor passes the seven views to
 * ShareFooterBinding in that class's parameter order and keeps the root privately. It then clears
 * the root's tag, registers the binding and calls invalidateAll. Rebinds only clear mDirtyFlags,
 * which hasPendingBindings checks under the same lock.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class ShapeTextLayoutBinding extends ShareFooterBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // shape_text_shape is slot 1 and the six text ids follow in slots 2 to 7.
        sViewsWithIds.put(R.id.shape_text_shape, 1);
        sViewsWithIds.put(R.id.shape_text_first, 2);
        sViewsWithIds.put(R.id.shape_text_second, 3);
        sViewsWithIds.put(R.id.shape_text_third, 4);
        sViewsWithIds.put(R.id.shape_text_fourth, 5);
        sViewsWithIds.put(R.id.shape_text_fifth, 6);
        sViewsWithIds.put(R.id.shape_text_sixth, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout layoutRoot;

    public ShapeTextLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 8 is slot 0 for the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShapeTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 3, 1, 7, 5, 6, 2, 4; a wrong slot here only fails at runtime if the cast
        // type differs.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextShape) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root is stored but not handed to the superclass; its tag is cleared once mapping is
        // done.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 before the constructor runs invalidateAll, then 0x1 until a rebind clears it.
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
        // Claims success for any variable while storing nothing.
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
            mDirtyFlags = 0;
        }
    }
}
