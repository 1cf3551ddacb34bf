/*
 * Turns an inflated image-and-text item into three typed views for the superclass: the root
 * LinearLayout from slot 0, the TextView under ivLeft2 from slot 1 and the ImageView under
 * ivIndicator from slot 2. The dirty flag is set at construction and cleared by executeBindings,
 * which writes nothing to the views.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.resources.R;

public class ImageTextItemBinding extends ImageTextBinding6 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();

    static {
        // Two id slots plus the root in slot 0 give the array size 3 passed to mapBindings.
        viewIdIndices.put(R.id.ivLeft2, 1);
        viewIdIndices.put(R.id.ivIndicator, 2);
    }

    private long mDirtyFlags = -1L;

    public ImageTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndices));
    }

    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order ImageView, LinearLayout, TextView must follow the superclass constructor. A
        // view under ivLeft2 that is not a TextView makes the cast throw.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // contentLayout is inherited; its plain tag is cleared before the binding is stored on
        // root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is reported as set, though nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
