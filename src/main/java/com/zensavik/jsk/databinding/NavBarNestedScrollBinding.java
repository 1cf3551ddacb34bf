/*
 * Binds a layout whose root RelativeLayout holds one included header layout and three views looked
 * up by id, among them a nested scroll view. The public constructor maps the tree into a five-slot
 * array through mapBindings; the private one passes those slots to the superclass, registers
 * headerInclude as contained and calls invalidateAll. dirtyFlags, guarded by synchronizing on
 * this, is the only local state. Lifecycle owner, pending checks, invalidation and execution all
 * reach headerInclude too, and as no variables are read, executing only resets the flags and
 * rebinds the header.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class NavBarNestedScrollBinding extends NestedScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsSparse;
    /**
     * Begins as -1, all bits set, until the constructor's invalidateAll stores 2. Bit 1 marks a
     * header change; bit 2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    // Included navigation bar at slot 1, plain views with ids at slots 2..4
    static {
        // Five matches the count given to mapBindings; registering the include under index 0 makes
        // the root its parent.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"navigation_bar_bg_white_view",}, new int[]{1,}, new int[]{R.layout.navigation_bar_bg_white_view});
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.nested_scroll_view, 2);
        viewIdsSparse.put(R.id.text_content, 3);
        viewIdsSparse.put(R.id.resIdNext, 4);
    }

    public NavBarNestedScrollBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsSparse));
    }

    private NavBarNestedScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: bindings[4] comes before
        // bindings[3]. One local field, id 0, observes the header binding.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (NestedScrollView) bindings[2]
                , (TextShape) bindings[4]
                , (TextView) bindings[3]
        );
        // Ties headerInclude to this binding before invalidateAll requests the first rebind.
        this.setContainedBinding(headerInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is only needed while mapBindings runs, so it is cleared afterwards.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onNavBarBgChanged(ImageRelativeBinding navBarBg, int fieldId) {
        // A change with any field id other than 0 returns false and leaves dirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so a pending bit 1 is lost; the header is invalidated directly
            // on the next line.
            dirtyFlags = 2L;
        }
        headerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onNavBarBgChanged((ImageRelativeBinding) observable, fieldId);
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before the header runs, so a change reported during that run leaves a new bit
            // set.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerInclude);
    }
}
