/*
 * Binds a RelativeLayout-rooted layout to ScrollRecyclerBinding2. A static table maps 25 view ids
 * to slots 1 to 25. The public constructor has mapBindings collect those views, plus the root at
 * slot 0, into a 26-entry array, and the private constructor casts them in the order the super
 * constructor expects. The binding holds no variables and observes no fields, so the constructor
 * ends with invalidateAll, and the rebind it requests only resets dirtyBits.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListPageBindingImpl extends ScrollRecyclerBinding2 {

    /**
     * Null since nothing is included from other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the bindings array; contentScrollView at 12, for instance,
     * is later cast to a NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.filterBarLayout, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listFilterFirstLayout, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listFilterFirstText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listFilterSecondLayout, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listFilterSecondText, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listFilterThirdLayout, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listFilterThirdText, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resultCountLayout, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resultCountText, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resultExtraText, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerLayout, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.contentScrollView, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstSectionLayout, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstSectionList, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionLayout, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionIcon, 16);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionList, 17);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdSectionLayout, 18);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdSectionIcon, 19);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fourthSectionLayout, 20);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fourthSectionIcon, 21);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fourthSectionList, 22);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fifthSectionLayout, 23);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fifthSectionList, 24);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 25);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;

    /**
     * -1 leaves every bit set, meaning pending; the bind pass resets it to 0.
     */
    private long dirtyBits = -1;

    public ListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slot 0 for the root and the highest table index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order, not slot order: fourthSectionIcon at 21 is first,
        // resultCountText at 9 is last, and every slot 1 to 25 is passed exactly once. The mixed
        // list types must match the views the layout declares, or the cast throws:
        // NoScrollSwipeRecyclerView for slots 22 and 24, and NoScrollRecyclerView for 17 and 14.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayout) bindings[11]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[22]
            , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[17]
            , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[14]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[3]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Drops the tag the root carried while being mapped; the next line tags it with this
        // binding instead.
        this.rootView.setTag(null);
        setRootTag(root);

        // Starts the first rebind request so the pending state is resolved by executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock orders this write against the clear in executeBindings; requestRebind runs
            // after the lock is released.
            dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, since the binding has none to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never gives a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the bind pass updates no view.
            dirtyBits = 0;
        }
    }
}
