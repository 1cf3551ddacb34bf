/*
 * Binds a card-like layout that has no included layouts and thirteen views with ids, and passes
 * them to the ShapeCardBinding constructor. mapBindings fills 14 slots, with the root
 * RelativeLayout in slot 0 and the id views in slots 1 to 13. No fields are observed, so
 * mDirtyFlags uses the single bit 1 for a full invalidation. executeBindings only clears that bit,
 * because nothing on these views is bound by expressions.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class ShapeEditBinding extends ShapeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything dirty, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootView;

    static {
        // The layout has no includes, so mapBindings receives null here.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example R.id.ivScan is slot 13, which the constructor
        // casts to LinerLayoutShape.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.ssMore, 2);
        sViewsWithIds.put(R.id.layoutTitleShape, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ssTitle, 5);
        sViewsWithIds.put(R.id.btnAdd, 6);
        sViewsWithIds.put(R.id.tvTitleEnd, 7);
        sViewsWithIds.put(R.id.layoutEditShape, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.layoutEdit, 10);
        sViewsWithIds.put(R.id.evCode, 11);
        sViewsWithIds.put(R.id.tlvHint, 12);
        sViewsWithIds.put(R.id.ivScan, 13);
    }

    public ShapeEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus thirteen views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShapeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since there is no include or observable to watch; the casts follow
        // the superclass parameter order.
        super(bindingComponent, root, 0
                , (JskCommonEditTextShape) bindings[5]
                , (JskCommonEditTextShape) bindings[7]
                , (AppCompatImageView) bindings[11]
                , (ImageView) bindings[2]
                , (LinerLayoutShape) bindings[13]
                , (LinerLayoutShape) bindings[6]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[12]
                , (TextShape) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root.
        this.mRootView.setTag(null);
        // Stores this binding on the root view for later lookup.
        this.setRootTag(root);
        // Sets the flags to 1 and schedules a bind pass, which only resets them.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Without includes, this binding's flags are the only source of pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report returns false and never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
