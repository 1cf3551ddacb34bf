/*
 * Maps a search-and-filter list screen onto ShapeFormBinding4: a LinerLayoutShape holding a
 * JskCommonEditTextShape search input, three LinearLayout filters with DrawableCenterTextView
 * labels, a header with summary text, a RecyclerViewLayoutV2 and an OrdinaryViewLayout state
 * container. mapBindings fills 15 slots, the RelativeLayout root at 0 and the 14 ids at 1 to 14,
 * and the private constructor casts them into the superclass. mDirtyFlags, guarded by the object's
 * lock, is the only state, since nothing is bound.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

import shape.meng.com.shape.LinerLayoutShape;

public class ScrollFormBinding extends ShapeFormBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each filter container is followed by its label in the next slot: date 5 and 6, status 7 and
     * 8, amount 9 and 10.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.app.resources.R.id.formSearchLayout, 1);
        sViewsWithIds.put(com.app.resources.R.id.formSearchInput, 2);
        sViewsWithIds.put(com.app.resources.R.id.dividerLine, 3);
        sViewsWithIds.put(com.app.resources.R.id.formFilterLayout1, 4);
        sViewsWithIds.put(com.app.resources.R.id.layout_date_filter, 5);
        sViewsWithIds.put(com.app.resources.R.id.formFilterText1, 6);
        sViewsWithIds.put(com.app.resources.R.id.layout_status_filter, 7);
        sViewsWithIds.put(com.app.resources.R.id.formFilterText2, 8);
        sViewsWithIds.put(com.app.resources.R.id.layout_amount_filter, 9);
        sViewsWithIds.put(com.app.resources.R.id.formFilterText3, 10);
        sViewsWithIds.put(com.app.resources.R.id.formHeaderLayout, 11);
        sViewsWithIds.put(com.app.resources.R.id.summaryText, 12);
        sViewsWithIds.put(com.app.resources.R.id.recyclerLayout, 13);
        sViewsWithIds.put(com.app.resources.R.id.stateLayout, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;
    /**
     * All bits set, so a pass is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ScrollFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScrollFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order governs. The filter layouts go up as slots 7, 4, 9, 5 and
        // the labels as 8, 10, 6, so the date label (slot 6) comes after the status and amount
        // labels. All three labels share one type, so a swapped slot would still compile and run
        // but would point at the wrong view.
        super(bindingComponent, root, 0
            , (JskCommonEditTextShape) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinerLayoutShape) bindings[1]
            , (RelativeLayout) bindings[11]
            , (OrdinaryViewLayout) bindings[14]
            , (RecyclerViewLayoutV2) bindings[13]
            , (DrawableCenterTextView) bindings[8]
            , (DrawableCenterTextView) bindings[10]
            , (DrawableCenterTextView) bindings[6]
            , (TextView) bindings[12]
            , (View) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock to schedule the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True for any nonzero flag, including the initial -1.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the flags are reset.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variableId and ignores the value.
        return true;
    }
}
