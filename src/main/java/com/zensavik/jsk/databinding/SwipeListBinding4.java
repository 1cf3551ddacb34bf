/*
 * Turns an inflated swipe list with a title, three rows and a more button into typed views for the
 * superclass. mapBindings fills a 9-slot array, slots 1 to 8 are cast and passed up, and slot 0
 * becomes this class's root LinearLayout. A dirty flag set in the constructor and cleared by
 * executeBindings tracks pending rebinds.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.resources.R;

public class SwipeListBinding4 extends SwipeListBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();

    static {
        // Slots 1 to 8 are each used once, so with slot 0 the array needs 9 entries.
        viewIdIndices.put(R.id.tvTitle, 1);
        viewIdIndices.put(R.id.rvSwipeList, 2);
        viewIdIndices.put(R.id.llFirst, 3);
        viewIdIndices.put(R.id.llSecond, 4);
        viewIdIndices.put(R.id.ivFirst, 5);
        viewIdIndices.put(R.id.llThird, 6);
        viewIdIndices.put(R.id.ivSecond, 7);
        viewIdIndices.put(R.id.tvMore, 8);
    }

    /**
     * Taken from slot 0 and not passed to the superclass.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, is 1 after construction and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SwipeListBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndices));
    }

    private SwipeListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvMore sits in slot 8 and goes in as the LinerLayoutShape, and rvSwipeList
        // sits in slot 2 and goes in as the NoScrollSwipeRecyclerView. The order must follow the
        // superclass constructor.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[2]
                , (shape.meng.com.shape.LinerLayoutShape) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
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
        // Returns true for any id without keeping the value.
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
            // Clearing the flag is the only work a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
