/*
 * Binds a page whose root is a RelativeLayout. It locates 24 child views by id (image views,
 * linear layouts, recycler views, a nested scroll view, text views and a plain top view) and
 * passes all of them to the MainPageBinding constructor. mapBindings fills a 25-slot array from
 * the id table, with slot 0 holding the root. The private constructor casts each slot to the
 * concrete widget type the superclass expects. No variables or observable fields are bound, so the
 * dirty flag only tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.zensavik.jsk.databinding;

public class MainPageBinding2 extends MainPageBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The 24 entries cover slots 1 to 24 exactly once each, so the count of 25 passed to
        // mapBindings leaves room for them plus the root in slot 0. A new id needs the next free
        // slot and a larger count.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstSectionImage, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstSectionList, 16);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstSectionExtraLayout, 17);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionImage, 20);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionList, 21);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondOptionLayout, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondOptionText, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.summaryText, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionLayout, 19);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.topView, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionExtraLayout, 22);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.optionBarLayout, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdOptionText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstOptionLayout, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdOptionLayout, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.scrollView, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondSectionExtraList, 23);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstSectionExtraImage, 18);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.summaryLayout, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerLayout, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstSectionLayout, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listContainerLayout, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 24);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstOptionText, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags;

    public MainPageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 25 must equal one more than the highest slot in sViewsWithIds, or mapBindings has no
        // room for that view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MainPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // bindings[20] (secondSectionImage) comes first and bindings[1] (topView) comes last. Each
        // cast must match the widget class the layout declares for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[23]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayout) bindings[12]
                , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[21]
                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (com.zensavik.common.view.DrawableCenterTextView) bindings[6]
                , (com.zensavik.common.view.DrawableCenterTextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (com.zensavik.common.view.DrawableCenterTextView) bindings[8]
                , (android.view.View) bindings[1]
        );
        // Starts with every bit set, and invalidateAll then narrows the flag to the single bit.
        mDirtyFlags = -1;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock because hasPendingBindings and executeBindings may
            // read or clear it from another thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is stored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever schedules a rebind.
        return false;
    }
}
