/*
 * Binds a layout with one included layout and five views with ids, and hands them to the
 * RecyclerPageBinding5 constructor. mapBindings fills a 7-slot array: the root RelativeLayout in
 * slot 0, the included binding in slot 1, and the id views in slots 2 to 6. The include,
 * includedEmpty, is the only observed field; its change reports set bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. executeBindings resets the flags and then runs the include's pending
 * bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class NavigationBarWhiteRecyclerBinding extends RecyclerPageBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set (-1), so the binding counts as dirty until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is found inside the view in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});

        sViewsWithIds = new SparseIntArray();
        // Example: R.id.navigationBackTV takes slot 2 and is cast to RelativeLayout in the
        // constructor.
        sViewsWithIds.put(R.id.navigationBackTV, 2);
        sViewsWithIds.put(R.id.navigationLeftlayout, 3);
        sViewsWithIds.put(R.id.navigationMainTV, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.navigationSecondTV, 6);
    }

    public NavigationBarWhiteRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root, the include, and five views with ids; a larger slot number here
        // would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NavigationBarWhiteRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the include. The argument order is fixed by the superclass
        // constructor, so swapping two casts would hand the wrong views to its fields.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RecyclerViewLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // The include's rebind requests are forwarded to this binding from now on.
        this.setContainedBinding(this.includedEmpty);
        this.mRootView = (RelativeLayout) bindings[0];
        // Releases the tag mapBindings read on the root.
        this.mRootView.setTag(null);
        // Keeps this binding reachable from the root view.
        this.setRootTag(root);
        // Moves the flags from -1 to 2 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, which keeps its own.
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This check is locked; the include's check that follows is not.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone: a full pass supersedes a pending include change.
            this.mDirtyFlags = 2L;
        }

        // Without this, the include could stay clean and skip the full pass.
        this.includedEmpty.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is stored; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the include, the only observed field; anything else returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((ImageRelativeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ImageRelativeBinding ImageRelativeBinding, int fieldId) {
        // A whole-object change (fieldId 0) turns flags 2 into 3, or 0 into 1; other field ids
        // change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so new reports during the run survive.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedEmpty);
    }
}
