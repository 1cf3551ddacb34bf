/*
 * Binds a list screen whose root RelativeLayout holds a toolbar include, a label and a recycler
 * layout, and hands them to RecyclerViewLayoutBinding2. mapBindings fills four slots using the
 * static tables. The constructor then registers toolbar as a child binding and calls
 * invalidateAll. Since no variables are bound, a pass only clears mDirtyFlags and runs toolbar's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are also forwarded to
 * toolbar.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class SimpleListBinding extends RecyclerViewLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Four slots: slot 0 is the root, slot 1 is the toolbar, slot 2 is labelText and slot 3 is
        // recyclerLayout. The count must match the 4 given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include navigation_bar_bg_white_view inside the root goes to slot 1, with its layout
        // id taken from ResourceIds.Colors.
        includes.setIncludes(
                0, new String[]{"navigation_bar_bg_white_view"},
                new int[]{1}, new int[]{ResourceIds.Colors.navigation_bar_bg_white_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.Ids2.labelText, 2);
        viewsWithIds.put(ResourceIds.Ids2.recyclerLayout, 3);
    }
    // bit 0: included header binding changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public SimpleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the include's ImageRelativeBinding. The recycler layout at slot 3 is passed
        // before the label at slot 2, following the superclass parameter order. The 1 means one
        // observed field, which is toolbar.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links toolbar as a child so that its rebind requests reach this binding.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings read, before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Toolbar is invalidated as well, so one full rebind refreshes both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check reaches toolbar because its pending work would otherwise go unreported here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar registered by the super call.
                return onChangeIncluded((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zensavik.jsk.databinding.ImageRelativeBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after a pass the flags are 0. When toolbar reports a change to
                        // field 0, the flags become 0x1 and hasPendingBindings turns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs toolbar's pending bindings once this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
}
