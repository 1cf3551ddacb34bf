/*
 * Binds a LinearLayout root with two JskCommonEditTextShape views and five TextShape views, all
 * found by id and exposed as fields of FormShapeBinding. There is no included layout and no
 * observed field, so the binding keeps only a dirty flag. invalidateAll sets that flag and asks
 * for a pass, and executeBindings just clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Data binding implementation of {@link FormShapeBinding}.
 */
public class ShapeFormBindingImpl extends FormShapeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no include, so the seven ids take slots 1 to 7 directly after the root at slot
        // 0, giving the count of 8 used below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fm_search_ty, 1);
        sViewsWithIds.put(R.id.fm_search_value_ty, 2);
        sViewsWithIds.put(R.id.tv_gss, 3);
        sViewsWithIds.put(R.id.tv_spectrum_analyser, 4);
        sViewsWithIds.put(R.id.tv_acquisition_detector, 5);
        sViewsWithIds.put(R.id.tv_intelligent_search, 6);
        sViewsWithIds.put(R.id.tv_algorithm, 7);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ShapeFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShapeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here is observed for changes. The seven views
        // are cast in slot order.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[1]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[2]
            , (shape.meng.com.shape.TextShape) bindings[3]
            , (shape.meng.com.shape.TextShape) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[6]
            , (shape.meng.com.shape.TextShape) bindings[7]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Only this binding's flag is checked, because there is no child binding to ask.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x1 is the only bit used. Setting it makes hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled, so false is returned for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
