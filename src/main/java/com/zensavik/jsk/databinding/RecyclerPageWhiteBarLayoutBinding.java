/*
 * Binds a list page with a white navigation bar include. Its slot map matches
 * RecyclerPageLayoutBinding entry for entry, but the cast views go to RecyclerBottomBinding. A
 * single mapBindings walk supplies six slots, and the private constructor casts them and hands
 * them on. titleBar, the contained include, receives the lifecycle owner, invalidations and each
 * binding pass, while mDirtyFlags only records that a pass is due.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

public class RecyclerPageWhiteBarLayoutBinding extends RecyclerBottomBinding {

    /**
     * Six slots in total, and the include hangs off slot 0, the root.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The include lives under the root and fills slot 1, cast to ImageTextBinding8 below.
        INCLUDES.setIncludes(0, new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        // The largest slot, 5, sets the count of 6 used here and in mapBindings. For example,
        // ll_refresh maps to 4, and bindings[4] is cast to LinearLayout as the second super
        // argument.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.app.resources.R.id.oaidResult, 2);
        VIEW_IDS.put(com.app.resources.R.id.recyclerLayout, 3);
        VIEW_IDS.put(com.app.resources.R.id.ll_refresh, 4);
        VIEW_IDS.put(com.app.resources.R.id.tvLabel, 5);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    // 待执行绑定的脏标记：0x1 引入的子布局有变化，0x2 全部失效
    private long mDirtyFlags = -1L;

    public RecyclerPageWhiteBarLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array from mapBindings is indexed by slot number, not by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps titleBar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags under the lock come first, then titleBar outside it. Either one being pending
        // gives true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 discards a pending 0x1. titleBar is invalidated next, and one rebind
            // request follows.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the include. Anything else returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((ImageTextBinding8) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ImageTextBinding8 ViewModel, int fieldId) {
        // For fieldId 0, flags at 0x2 become 0x3. Any other fieldId returns false without touching
        // the flags.
        switch (fieldId) {
            // 0 表示所有属性
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before titleBar runs, so a change noted mid-pass stays visible.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    private RecyclerPageWhiteBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the layout's view types, and a different view at a slot throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        setContainedBinding(titleBar);
        this.rootLayout =   (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings left on the root layout, and setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow super, which sets titleBar. It sets flag 0x2 and queues the first
        // pass.
        invalidateAll();
    }
}
