/*
 * Binds a ten-slot layout with no includes and no observed fields. Slot 0 is the root
 * LinearLayout, and slots 1 to 9 are id-mapped views handed to the superclass. A single dirty bit
 * (0x1) marks a requested rebind, and executeBindings only clears it because this class has no
 * expressions to evaluate.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ItemSelectorBinding extends EditShapeFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // null means mapBindings has no included layouts to inflate for this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c6, 1);
        sViewsWithIds.put(R.id.d6, 2);
        sViewsWithIds.put(R.id.ZI, 3);
        sViewsWithIds.put(R.id.fJ, 4);
        sViewsWithIds.put(R.id.cJ, 5);
        sViewsWithIds.put(R.id.bJ, 6);
        sViewsWithIds.put(R.id.gJ, 7);
        sViewsWithIds.put(R.id.aJ, 8);
        sViewsWithIds.put(R.id.eJ, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases. The
        // TextShape parameters follow superclass order and take slots 3, 8, 6, 5, 9, 4 and 7 in
        // that order, so each cast must match its slot.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[1]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[2]
            , (shape.meng.com.shape.TextShape) bindings[3]
            , (shape.meng.com.shape.TextShape) bindings[8]
            , (shape.meng.com.shape.TextShape) bindings[6]
            , (shape.meng.com.shape.TextShape) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[9]
            , (shape.meng.com.shape.TextShape) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first bind, after
        // mboundView0 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind flag is bit 0, and there is no child binding to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flags matter, because nothing is included.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with no observed fields, no change can call for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole bind, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
