/*
 * Maps an inflated tree with a RelativeLayout root into the 30 typed views AppBarTabsBinding
 * takes, from app bar and coordinator containers to image, tab, pager and text views. mapBindings
 * places each view in the slot that sViewsWithIds gives its id, and the private constructor casts
 * every slot to its type in the superclass's order. One dirty flag tracks rebinding: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it; no view value is written and
 * no variable is stored.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.view.VpSwipeRefreshLayout;
import com.zensavik.common.widgets.CustomViewPager;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class HomeTabBinding extends AppBarTabsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so every slot holds a view and none holds a child binding.
        sIncludes = null;
        // Indexes 1 to 30, one per id, with 0 left for the root; the same index must appear in the
        // constructor's cast for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.Wr, 1);
        sViewsWithIds.put(com.app.resources.R.id.s2, 2);
        sViewsWithIds.put(com.app.resources.R.id.s1, 3);
        sViewsWithIds.put(com.app.resources.R.id.Pr, 4);
        sViewsWithIds.put(com.app.resources.R.id.si, 5);
        sViewsWithIds.put(com.app.resources.R.id.bi, 6);
        sViewsWithIds.put(com.app.resources.R.id.DK, 7);
        sViewsWithIds.put(com.app.resources.R.id.FI, 8);
        sViewsWithIds.put(com.app.resources.R.id.ci, 9);
        sViewsWithIds.put(com.app.resources.R.id.EK, 10);
        sViewsWithIds.put(com.app.resources.R.id.GI, 11);
        sViewsWithIds.put(com.app.resources.R.id.di, 12);
        sViewsWithIds.put(com.app.resources.R.id.FK, 13);
        sViewsWithIds.put(com.app.resources.R.id.HI, 14);
        sViewsWithIds.put(com.app.resources.R.id.xh, 15);
        sViewsWithIds.put(com.app.resources.R.id.rI, 16);
        sViewsWithIds.put(com.app.resources.R.id.Oo, 17);
        sViewsWithIds.put(com.app.resources.R.id.tv, 18);
        sViewsWithIds.put(com.app.resources.R.id.rC, 19);
        sViewsWithIds.put(com.app.resources.R.id.EG, 20);
        sViewsWithIds.put(com.app.resources.R.id.sa, 21);
        sViewsWithIds.put(com.app.resources.R.id.pa, 22);
        sViewsWithIds.put(com.app.resources.R.id.Ei, 23);
        sViewsWithIds.put(com.app.resources.R.id.ls, 24);
        sViewsWithIds.put(com.app.resources.R.id.oh, 25);
        sViewsWithIds.put(com.app.resources.R.id.xH, 26);
        sViewsWithIds.put(com.app.resources.R.id.Pa, 27);
        sViewsWithIds.put(com.app.resources.R.id.TO, 28);
        sViewsWithIds.put(com.app.resources.R.id.pO, 29);
        sViewsWithIds.put(com.app.resources.R.id.Mh, 30);
    }

    /**
     * -1 keeps the binding pending from the start; the constructor's invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;

    public HomeTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 slots: indexes 1 to 30 from the table, with Mh the highest at 30, plus the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The argument order is the superclass's: bindings[3], the s1 view, is
        // cast to AppBarLayout and bindings[24], the ls view, to SlidingTabLayout; a cast that
        // does not match the inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (CoordinatorLayout) bindings[2]
                , (RadiuImageView) bindings[22]
                , (RadiuImageView) bindings[21]
                , (android.widget.ImageView) bindings[27]
                , (LinerLayoutShape) bindings[25]
                , (LinerLayoutShape) bindings[15]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (VpSwipeRefreshLayout) bindings[1]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[24]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[16]
                , (TextShape) bindings[8]
                , (TextShape) bindings[11]
                , (TextShape) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (CustomViewPager) bindings[29]
                , (android.view.View) bindings[28]
        );
        // The root must be a RelativeLayout, or this cast fails.
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flag with 1, the single bit this class uses.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is accepted and ignored; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

}
