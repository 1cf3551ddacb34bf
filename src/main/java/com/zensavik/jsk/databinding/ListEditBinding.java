/*
 * Turns an inflated edit-and-filter form into typed views for the superclass. mapBindings fills a
 * 20-slot array, and the private constructor casts every slot from 0 to 19 upward in the order the
 * superclass expects, then clears layoutFive's plain tag. A dirty flag set by invalidateAll and
 * cleared by executeBindings makes hasPendingBindings true from construction until the first
 * rebind. No variable or field drives any view value.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.resources.R;

public class ListEditBinding extends EditFormBinding9 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();

    static {
        // Slots 1 to 19 are each used once. Slot 0 has no entry and goes in as the first
        // RelativeLayout, so the array needs 20 entries.
        viewIdIndices.put(R.id.etInput, 1);
        viewIdIndices.put(R.id.shape_one, 2);
        viewIdIndices.put(R.id.layoutFour, 3);
        viewIdIndices.put(R.id.llFilter, 4);
        viewIdIndices.put(R.id.text_one, 5);
        viewIdIndices.put(R.id.text_two, 6);
        viewIdIndices.put(R.id.shape_four, 7);
        viewIdIndices.put(R.id.shape_six, 8);
        viewIdIndices.put(R.id.shape_two, 9);
        viewIdIndices.put(R.id.layout_six, 10);
        viewIdIndices.put(R.id.layoutEight2, 11);
        viewIdIndices.put(R.id.text_three, 12);
        viewIdIndices.put(R.id.layoutFour2, 13);
        viewIdIndices.put(R.id.layoutThree2, 14);
        viewIdIndices.put(R.id.layout_four, 15);
        viewIdIndices.put(R.id.ivClear, 16);
        viewIdIndices.put(R.id.layoutRight2, 17);
        viewIdIndices.put(R.id.shape_seven, 18);
        viewIdIndices.put(R.id.shape_five, 19);
    }

    /**
     * Set to 1 by invalidateAll at the end of construction and reset to 0 by executeBindings; any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ListEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 is one past slot 19. Ids missing from the inflated layout leave their slots null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdIndices));
    }

    private ListEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etInput sits in slot 1 and goes in first as the JskCommonEditTextShape, and
        // ivClear sits in slot 16 and goes second as the AppCompatImageView. A type mismatch under
        // either id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[3]
                , (com.zensavik.common.view.MaxHeightRecyclerView) bindings[13]
                , (shape.meng.com.shape.TextShape) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (shape.meng.com.shape.TextShape) bindings[9]
                , (shape.meng.com.shape.TextShape) bindings[17]
                , (shape.meng.com.shape.TextShape) bindings[7]
                , (shape.meng.com.shape.TextShape) bindings[19]
                , (shape.meng.com.shape.TextShape) bindings[8]
                , (shape.meng.com.shape.TextShape) bindings[18]
                , (android.widget.TextView) bindings[12]
        );
        // layoutFive is a superclass field; its plain tag is cleared before setRootTag records
        // this binding on root.
        this.layoutFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock guards only the flag; requestRebind is called after it is released.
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
        // Reports any variable id as set without storing it, since executeBindings reads none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is handled, so none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Only the flag changes; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
