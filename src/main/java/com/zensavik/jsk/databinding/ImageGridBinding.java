/*
 * Binds a nine-slot layout of four ImageViews, two TextViews and their containers to
 * ImageGridLayoutBinding. The public constructor has mapBindings fill slots 1 to 8 from the id
 * map, and the private one casts each slot and passes them up. The dirtyFlags field, guarded by
 * the instance lock, is dirty from construction until the single binding pass sets it to zero;
 * that pass writes no view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageGridBinding extends ImageGridLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: resourceIdK9 maps to slot 8, which becomes the first argument of the super
        // call, an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdGn, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdXb, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdOL, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdVL, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdUh, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdAa, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdBa, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdK9, 8);
    }

    private long dirtyFlags = -1L;
    public ImageGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 plus the eight mapped ids, so mapping a ninth id needs a
        // larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; slot 0, the only slot not taken from the id map, arrives
        // as the LinearLayout in sixth place.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the tag on the superclass's rightPanel view, which only exists once the super
        // call has assigned it.
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the lone dirty bit before requestRebind schedules the pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
