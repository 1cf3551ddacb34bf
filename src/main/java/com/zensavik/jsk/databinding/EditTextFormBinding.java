/*
 * Concrete binding that maps its layout into sixteen slots, with slot 0 the root LinearLayout and
 * slots 1 to 15 views found by id. It passes slots 1 to 15 to EditFormBinding2 in order. The
 * layout has no includes and no variables, so the local field count is 0 and onFieldChange never
 * reports a change. A single dirty bit, 0x1, records a pending invalidation: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

/**
 * Binds its layout to EditFormBinding2: the views with ids in slots 1 to 15.
 */
public class EditTextFormBinding extends EditFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes, mapBindings collects only the root and the id views.
        sIncludes = null;
        // Each slot number is the argument position in the superclass constructor; for example,
        // R.id.itemList in slot 8 becomes the NoScrollRecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameInput, 1);
        sViewsWithIds.put(R.id.phoneInput, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.addressInput, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.headerShape, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.itemList, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.submitShape, 10);
        sViewsWithIds.put(R.id.cancelShape, 11);
        sViewsWithIds.put(R.id.hintText, 12);
        sViewsWithIds.put(R.id.subtotalText, 13);
        sViewsWithIds.put(R.id.totalText, 14);
        sViewsWithIds.put(R.id.confirmShape, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditTextFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is slot 0 for the root plus fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EditTextFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[1]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[2]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[3]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (shape.meng.com.shape.TextShape) bindings[10]
            , (shape.meng.com.shape.TextShape) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (shape.meng.com.shape.TextShape) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, then setRootTag records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and setting it marks everything for the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; every id reports true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call returns false and no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because no view values are set from expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
