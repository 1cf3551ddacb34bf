/*
 * Binds a layout whose RelativeLayout root includes a white navigation bar and holds a
 * RecyclerView and a bottom TextShape, and passes them to RecyclerBinding. mapBindings fills four
 * slots: the root, the included bar binding, and then the two id lookups. The bar is observed as
 * local field 0. Its changes set bit 0x1, and both the pending check and the bind pass of this
 * binding extend to it. No variables are bound.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shape.meng.com.shape.TextShape;

public class NavigationRecyclerShapeBinding extends RecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1L, all bits set, so the first hasPendingBindings call returns true.
     */
    private long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, contains the include tagged navigation_bar_bg_white_view. Its binding
        // is stored in slot 1 and cast to ImageRelativeBinding.
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{com.app.resources.R.layout.navigation_bar_bg_white_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.recycler_view, 2);
        viewsWithIds.put(com.app.resources.R.id.bottom_text_shape, 3);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in titleBar keeps this binding pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 flags a full rebind. titleBar is invalidated as well, so both rerun on the
            // next pass.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    public NavigationRecyclerShapeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private NavigationRecyclerShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title bar from slot 1.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextShape) bindings[3]
        );
        // Links titleBar to this binding, so its bindings run inside this binding's pass.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeIncludedBinding(ImageRelativeBinding includeHeaderBinding, int fieldId) {
        // Only field id 0 marks bit 0x1 dirty and returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, so any other id returns false.
                return onChangeIncludedBinding((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed under the lock before titleBar binds, so a change raised during its
        // pass is not wiped out.
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
