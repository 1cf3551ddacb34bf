/*
 * Builds the view binding for a detail screen: an included navigation bar, a top line and a
 * NestedScrollView with five text views, plus an OrdinaryViewLayout, under a RelativeLayout root.
 * The static tables give mapBindings ten slots; the private constructor hands nine of them to
 * ScrollDetailBinding, keeps the root and registers headerLayout as a contained binding. Because
 * no variables are bound, binding passes only reset this object's dirty flags and then run the
 * header's bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * header in the same way. Dirty flags change only under the lock on this.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class ScrollNavigationBinding extends ScrollDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0, kept here because ScrollDetailBinding does not receive it.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, becomes 0x2 in the constructor, and gains bit 0x1 when the header reports a
     * change.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: the root at 0, the header include at 1 and eight ids at 2 to 9. The same size
        // is given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"common_navigation_bar_white_bg"}, new int[] {1},
                new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.detail_top_line, 2);
        sViewsWithIds.put(com.app.resources.R.id.detail_scroll_view, 3);
        sViewsWithIds.put(com.app.resources.R.id.detail_header_text, 4);
        sViewsWithIds.put(com.app.resources.R.id.detail_summary_text, 5);
        sViewsWithIds.put(com.app.resources.R.id.detail_body_text, 6);
        sViewsWithIds.put(com.app.resources.R.id.detail_note_text, 7);
        sViewsWithIds.put(com.app.resources.R.id.detail_footer_text, 8);
        sViewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 9);
    }

    public ScrollNavigationBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ids not present in the inflated tree leave null slots, which reach the superclass as
        // null views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScrollNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers the header as local field 0. Argument order follows ScrollDetailBinding
        // and not the slot numbers. For example, detail_footer_text (slot 8) is passed before
        // detail_body_text (slot 6). A wrong cast type fails at construction.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (OrdinaryViewLayout) bindings[9]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (View) bindings[2]
        );
        // Makes headerLayout a child binding, so it is executed from this binding's pass.
        this.setContainedBinding(this.headerLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Must follow the field assignments above, since it calls headerLayout.invalidateAll.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared before the header executes, so a change raised during the header's pass leaves a
        // bit set for the next one.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.headerLayout);
    }
    /**
     * Invalidates the header as well, so the one requested rebind refreshes both this binding and
     * its include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; the header checks its own flags under its own lock.
        if (this.headerLayout.hasPendingBindings()) {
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
        // Gives the header the same owner, so its lifecycle-aware bindings follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; other local ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which schedules a rebind. For example, 0x2 | 0x1
     * gives 0x3, and executeBindings then resets it to 0. Other ids leave the flags unchanged and
     * return false.
     */
    private boolean onChangeIncludedBinding(ImageTextBinding8 Binding, int fieldId) {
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
