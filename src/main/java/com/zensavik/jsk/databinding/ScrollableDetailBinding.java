/*
 * Binds a RelativeLayout-rooted detail screen: an included white navigation bar, a spacer, a
 * NestedScrollView holding ten detail texts, and a bottom layout with a tip text and an
 * OrdinaryViewLayout. All of these are handed to the ScrollDetailBinding3 parent. mapBindings
 * fills a 17-slot array from the include spec and id table, the private constructor casts each
 * slot into its parent field, and the include becomes a contained binding. One flag word, read and
 * written under this object's lock, tracks pending work. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner also act on the included binding.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollableDetailBinding extends ScrollDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 the include, 2 to 16 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Parallel arrays with one entry per include: the layout name, the slot for its binding,
        // and the resource value passed for it.
        sIncludes.setIncludes(0, 
            new String[] {"common_navigation_bar_white_bg"},
            new int[] {1},
            new int[] {com.app.resources.ResourceIds.Colors.commonNavigationBarWhiteBg});
        // Slot numbers here and the indices in the constructor's casts must match one to one; a
        // wrong number yields the wrong view or a failed cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.spacerView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.contentScrollView, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFirstText, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondText, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailThirdText, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFourthText, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFifthText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSixthText, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSeventhText, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailEighthText, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailNinthText, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailTenthText, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.bottomBarLayout, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tipText, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 16);
    }
    /**
     * Set to 0x2 by the constructor's invalidateAll; bit 0x1 is added when the include reports a
     * change.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScrollableDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScrollableDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the include. Arguments follow the parent's parameter order,
        // which puts the detail texts as slots 6, 7, 4, 5 and then 8 to 13, so reordering ids
        // means editing both places.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            );
        // Registers this binding as the include's container so the include's rebind requests reach
        // this binding.
        this.setContainedBinding(this.includedBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is lost here, but the include is
                // invalidated directly on the next step.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, since the include guards its own flags.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the include runs, so a change it reports during this pass
            // sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole include changed: bit 0x1 is set and true asks for a rebind. Other
     * field ids return false and leave the flags alone.
     */
    private boolean onChangeInclude(com.zensavik.jsk.databinding.ImageTextBinding8 Include, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id; the value is not kept anywhere.
        return true;
    }

}
