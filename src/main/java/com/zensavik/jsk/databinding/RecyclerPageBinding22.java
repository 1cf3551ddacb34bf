/*
 * Binds a recycler page with no expressions of its own and an included navigation bar binding in
 * slot 1. The dirty mask uses 0x2 for invalidate-all and 0x1 for a full change of the bar.
 * Invalidation, pending checks and the lifecycle owner are passed on to the child. Each pass
 * clears the mask and runs the child's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public class RecyclerPageBinding22 extends ListLinearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 6 slots: the root at 0, the included bar at 1, and the id views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout included under slot 0 becomes a binding object in slot 1.
        sIncludes.setIncludes(0
                , new String[]{"navigation_bar_bg_white_view"}
                , new int[]{1}
                , new int[]{ResourceIds.Colors.layoutNavigationBarBgWhiteView});
        sViewsWithIds.put(ResourceIds.Ids2.resIdUi, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdFL, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGu, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWo, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecyclerPageBinding22(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, matching the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBinding22(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included bar; casts fail with ClassCastException if a slot
        // holds another view type.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerViewLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Makes this binding the child's container, so the child's rebind requests are forwarded
        // here.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit; the bar's bit 0x1 is set elsewhere.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both refresh in one pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this mask is zero.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the child.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the included bar; other ids return false.
                return onChangeNavigationBar((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(ImageRelativeBinding NavigationBar, int fieldId) {
        switch (fieldId) {
            // Only the all-properties notification (fieldId 0) sets 0x1; other property ids return
            // false.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this mask is cleared.
        ViewDataBinding.executeBindingsOn(headerView);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
