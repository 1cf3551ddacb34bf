/*
 * Binds a scrolling page that has a white navigation bar include and twenty-two id-mapped views.
 * One mapBindings walk gathers all slots, and the private constructor casts them and passes them
 * to OrdinaryScrollBinding. Apart from the dirty flag, the class keeps no state. The include, held
 * as titleBar, receives the lifecycle owner, each invalidation and each binding pass.
 * hasPendingBindings reports either this binding's own flags or titleBar's.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class NavScrollLayoutBinding extends OrdinaryScrollBinding  {

    /**
     * Holds tracking for 24 slots. The 0 in setIncludes is the parent slot, which is the root
     * RelativeLayout.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The include sits under the root (slot 0) and fills slot 1, which the private constructor
        // casts to ImageTextBinding8.
        INCLUDES.setIncludes(0, new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        // Slots 2 to 23 follow the id list, and the largest slot plus one gives the 24 used here
        // and in the public constructor. For example, tvUpdate maps to 23, and bindings[23] is
        // cast to OrdinaryViewLayout as the third argument to super. The argument order to super
        // differs from the slot order, so a new view needs both an entry here and a cast in the
        // right position.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.app.resources.R.id.oaidResult, 2);
        VIEW_IDS.put(com.app.resources.R.id.tvOaidResult, 3);
        VIEW_IDS.put(com.app.resources.R.id.tvVersionDesc, 4);
        VIEW_IDS.put(com.app.resources.R.id.tvDeviceInfo, 5);
        VIEW_IDS.put(com.app.resources.R.id.tvOaid, 6);
        VIEW_IDS.put(com.app.resources.R.id.tvOpenid, 7);
        VIEW_IDS.put(com.app.resources.R.id.tvDeviceImei0, 8);
        VIEW_IDS.put(com.app.resources.R.id.tvDeviceModel, 9);
        VIEW_IDS.put(com.app.resources.R.id.tvClientId, 10);
        VIEW_IDS.put(com.app.resources.R.id.tvOaidResultInfo, 11);
        VIEW_IDS.put(com.app.resources.R.id.tvRomVersion, 12);
        VIEW_IDS.put(com.app.resources.R.id.tvDeviceImei1, 13);
        VIEW_IDS.put(com.app.resources.R.id.tenderer_item, 14);
        VIEW_IDS.put(com.app.resources.R.id.llDeviceBrand, 15);
        VIEW_IDS.put(com.app.resources.R.id.layoutAuthInfo, 16);
        VIEW_IDS.put(com.app.resources.R.id.tvDescription, 17);
        VIEW_IDS.put(com.app.resources.R.id.tvAuthInfo, 18);
        VIEW_IDS.put(com.app.resources.R.id.tvBillingSdkVersion, 19);
        VIEW_IDS.put(com.app.resources.R.id.tvDeviceMac, 20);
        VIEW_IDS.put(com.app.resources.R.id.ll_refresh, 21);
        VIEW_IDS.put(com.app.resources.R.id.tvLabel, 22);
        VIEW_IDS.put(com.app.resources.R.id.tvUpdate, 23);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    // 待执行绑定的脏标记：0x1 引入的子布局有变化，0x2 全部失效
    private long mDirtyFlags = -1L;

    public NavScrollLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The mapped Object[24] goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // titleBar gets the same owner, so the include's observers follow this page's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are checked under the lock first. If they are zero, the method still returns true
        // when titleBar has work.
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
            // Sets 0x2 and drops 0x1, invalidates titleBar, then requests a single rebind.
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
        // Local field 0 is the include. With the field count of 1 given to super, no other id is
        // expected, and any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((ImageTextBinding8) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ImageTextBinding8 ViewModel, int fieldId) {
        // fieldId 0 ORs in 0x1, so flags at 0x2 become 0x3. Any other field id returns false and
        // leaves the flags as they were.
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
        // The flags are reset before titleBar runs, so only changes noted during or after this
        // pass keep them non-zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    private NavScrollLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view at each slot in the layout, and a mismatch throws
        // ClassCastException here. For example, bindings[3], the tvOaidResult slot, is cast to
        // NestedScrollView.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (android.widget.LinearLayout) bindings[21]
                , (OrdinaryViewLayout) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[2]
        );
        // Links titleBar to this binding as its container.
        setContainedBinding(titleBar);
        this.rootLayout =   (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used on the root layout. setRootTag then stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last because titleBar is set only once super returns. It queues the first
        // binding pass.
        invalidateAll();
    }
}
