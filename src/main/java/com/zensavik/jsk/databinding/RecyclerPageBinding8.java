/*
 * Binds a RelativeLayout-rooted page made of an included white navigation bar, a tip text framed
 * by two dividers, a RecyclerView, a bottom layout with two action texts and an
 * OrdinaryViewLayout. Each of these goes to the TitledListBinding parent, with the include as
 * titleBar. The include spec and id table tell mapBindings how to fill a 10-slot array, which the
 * private constructor unpacks by cast. Dirty state is one flag word under this object's lock, and
 * invalidation, pending checks, rebinding and the lifecycle owner are all passed on to titleBar.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerPageBinding8 extends TitledListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: root at 0, include at 1, views with ids at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the root view at slot 0 and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_navigation_bar_white_bg"},
            new int[] {1},
            new int[] {com.app.resources.ResourceIds.Colors.commonNavigationBarWhiteBg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.startDividerView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tipText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.endDividerView, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listRecyclerView, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.bottomActionLayout, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstActionText, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondActionText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecyclerPageBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the titleBar include at index 0. Casts are in the parent's
        // parameter order, so bindings[6], the bottom action layout, is the second argument.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (shape.meng.com.shape.TextShape) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Makes this binding titleBar's container, so titleBar's own rebind requests are routed
        // here.
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, since it uses titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 wipes any pending 0x1 from titleBar, which is covered because
                // titleBar is fully invalidated right after.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // titleBar tracks its own flags, so both must be clean for this to return false.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds titleBar in the same pass, after this binding's flags are cleared.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is titleBar; other ids are not observed and return false.
                return onChangeInclude((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning every property of titleBar changed, sets bit 0x1 and asks for a
     * rebind; any other id returns false.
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
        return true;
    }

}
