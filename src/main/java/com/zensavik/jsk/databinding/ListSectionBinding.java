/*
 * Binds a list section whose RelativeLayout root includes a white-background navigation bar and
 * holds a title divider, a recycler layout and a bottom bar with a text. The constructor maps the
 * tree, passes views and the bar's binding to the superclass and adopts that binding as a child.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the bar; bit 0x2
 * marks a full invalidation and bit 0x1 a bar change.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public class ListSectionBinding extends RecyclerListFooterAltBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Size 6 covers the root in slot 0, the included bar's binding in slot 1 and four tagged
        // views in slots 2 to 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{
            com.app.resources.R.layout.common_navigation_bar_white_bg
        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.title_divider, 2);
        viewsWithIds.put(com.app.resources.R.id.list_recycler_layout, 3);
        viewsWithIds.put(com.app.resources.R.id.bottom_layout, 4);
        viewsWithIds.put(com.app.resources.R.id.bottom_text, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public ListSectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the bar binding; slot 1 holds that binding
        // object, not a view.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerViewLayoutV2) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[2]
            );
        // Routes the bar's rebind requests through this section so both rebind in one pass.
        this.setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for bar changes, so both
                // together read 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the bar too makes the next pass rebind it in full.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here even when this section's flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and every id is reported as
            // set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the bar observes with the same lifecycle as this section.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included bar binding.
                return onChangeViewModel((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageTextBinding8 ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every bar property changed; returning true lets the base class
            // request a rebind, while other ids return false.
            case 0: {
                synchronized(this) {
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
            // Clearing under the lock before the bar runs means a change raised during that run
            // sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        // Executes the bar's pending bindings as part of this pass.
        executeBindingsOn(this.header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
