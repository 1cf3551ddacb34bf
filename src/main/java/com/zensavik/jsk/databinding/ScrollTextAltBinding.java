/*
 * Binds a scrolling form screen: mapBindings locates fourteen views, thirteen go to
 * OrdinaryFormBinding's fields with the navigation header include among them, and the root
 * RelativeLayout is kept here. The included header binding, headerBinding, is registered as a
 * child, so invalidation, pending checks, lifecycle owner and execution all pass through to it.
 * dirtyFlags carries only two bits, 0x1 for a header change and 0x2 for a full invalidation, and
 * is cleared at the start of each executeBindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ScrollTextAltBinding extends OrdinaryFormBinding {

    /**
     * Index 0, the root view, holds the include; its binding lands in slot 1, which the
     * constructor casts to ImageTextBinding8.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        includes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        // Ids mapped to slots 2 to 13, found by id rather than by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_view, 2);
        viewsWithIds.put(R.id.nested_scroll_view, 3);
        viewsWithIds.put(R.id.form_first_text, 4);
        viewsWithIds.put(R.id.form_second_text, 5);
        viewsWithIds.put(R.id.form_third_text, 6);
        viewsWithIds.put(R.id.form_fourth_text, 7);
        viewsWithIds.put(R.id.form_fifth_text, 8);
        viewsWithIds.put(R.id.form_sixth_text, 9);
        viewsWithIds.put(R.id.form_seventh_text, 10);
        viewsWithIds.put(R.id.bottom_layout, 11);
        viewsWithIds.put(R.id.bottom_text, 12);
        viewsWithIds.put(R.id.ordinary_view_layout, 13);
    }

    public ScrollTextAltBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots: root 0, include 1, id views 2 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private ScrollTextAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one local observable slot, slot 0, used for the header.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.setContainedBinding(headerBinding);
        // The root slot is not passed to the parent, so it is cast and held here; a root of
        // another type throws ClassCastException at construction.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end at 0x2 rather than all ones.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Marks the header dirty as well, so the next executeBindingsOn reaches a binding with
        // work to do.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header binding observes the same lifecycle as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the header; any other object arriving there fails the cast.
            return onIncludedChanged((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(ImageTextBinding8 IncludedTitle, int fieldId) {
        switch (fieldId) {
            // Field 0 means all properties; any other field id returns false without a rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so a header change during its pass sets 0x1 again
            // for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
