/*
 * Concrete binding that maps its layout into six slots: slot 0 is the root LinearLayout, slot 1
 * the common_navigation_bar_white_bg include cast to ImageTextBinding8, and slots 2 to 5 views
 * found by id. It passes slots 1 to 5 to RecyclerV2PageBinding in order, then treats the inherited
 * headerBar as the include. It sets headerBar as contained and passes invalidation, pending
 * checks, the lifecycle owner and execution on to it. Its dirty flags use bit 0x2 for a full
 * invalidation and bit 0x1 for a change in headerBar.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

/**
 * Binds its layout to RecyclerV2PageBinding: the include in slot 1, the views with ids after it.
 */
public class CommonNavigationPageBinding extends RecyclerV2PageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root, one include and four id views, numbered in the order the
        // constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.recyclerLayout, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.secondText, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonNavigationPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static and runs before the superclass constructor, which needs the views
        // it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonNavigationPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the header include local field 0.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        // Makes this binding the header's container, so a rebind requested inside the header runs
        // through this binding.
        setContainedBinding(this.headerBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten: a pending 0x1 becomes 0x2, since a full rebind already
            // covers the header change.
            mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header keeps this binding pending, even when its own flags are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field id 0 of the header sets bit 0x1; any other field id, or any other local
                // field, returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, so a change that arrives during the pass stays pending
            // for the next one.
            mDirtyFlags = 0;
        }
        // The pass has no expressions of its own and only flushes the header.
        executeBindingsOn(headerBar);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
