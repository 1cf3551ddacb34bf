/*
 * Wires the views of a list layout built around a NoScrollSwipeRecyclerView into
 * ListShapeLayoutBinding. mapBindings fills a nine-slot array, with slots 1 to 8 taken from the id
 * map. Those eight slots go to the super constructor, while slot 0, the root LinearLayout, is kept
 * in this class's own field. dirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock, and the binding pass only clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoScrollListBinding extends ListShapeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: resIdQL goes to slot 1, passed last as the TextView; resIdPo goes to slot 2,
        // passed as the recycler.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdQL, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdPo, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdLd, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdMd, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdH9, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdKd, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdG9, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdWt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a pending pass is reported from the moment of construction.
     */
    private long dirtyFlags = -1L;
    public NoScrollListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slot 0 and the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[2]
                , (shape.meng.com.shape.LinerLayoutShape) bindings[8]
                , (android.widget.TextView) bindings[1]
                );
        // Assigned after the super call, as Java requires; the superclass never receives this
        // view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag attaches the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing.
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
            // Zero makes hasPendingBindings false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
