/*
 * Concrete binding for a layout whose root LinearLayout holds an included navigation bar and a
 * list view with id rv_list; it has no bound expressions of its own and forwards work to the
 * included binding. mapBindings collects the views into a three-slot array that the private
 * constructor passes to the superclass, and the constructor then registers the included binding as
 * a child. A change reported by the included binding sets a bit in mDirtyFlags, hasPendingBindings
 * checks both this binding and the child, and executeBindings clears the flags and runs the
 * child's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.app.resources.R;

public class NavBarRecyclerBinding2  extends OrdinaryListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for three slots: 0 is the root, 1 the included layout, 2 the rv_list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // View 0 contains one include, tagged navigation_bar_bg_white_view, and its binding is
        // placed in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"navigation_bar_bg_white_view"},
                new int[]{1},
                new int[]{R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavBarRecyclerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavBarRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the included binding is observed; slots 1 and 2 become
        // the superclass's included binding and list view.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
                , (OrdinaryViewLayout2) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag afterwards records this binding on root.
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one, so its rebinds are driven through this
        // binding.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flags end at 0x2 and a first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which is separate from the 0x1 bit that onNavigationModelChanged
            // sets.
            mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the included binding, the single observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onNavigationModelChanged((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNavigationModelChanged(com.zensavik.jsk.databinding.ImageRelativeBinding NavigationModel, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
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
            // Flags are cleared before the child executes, so a change that arrives during that
            // run sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
