/*
 * Binds an order-detail layout onto OrdinaryDetailBinding3: a RelativeLayout root holding a
 * divider, a NestedScrollView with twenty-nine detail TextViews, and an OrdinaryViewLayout state
 * container. mapBindings fills a 33-slot array. Slot 0 is the root, slot 1 the divider, slot 2 the
 * scroll view, slots 3 to 31 the detail texts and slot 32 the state layout. The private
 * constructor casts each slot into the superclass. Because no variables are bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under the binding's
 * lock.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class OrderDetailBinding3 extends OrdinaryDetailBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * detailText1 to detailText29 take consecutive slots 3 to 31, so each text's slot is its
     * number plus 2. For example, detailText24 sits in slot 26.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.app.resources.R.id.dividerLine, 1);
        sViewsWithIds.put(com.app.resources.R.id.detailScrollView, 2);
        sViewsWithIds.put(com.app.resources.R.id.detailText1, 3);
        sViewsWithIds.put(com.app.resources.R.id.detailText2, 4);
        sViewsWithIds.put(com.app.resources.R.id.detailText3, 5);
        sViewsWithIds.put(com.app.resources.R.id.detailText4, 6);
        sViewsWithIds.put(com.app.resources.R.id.detailText5, 7);
        sViewsWithIds.put(com.app.resources.R.id.detailText6, 8);
        sViewsWithIds.put(com.app.resources.R.id.detailText7, 9);
        sViewsWithIds.put(com.app.resources.R.id.detailText8, 10);
        sViewsWithIds.put(com.app.resources.R.id.detailText9, 11);
        sViewsWithIds.put(com.app.resources.R.id.detailText10, 12);
        sViewsWithIds.put(com.app.resources.R.id.detailText11, 13);
        sViewsWithIds.put(com.app.resources.R.id.detailText12, 14);
        sViewsWithIds.put(com.app.resources.R.id.detailText13, 15);
        sViewsWithIds.put(com.app.resources.R.id.detailText14, 16);
        sViewsWithIds.put(com.app.resources.R.id.detailText15, 17);
        sViewsWithIds.put(com.app.resources.R.id.detailText16, 18);
        sViewsWithIds.put(com.app.resources.R.id.detailText17, 19);
        sViewsWithIds.put(com.app.resources.R.id.detailText18, 20);
        sViewsWithIds.put(com.app.resources.R.id.detailText19, 21);
        sViewsWithIds.put(com.app.resources.R.id.detailText20, 22);
        sViewsWithIds.put(com.app.resources.R.id.detailText21, 23);
        sViewsWithIds.put(com.app.resources.R.id.detailText22, 24);
        sViewsWithIds.put(com.app.resources.R.id.detailText23, 25);
        sViewsWithIds.put(com.app.resources.R.id.detailText24, 26);
        sViewsWithIds.put(com.app.resources.R.id.detailText25, 27);
        sViewsWithIds.put(com.app.resources.R.id.detailText26, 28);
        sViewsWithIds.put(com.app.resources.R.id.detailText27, 29);
        sViewsWithIds.put(com.app.resources.R.id.detailText28, 30);
        sViewsWithIds.put(com.app.resources.R.id.detailText29, 31);
        // stateLayout holds the highest slot, 32, so the array size in the public constructor must
        // be at least 33.
        sViewsWithIds.put(com.app.resources.R.id.stateLayout, 32);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;
    /**
     * Begins at -1, so a pass counts as pending before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 33 covers the root plus the 32 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass parameter order, not slot order. Slot 32, the state layout,
        // comes first, then slot 2, the scroll view, then the texts starting with slot 26
        // (detailText24), and slot 1, the divider, comes last. Any change to a parameter list must
        // keep each slot against the matching parameter, because all the texts share one type and
        // a misplacement would not fail at runtime.
        super(bindingComponent, root, 0
            , (OrdinaryViewLayout) bindings[32]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[30]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (View) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Removes the root's tag; setRootTag then links this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variableId and ignores the value.
        return true;
    }
}
