/*
 * Binds a list page under a RelativeLayout root. The page holds a filter bar with three buttons
 * and filter texts, a count line, a list layout, and a nested scroll view with several sections.
 * Apart from the views, the only state is a dirty flag. mapBindings walks the inflated tree into a
 * 25-slot array, slot 0 for the root and slots 1 to 24 for the ids in sViewsWithIds, and the
 * private constructor casts slots 1 to 24 into the parent's fields. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the object's lock.
 */
package com.zensavik.jsk.databinding;

public class ListPageBinding extends ScrollListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are what the constructor's casts index, so reordering or removing an
        // entry shifts which view each parent field receives.
        sViewsWithIds.put(com.app.resources.R.id.topView, 1);
        sViewsWithIds.put(com.app.resources.R.id.filterBar, 2);
        sViewsWithIds.put(com.app.resources.R.id.tertiaryButton, 3);
        sViewsWithIds.put(com.app.resources.R.id.firstFilterText, 4);
        sViewsWithIds.put(com.app.resources.R.id.primaryButton, 5);
        sViewsWithIds.put(com.app.resources.R.id.secondFilterText, 6);
        sViewsWithIds.put(com.app.resources.R.id.secondaryButton, 7);
        sViewsWithIds.put(com.app.resources.R.id.thirdFilterText, 8);
        sViewsWithIds.put(com.app.resources.R.id.moreFilterLayout, 9);
        sViewsWithIds.put(com.app.resources.R.id.countLayout, 10);
        sViewsWithIds.put(com.app.resources.R.id.countText, 11);
        sViewsWithIds.put(com.app.resources.R.id.recyclerLayout, 12);
        sViewsWithIds.put(com.app.resources.R.id.contentScrollView, 13);
        sViewsWithIds.put(com.app.resources.R.id.firstSectionLayout, 14);
        sViewsWithIds.put(com.app.resources.R.id.firstSectionIcon, 15);
        sViewsWithIds.put(com.app.resources.R.id.firstSectionList, 16);
        sViewsWithIds.put(com.app.resources.R.id.moreIcon, 17);
        sViewsWithIds.put(com.app.resources.R.id.recordHistoryItem, 18);
        sViewsWithIds.put(com.app.resources.R.id.thirdSectionLayout, 19);
        sViewsWithIds.put(com.app.resources.R.id.fixedHistoryItem, 20);
        sViewsWithIds.put(com.app.resources.R.id.thirdSectionList, 21);
        sViewsWithIds.put(com.app.resources.R.id.fourthSectionLayout, 22);
        sViewsWithIds.put(com.app.resources.R.id.fourthSectionList, 23);
        sViewsWithIds.put(com.app.resources.R.id.ordinaryView, 24);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 25 slots are one for the root plus the 24 mapped ids; adding an id needs both a map
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order, which does not follow slot order. For
        // example, fixedHistoryItem at bindings[20] comes first, topView at bindings[1] comes
        // last, and moreIcon at bindings[17] is cast to LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[23]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayout) bindings[12]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[21]
            , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[6]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[8]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once the root has been read, and setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Reports true from construction until executeBindings runs, because the
                // constructor's invalidateAll leaves 0x1 here.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flag under the lock is the whole binding
        // pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
