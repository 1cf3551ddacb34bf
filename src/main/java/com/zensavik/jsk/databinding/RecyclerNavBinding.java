/*
 * Binds a layout whose root RelativeLayout holds one included header layout, a title text view and
 * a list view. The public constructor uses mapBindings to fill a four-slot array; the private one
 * passes those slots to the superclass, marks includeHeader as contained and calls invalidateAll.
 * The only local state is dirtyFlags, changed only while synchronized on this. Lifecycle owner,
 * pending checks, invalidation and execution are each passed on to includeHeader, and because no
 * variables are read, executing just clears the flags and rebinds the header.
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

public class RecyclerNavBinding extends RecyclerHeaderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsSparse;
    /**
     * -1 sets every bit until the constructor's invalidateAll stores 2. Bit 1 records a header
     * change and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    // Included navigation bar at slot 1, plain views with ids at slots 2..3
    static {
        // Four must equal the count given to mapBindings; index 0, the root, is registered as the
        // include's parent.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"navigation_bar_bg_white_view",}, new int[]{1,}, new int[]{R.layout.navigation_bar_bg_white_view});
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.text_title, 2);
        viewIdsSparse.put(R.id.recycler_layout, 3);
    }

    public RecyclerNavBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsSparse));
    }

    private RecyclerNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the list before the title, so bindings[3] is passed ahead of
        // bindings[2]. One local field, id 0, watches the header binding.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (RecyclerViewLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // Registered before invalidateAll, so the header is already contained when the first
        // rebind is scheduled.
        this.setContainedBinding(includeHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tag cleared once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onNavBgChanged(ImageRelativeBinding navBg, int fieldId) {
        // Only field id 0 sets the dirty bit; other ids return false and trigger no rebind.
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
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending bit 1 is dropped; the header is invalidated on
            // the next line.
            dirtyFlags = 2L;
        }
        includeHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since executeBindings uses no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onNavBgChanged((ImageRelativeBinding) observable, fieldId);
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a header change reported during the rebind below sets a fresh
            // bit that hasPendingBindings will see.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includeHeader);
    }
}
