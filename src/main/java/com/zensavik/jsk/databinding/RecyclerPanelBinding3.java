/*
 * Turns an inflated card-and-list panel into typed views for the superclass. mapBindings fills a
 * 16-slot array, slots 1 to 15 are cast and passed up, and slot 0 is kept here as the root
 * RelativeLayout. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears that mark without touching any view.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.resources.R;

public class RecyclerPanelBinding3 extends ShadowListBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();

    static {
        // Slots 1 to 15 are each used once. Together with the root in slot 0, that gives the size
        // 16 used in the public constructor.
        viewIdIndices.put(R.id.viewTop, 1);
        viewIdIndices.put(R.id.rlTitle, 2);
        viewIdIndices.put(R.id.rlTop, 3);
        viewIdIndices.put(R.id.tvLabel, 4);
        viewIdIndices.put(R.id.tvCenter, 5);
        viewIdIndices.put(R.id.recyclerLayout, 6);
        viewIdIndices.put(R.id.rlContent, 7);
        viewIdIndices.put(R.id.tvHint, 8);
        viewIdIndices.put(R.id.rvList, 9);
        viewIdIndices.put(R.id.llBottom, 10);
        viewIdIndices.put(R.id.slCard, 11);
        viewIdIndices.put(R.id.rlShape, 12);
        viewIdIndices.put(R.id.ivIcon, 13);
        viewIdIndices.put(R.id.rv_data, 14);
        viewIdIndices.put(R.id.normalView, 15);
    }

    /**
     * Read from slot 0 and kept here; the superclass receives slots 1 to 15 only.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. It is 1 after construction and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecyclerPanelBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is one past slot 15; a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdIndices));
    }

    private RecyclerPanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, rvList sits in slot 9 and goes in as the RecyclerViewInVP2, and viewTop
        // sits in slot 1 and goes last as a plain View. A type mismatch under an id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (com.lihang.ShadowLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout2) bindings[15]
                , (shape.meng.com.shape.RelativeLayoutShape) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.zensavik.common.view.RecyclerViewInVP2) bindings[9]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[6]
                , (com.zensavik.common.view.DrawableCenterTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (shape.meng.com.shape.TextShape) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's plain tag before setRootTag stores this binding against root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled rebind runs once.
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
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Only the flag resets; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
