/*
 * Binds a layout whose root RelativeLayout holds 28 id-addressed views, and hands each one, cast
 * to its widget type, to the SwipeListBinding5 constructor. The public constructor walks the
 * inflated view tree once with ViewDataBinding.mapBindings, which fills one array slot per view as
 * sViewsWithIds directs. The private constructor then unpacks that array. No variables or observed
 * fields are bound, so a rebind does nothing but clear mDirtyFlags: invalidateAll sets it and
 * calls requestRebind, executeBindings resets it, and hasPendingBindings reports whether that
 * reset is still due.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public class DetailPageBinding6 extends SwipeListBinding5
 {

    /**
     * Null because the layout has no include tags, so mapBindings fills no slot with a nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the slots here run from 1 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.resIdBO, 1);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJg, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdKc, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdKu, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdMf, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdSC, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXe, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdMB, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdRf, 9);
        sViewsWithIds.put(ResourceIds.Ids2.resIdNa, 10);
        sViewsWithIds.put(ResourceIds.Ids2.resIdUi, 11);
        sViewsWithIds.put(ResourceIds.Ids2.resIdFL, 12);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCI, 13);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWo, 14);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdQr, 15);
        sViewsWithIds.put(ResourceIds.Ids2.resIdMh, 16);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWp, 17);
        sViewsWithIds.put(ResourceIds.Ids2.resIdQn, 18);
        sViewsWithIds.put(ResourceIds.Ids2.resIdB9, 19);
        sViewsWithIds.put(ResourceIds.Ids2.resIdVp, 20);
        sViewsWithIds.put(ResourceIds.Ids2.resIdVe, 21);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdO9, 22);
        sViewsWithIds.put(ResourceIds.Ids2.resIdPn, 23);
        sViewsWithIds.put(ResourceIds.Ids2.resIdA9, 24);
        sViewsWithIds.put(ResourceIds.Ids2.resIdUp, 25);
        sViewsWithIds.put(ResourceIds.Ids2.resIdUe, 26);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXp, 27);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCl, 28);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    public DetailPageBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 29 is the array length: the root at slot 0 plus the 28 mapped ids. Adding a
        // view therefore needs a new map entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DetailPageBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first image view
        // comes from slot 24, the view mapped from resIdA9. Renumbering a map entry means changing
        // the matching cast here too. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (OrdinaryViewLayout) bindings[28]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[18]
            , (RecyclerViewLayout) bindings[14]
            , (NoScrollSwipeRecyclerView) bindings[25]
            , (NoScrollRecyclerView) bindings[20]
            , (NoScrollRecyclerView) bindings[17]
            , (NoScrollSwipeRecyclerView) bindings[27]
            , (NestedScrollView) bindings[15]
            , (DrawableCenterTextView) bindings[4]
            , (DrawableCenterTextView) bindings[8]
            , (DrawableCenterTextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view, so it can be looked up from that view later.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 0, the full-rebind bit listed as
                // null in the flag mapping.
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
        // Both arguments are ignored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
