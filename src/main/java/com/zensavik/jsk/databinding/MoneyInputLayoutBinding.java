/*
 * Turns an inflated money and keyword search form into typed views for the superclass. mapBindings
 * fills an 18-slot array, and the private constructor casts every slot from 0 to 17 upward in the
 * superclass's order, then clears relativeLayout's plain tag. The dirty flag is set by
 * invalidateAll during construction and cleared by executeBindings, which sets no view value.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.resources.R;

public class MoneyInputLayoutBinding extends EditFormBinding8 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();

    static {
        // The fully written com.app.resources.R is the imported R, so every id here comes from one
        // table. Slots 1 to 17 are each used once, and with slot 0 the array needs 18 entries.
        viewIdIndices.put(com.app.resources.R.id.tv_include_keyword, 1);
        viewIdIndices.put(com.app.resources.R.id.tv_exclude_keyword, 2);
        viewIdIndices.put(com.app.resources.R.id.tv_search_type, 3);
        viewIdIndices.put(R.id.layoutId2, 4);
        viewIdIndices.put(com.app.resources.R.id.tv_reset, 5);
        viewIdIndices.put(com.app.resources.R.id.tv_achievement_source, 6);
        viewIdIndices.put(com.app.resources.R.id.tv_achievement_type, 7);
        viewIdIndices.put(R.id.layoutId13, 8);
        viewIdIndices.put(com.app.resources.R.id.ll_project_time, 9);
        viewIdIndices.put(R.id.ivClose, 10);
        viewIdIndices.put(R.id.iv_right_arrow, 11);
        viewIdIndices.put(R.id.layoutId20, 12);
        viewIdIndices.put(com.app.resources.R.id.iv_clear_time, 13);
        viewIdIndices.put(R.id.ivUnit1, 14);
        viewIdIndices.put(R.id.layoutId, 15);
        viewIdIndices.put(com.app.resources.R.id.tv_project_region, 16);
        viewIdIndices.put(com.app.resources.R.id.tv_search, 17);
    }

    /**
     * Starts with every bit set, becomes 1 through invalidateAll and becomes 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MoneyInputLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is one past the highest slot, 17; absent ids leave null slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdIndices));
    }

    private MoneyInputLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, layoutId sits in slot 15 and goes in first as the EdiTextShape, layoutId13
        // sits in slot 8 and goes third as the MoneyEditText2, and slot 0 goes in as the
        // RelativeLayout. A view of another type under any of these ids makes its cast throw.
        super(bindingComponent, root, 0
                , (shape.meng.com.shape.EdiTextShape) bindings[15]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[4]
                , (com.zensavik.common.widgets.MoneyEditText2) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (shape.meng.com.shape.RelativeLayoutShape) bindings[14]
                , (shape.meng.com.shape.TextShape) bindings[7]
                , (shape.meng.com.shape.TextShape) bindings[16]
                , (shape.meng.com.shape.TextShape) bindings[1]
                , (shape.meng.com.shape.TextShape) bindings[12]
                , (shape.meng.com.shape.TextShape) bindings[2]
                , (shape.meng.com.shape.TextShape) bindings[6]
                , (shape.meng.com.shape.TextShape) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
        );
        // relativeLayout is inherited; its plain tag is cleared before setRootTag stores this
        // binding on root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never holds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // The rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
