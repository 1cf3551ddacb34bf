/*
 * Builds the view binding for a screen made of an included header bar and a RecyclerView inside a
 * RelativeLayout root. mapBindings fills three slots (root, include, list), and the private
 * constructor hands the include and the list to RecyclerLayoutBinding2. It then registers the
 * include as a contained binding and schedules the first rebind. No variables are bound; each
 * lifecycle method clears this binding's own dirty bits and forwards to includedLayout. A change
 * reported by the include sets bit 0x1 and triggers a rebind, which in turn runs the include's
 * bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class NavigationBarBgBinding extends RecyclerLayoutBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root from slot 0. It is held here because the superclass takes only the include and the
     * list.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    /**
     * Set to all bits by default and replaced with 0x2 in the constructor. Bit 0x1 records a
     * change from includedLayout.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: 0 for the root, 1 for the included header and 2 for recycler_view. The
        // count must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"navigation_bar_bg_white_view"}, new int[] {1},
                new int[] {com.app.resources.R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.recycler_view, 2);
    }

    public NavigationBarBgBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavigationBarBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, with local id 0. Slot 1 must hold an
        // ImageRelativeBinding and slot 2 a RecyclerView, or the casts fail.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Registers the include as a child, so its rebinds are run by this binding's
        // executeBindings.
        this.setContainedBinding(this.includedLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Placed after setContainedBinding and the field assignments, because it calls
        // includedLayout.invalidateAll.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.includedLayout);
    }
    /**
     * Invalidates this binding and the include together before one rebind request, so that both
     * report pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock; the include guards its own flags.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. For example, flags of 0 become 0x1, true is returned, and the next
     * executeBindings clears them again.
     */
    private boolean onChangeIncludedBinding(ImageRelativeBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
