/*
 * Binds a RelativeLayout-rooted list screen with an included navigation bar, a SwipeRecyclerView,
 * a spacer, a plain RecyclerView and an OrdinaryViewLayout. These go to the SwipeListBinding
 * parent, with the include as navigationBar. The include spec and id table let mapBindings fill a
 * 6-slot array, which the private constructor unpacks by cast before linking navigationBar as a
 * contained binding. Pending work lives in one flag word under this object's lock, and
 * invalidation, pending checks, rebinding and the lifecycle owner are all forwarded to
 * navigationBar.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeListBinding2 extends SwipeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root 0, navigationBar 1, views with ids 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_bar_logo_share_white_bg"},
            new int[] {1},
            new int[] {com.app.resources.ResourceIds.Colors.navigationBarLogoShareWhiteBg});
        // Each number is the slot the view lands in and must match its cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.swipeRecyclerView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.spacerView, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listRecyclerView, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SwipeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwipeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, navigationBar. Casts follow the parent's parameter order; for
        // example, the list RecyclerView at slot 4 comes before the SwipeRecyclerView at slot 2.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.IconGridBinding) bindings[1]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Links navigationBar to this binding as its container so its rebind requests are routed
        // here.
        this.setContainedBinding(this.navigationBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments because it calls into navigationBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so a pending 0x1 from navigationBar is dropped; navigationBar is
                // invalidated directly next anyway.
                mDirtyFlags = 0x2L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // navigationBar keeps separate flags, so it is asked after this binding's own check.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs navigationBar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(navigationBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zensavik.jsk.databinding.IconGridBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the all-properties signal, sets bit 0x1 and requests a rebind; other ids
     * return false.
     */
    private boolean onChangeInclude(com.zensavik.jsk.databinding.IconGridBinding Include, int fieldId) {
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
        // Accepts every id without storing anything.
        return true;
    }

}
