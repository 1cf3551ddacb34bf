/*
 * Binds a layout whose RelativeLayout root includes a white navigation bar above a header row and
 * a RecyclerViewLayout, and passes them to ListLayoutBinding. mapBindings fills six slots: the
 * root, the included bar binding in slot 1, and four id lookups in slots 2 to 5. The bar is
 * observed as local field 0. Its changes set bit 0x1, and hasPendingBindings and executeBindings
 * extend to it. No variables are bound.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

import shape.meng.com.shape.TextShape;

public class NavigationRecyclerViewLayoutBinding extends ListLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Set to -1L, all bits on, so hasPendingBindings is true until executeBindings first clears
     * it.
     */
    private long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        // The size, 6, matches mapBindings. The root holds the navigation_bar_bg_white_view
        // include, whose binding is stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{com.app.resources.R.layout.navigation_bar_bg_white_view});
        // Id lookups fill slots 2 to 5. For example, header_text_shape at slot 3 is cast to
        // TextShape and recycler_view at slot 5 to RecyclerViewLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.header_layout, 2);
        viewsWithIds.put(com.app.resources.R.id.header_text_shape, 3);
        viewsWithIds.put(com.app.resources.R.id.header_text, 4);
        viewsWithIds.put(com.app.resources.R.id.recycler_view, 5);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives titleBar the same lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while titleBar has pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 flags a full rebind, and titleBar is invalidated with it.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variableId without keeping the value.
        return true;
    }

    public NavigationRecyclerViewLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private NavigationRecyclerViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title bar in slot 1.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerViewLayout) bindings[5]
                , (TextShape) bindings[3]
                , (TextView) bindings[4]
        );
        // Links titleBar to this binding, so its bindings run within this binding's pass.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, and setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeIncludedBinding(ImageRelativeBinding includeHeaderBinding, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Other field ids change nothing.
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
        // Zeroed under the lock before titleBar binds, so a change raised during that call remains
        // pending.
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
