/*
 * Binds a layout whose RelativeLayout root includes a white navigation bar above a header row, a
 * RecyclerViewLayout and a footer row, and passes them to TextLayoutBinding. mapBindings fills
 * eight slots: the root in slot 0, the included bar in slot 1, and six id lookups in slots 2 to 7.
 * The bar is observed as local field 0. Its changes set bit 0x1 in dirtyFlags, and
 * hasPendingBindings, invalidateAll and executeBindings all reach into it as well. No variables
 * are bound.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public class NavigationRecyclerTextBinding extends TextLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Begins as -1L with every bit on, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        // The size, 8, matches mapBindings. The include on the root is stored in slot 1 and cast
        // to ImageRelativeBinding.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{com.app.resources.R.layout.navigation_bar_bg_white_view});
        // For example, R.id.footer_text maps to slot 7, which the constructor casts to
        // AppCompatTextView, while header_text at slot 3 becomes a plain TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.header_layout, 2);
        viewsWithIds.put(com.app.resources.R.id.header_text, 3);
        viewsWithIds.put(com.app.resources.R.id.header_sub_text, 4);
        viewsWithIds.put(com.app.resources.R.id.recycler_view, 5);
        viewsWithIds.put(com.app.resources.R.id.footer_layout, 6);
        viewsWithIds.put(com.app.resources.R.id.footer_text, 7);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to titleBar.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind. Bit 0x1 stays reserved for changes reported by
            // titleBar.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variableId and stores nothing.
        return true;
    }

    public NavigationRecyclerTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private NavigationRecyclerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, covering only the included bar in slot 1.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (RecyclerViewLayout) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Links titleBar to this binding, so a single pass covers both.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used on the root, and setRootTag then tags root with
        // this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which also runs titleBar's bindings.
        this.invalidateAll();
    }

    private boolean onChangeIncludedBinding(ImageRelativeBinding includeHeaderBinding, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Any other field id returns false.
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
        // Only local field 0, the bar binding, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock before executeBindingsOn(titleBar), so a change during that call
        // still leaves a bit set.
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
