/*
 * Binds a card layout that has no includes and observes no fields. mapBindings fills five slots:
 * slot 0 is the root RelativeLayout, and slots 1 to 4 are the card views keyed by id. The private
 * constructor casts those slots in superclass order. The only state is a dirty mask locked on
 * this. invalidateAll sets bit 0x1 and executeBindings just clears it, because there is nothing
 * else to bind.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class ShapeTextLayoutBinding2 extends ShapeLayoutBinding4 {

    /**
     * Null tells mapBindings there are no included layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.lls_card, 1);
        sViewsWithIds.put(R.id.tv_card_title, 2);
        sViewsWithIds.put(R.id.ts_card_action, 3);
        sViewsWithIds.put(R.id.tv_card_desc, 4);
    }

    public ShapeTextLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShapeTextLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle. Slots are passed as
        // 1, 3, 2, 4.
        super(bindingComponent, root, 0
            , (LinerLayoutShape) bindings[1]
            , (TextShape) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first bind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole bind, since the layout has no expressions.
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
