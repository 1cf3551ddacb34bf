/*
 * Binds a RelativeLayout-rooted layout with five id-tagged views and no includes to the fields of
 * TextShapeBinding7. mapBindings fills the slots, the private constructor casts them into the
 * superclass, and the constructor requests one rebind. There are no observed fields or variables,
 * so dirtyFlags only records whether a full pass is pending, and executeBindings just clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;

import shape.meng.com.shape.TextShape;

public class TextShapeBinding8 extends com.zensavik.jsk.databinding.TextShapeBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so every non-root slot comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.tv_cp_gift_fee, 1);
        sViewsWithIds.put(com.app.resources.R.id.ll_qp_image, 2);
        sViewsWithIds.put(com.app.resources.R.id.flUpgrade, 3);
        sViewsWithIds.put(com.app.resources.R.id.flCancel, 4);
        sViewsWithIds.put(com.app.resources.R.id.iv_image, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: full rebind requested
    private long dirtyFlags = -1L;

    public TextShapeBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then tv_cp_gift_fee, ll_qp_image, flUpgrade, flCancel and
        // iv_image at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextShapeBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Casts go by slot and follow the superclass's order:
        // iv_image at slot 5 is passed first as a TextShape, and flUpgrade at slot 3 is passed
        // fourth as a GradualChangeTextShape.
        super(bindingComponent, root, 0
                , (TextShape) bindings[5]
                , (TextShape) bindings[4]
                , (TextView) bindings[2]
                , (GradualChangeTextShape) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the mapping tag from the root after mapBindings has read it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Overwrites the initial -1 with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables belong to this layout; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass; no view is updated here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
