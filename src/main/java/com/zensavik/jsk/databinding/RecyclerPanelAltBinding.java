/*
 * Binds a small layout with a RecyclerViewLayoutV2 and two plain views to RecyclerLayoutBinding12.
 * It uses a four-slot array. Slots 1 to 3, from the same three ids as RecyclerPanelBinding2, go to
 * the super constructor, and the root RelativeLayout in slot 0 stays in this class. The dirty flag
 * is set on construction and cleared by the binding pass, which touches no view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerPanelAltBinding extends RecyclerLayoutBinding12 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdVO, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdIO, 2);
        // resourceIdWo lands in slot 3, which is cast to RecyclerViewLayoutV2 and passed first in
        // the super call.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdWo, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1L;
    public RecyclerPanelAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerPanelAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                );
        // Cast to RelativeLayout here; a different root type in the layout would throw
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the only state this binding tracks.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
