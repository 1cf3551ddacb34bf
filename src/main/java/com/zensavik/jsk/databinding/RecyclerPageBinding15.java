/*
 * Binds a page layout that holds filter rows, several nested lists and a main recycler layout.
 * mapBindings fills 29 slots: slot 0 is the root RelativeLayout kept in rootLayout, and slots 1 to
 * 28 are views found by id. The private constructor hands slots 1 to 28 to FragmentRecyclerBinding
 * in that class's parameter order. With no includes or bound expressions, the only state is one
 * dirty bit set by invalidateAll and cleared by executeBindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class RecyclerPageBinding15 extends FragmentRecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 28 are distinct, and the 29 passed to mapBindings is 28 plus the root slot.
        // Adding a view id means adding a slot here, raising that count and adding a matching cast
        // in the private constructor.
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.pageFirstLayout, 2);
        sViewsWithIds.put(R.id.ll_filter_date, 3);
        sViewsWithIds.put(R.id.pageFirstCenterText, 4);
        sViewsWithIds.put(R.id.ll_filter_region, 5);
        sViewsWithIds.put(R.id.pageSecondCenterText, 6);
        sViewsWithIds.put(R.id.ll_filter_stage, 7);
        sViewsWithIds.put(R.id.pageThirdCenterText, 8);
        sViewsWithIds.put(R.id.ll_advanced_query, 9);
        sViewsWithIds.put(R.id.pageFirstImage, 10);
        sViewsWithIds.put(R.id.pagePanel, 11);
        sViewsWithIds.put(R.id.pageFirstText, 12);
        sViewsWithIds.put(R.id.pageSecondText, 13);
        sViewsWithIds.put(R.id.pageRecyclerLayout, 14);
        sViewsWithIds.put(R.id.pageScrollView, 15);
        sViewsWithIds.put(R.id.pageSixthLayout, 16);
        sViewsWithIds.put(R.id.pageFirstList, 17);
        sViewsWithIds.put(R.id.pageSeventhLayout, 18);
        sViewsWithIds.put(R.id.iv_clear_search, 19);
        sViewsWithIds.put(R.id.pageSecondList, 20);
        sViewsWithIds.put(R.id.ll_expand_history, 21);
        sViewsWithIds.put(R.id.pageThirdImage, 22);
        sViewsWithIds.put(R.id.pageNinthLayout, 23);
        sViewsWithIds.put(R.id.iv_clear_browse, 24);
        sViewsWithIds.put(R.id.pageFirstSwipeList, 25);
        sViewsWithIds.put(R.id.pageTenthLayout, 26);
        sViewsWithIds.put(R.id.pageSecondSwipeList, 27);
        sViewsWithIds.put(R.id.ordinaryView, 28);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public RecyclerPageBinding15(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The returned array is indexed by the slot numbers in sViewsWithIds, with the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Arguments follow FragmentRecyclerBinding's order, not slot order.
        // The first four are the image slots 24, 19, 22 and 10, and slot 1 (topView) comes last,
        // cast to a plain View.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[7]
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
            , (DrawableCenterTextView) bindings[6]
            , (DrawableCenterTextView) bindings[4]
            , (TextView) bindings[13]
            , (DrawableCenterTextView) bindings[8]
            , (TextView) bindings[12]
            , (View) bindings[1]
            );
        // Slot 0 is the inflated root. Its tag is cleared after mapBindings has read it, and
        // setRootTag then attaches this binding to root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1, so hasPendingBindings
                // is true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own bit, since there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this returns false and no change here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind. The views are only referenced, never updated, by
            // this class.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
