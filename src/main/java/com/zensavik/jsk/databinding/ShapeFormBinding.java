/*
 * Binds a LinearLayout form built from shaped widgets, two JskCommonEditTextShape inputs and seven
 * TextShape labels, handing them to the superclass as typed fields. There are no includes, no
 * observed fields and no bound expressions, so the dirty mask only says whether a requested rebind
 * has yet run.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class ShapeFormBinding extends ShapeEditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shape_form_edit_1, 1);
        sViewsWithIds.put(R.id.shape_form_edit_2, 2);
        sViewsWithIds.put(R.id.shape_form_text_1, 3);
        sViewsWithIds.put(R.id.shape_form_text_2, 4);
        sViewsWithIds.put(R.id.shape_form_text_3, 5);
        sViewsWithIds.put(R.id.shape_form_text_4, 6);
        sViewsWithIds.put(R.id.shape_form_text_5, 7);
        sViewsWithIds.put(R.id.shape_form_text_6, 8);
        sViewsWithIds.put(R.id.shape_form_text_7, 9);
    }

    public ShapeFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds ten slots: the root LinearLayout in slot 0 and the nine keyed shape views in
        // slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShapeFormBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the text slots are passed as 3, 5, 6, 4, 7, 8, 9, the
        // superclass parameter order, not slot order.
        super(dataBindingComponent, root, 0, (JskCommonEditTextShape) bindings[1], (JskCommonEditTextShape) bindings[2], (TextShape) bindings[3], (TextShape) bindings[5], (TextShape) bindings[6], (TextShape) bindings[4], (TextShape) bindings[7], (TextShape) bindings[8], (TextShape) bindings[9]);


        mDirtyFlags = -1L;
        // Root kept locally and its mapping tag cleared before this binding is stored on it.
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1, leaving a single pending bit.
            mDirtyFlags = 1;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
