/*
 * Binds a collection-sharing page made of a navigation bar include and eighteen id-mapped views.
 * The public constructor collects twenty slots with one mapBindings walk, and the private
 * constructor casts them in the order OrdinaryImageScrollBinding expects. No expression is bound
 * here. mDirtyFlags only marks a pass as due, and titleBar, the contained include, receives the
 * lifecycle owner, invalidations and each pass.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class ShareCollectionLayoutBinding extends OrdinaryImageScrollBinding  {

    /**
     * Twenty slots in total: the root at 0, the include at 1 under root slot 0, and views at 2 to
     * 19.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The include sits under the root and fills slot 1, cast to
        // ImageTextBinding in the constructor and in onFieldChange.
        INCLUDES.setIncludes(0, new String[] {"common_share_collection_navigation_bar"},
                new int[] {1},
                new int[] {com.app.resources.R.layout.common_share_collection_navigation_bar});
        // Slot numbers must stay below 20. For example, imgSwitchShop maps to 15, and bindings[15]
        // is cast to ImageView as the first view argument to super. Slot 3, tvOaidResult, becomes
        // a NestedScrollView. The super order differs from this list, so a new id needs a matching
        // cast.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.app.resources.R.id.oaidResult, 2);
        VIEW_IDS.put(com.app.resources.R.id.tvOaidResult, 3);
        VIEW_IDS.put(com.app.resources.R.id.imgShareCollection, 4);
        VIEW_IDS.put(com.app.resources.R.id.layoutInputSearch, 5);
        VIEW_IDS.put(com.app.resources.R.id.tvCollectionName, 6);
        VIEW_IDS.put(com.app.resources.R.id.imgSearch, 7);
        VIEW_IDS.put(com.app.resources.R.id.edtSearch, 8);
        VIEW_IDS.put(com.app.resources.R.id.tvCollectionCount, 9);
        VIEW_IDS.put(com.app.resources.R.id.tvCollectionDesc, 10);
        VIEW_IDS.put(com.app.resources.R.id.tvCollectionInfo, 11);
        VIEW_IDS.put(com.app.resources.R.id.rgFilterParent, 12);
        VIEW_IDS.put(com.app.resources.R.id.rbFilterSynonym, 13);
        VIEW_IDS.put(com.app.resources.R.id.rbFilterAssociate, 14);
        VIEW_IDS.put(com.app.resources.R.id.imgSwitchShop, 15);
        VIEW_IDS.put(com.app.resources.R.id.layoutFilterResult, 16);
        VIEW_IDS.put(com.app.resources.R.id.ll_refresh, 17);
        VIEW_IDS.put(com.app.resources.R.id.imgFilterResultPc, 18);
        VIEW_IDS.put(com.app.resources.R.id.tvUpdate, 19);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    // 待执行绑定的脏标记：0x1 引入的子布局有变化，0x2 全部失效
    private long mDirtyFlags = -1L;

    public ShareCollectionLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A single walk of root fills the Object[20] before any cast is made.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // titleBar follows the same owner so its observers stop with this page.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero flag value returns true at once. Otherwise the answer comes from titleBar.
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
            // Sets 0x2 in place of any 0x1, invalidates titleBar, then asks for one rebind.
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
        // Only local field 0, the include, is observed, matching the count of 1 passed to super.
        // Other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((ImageTextBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ImageTextBinding ViewModel, int fieldId) {
        // fieldId 0 turns flags at 0 into 0x1. Any other id returns false with no flag change.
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
            // Reset before titleBar's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    private ShareCollectionLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type at its slot, or a ClassCastException is thrown
        // during construction.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (OrdinaryViewLayout)bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        setContainedBinding(titleBar);
        this.rootLayout =   (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag, after which setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Needs titleBar set by super first. It sets flag 0x2 and schedules the first pass.
        invalidateAll();
    }
}
