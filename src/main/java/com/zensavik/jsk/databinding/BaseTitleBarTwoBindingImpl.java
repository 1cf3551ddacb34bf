/*
 * Concrete binding for base_title_bar_two, built from three slots found by mapBindings: the root
 * RelativeLayout, the included ImageGridBinding2, and the TextView with id tv_view_order. A long
 * of dirty flags uses bit 0x2 for a full invalidation and bit 0x1 for a change in the include.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * include.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

/**
 * Binding of base_title_bar_two: slot 1 is the view_act_title2 include, slot 2 the action view.
 */
public class BaseTitleBarTwoBindingImpl extends BaseTitleBarTwoBinding {

    /**
     * Created here with three slots; the static block then records that the root holds one include
     * bound into slot 1.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[] {"view_act_title2"},
                new int[] {1},
                new int[] {com.app.resources.R.layout.view_act_title2});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.app.resources.R.id.tv_view_order, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BaseTitleBarTwoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private BaseTitleBarTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the include be observed as local field 0.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Routes rebind requests from the include through this binding.
        setContainedBinding(includeActionBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        return includeActionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a pending 0x1 is dropped because the full rebind
            // covers it.
            mDirtyFlags = 0x2L;
        }
        includeActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0, the include, sets bit 0x1; any other pair leaves the
        // flags unchanged and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so executing only flushes the include.
        executeBindingsOn(includeActionBar);
    }
}
