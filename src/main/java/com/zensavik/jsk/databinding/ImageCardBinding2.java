/*
 * Binds an image card layout. The constructor maps the root and five tagged child views into an
 * array, passes them to ListItemHeaderBinding, then marks the binding dirty. dirtyFlags drives the
 * rebind cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No variables or observed fields exist, so
 * setVariable and onFieldChange only return fixed results.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

public class ImageCardBinding2 extends ListItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each ID names the slot its view takes in the bindings array. Slot 0 is kept for the
        // root, so the five children fill slots 1 to 5, and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.imageCardRelativeLayout, 1);
        sViewsWithIds.put(ResourceIds.Ids2.imageCardFirstImage, 2);
        sViewsWithIds.put(ResourceIds.Ids2.imageCardFirstText, 3);
        sViewsWithIds.put(ResourceIds.Ids2.imageCardSecondImage, 4);
        sViewsWithIds.put(ResourceIds.Ids2.imageCardSecondText, 5);
    }
    /**
     * -1 has every bit set, so the value is non-zero and reads as pending from creation until
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    public ImageCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    /**
     * The casts follow the slot numbers: 2 and 4 are the images, 3 and 5 the texts, 0 the root
     * LinearLayout and 1 the RelativeLayout. A wrong index still compiles but fails with
     * ClassCastException at runtime.
     */
    private ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.leftLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings returns true until the requested rebind
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the instance lock, the same lock invalidateAll and executeBindings
            // take when they write the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable ID, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update, so a rebind only resets the flag to 0, and after that
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
