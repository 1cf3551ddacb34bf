/*
 * Binds a RelativeLayout-rooted layout to RecyclerPageBinding21; the layout holds a
 * RecyclerViewLayoutV2 and two plain views. mapBindings collects these three id-mapped views into
 * slots 1 to 3 beside the root at 0, and the private constructor passes them on. No variables
 * exist, so rebinding only sets and clears dirtyBits.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerLayoutBindingImpl extends RecyclerPageBinding21 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.topDividerView, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.bottomDividerView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerLayout, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;

    private long dirtyBits = -1;

    public RecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerLayout's slot 3 comes first, then topDividerView and bottomDividerView from
        // slots 1 and 2, matching the super constructor's parameters.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);

        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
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
            // The bind pass has no views to update and only resets the flag.
            dirtyBits = 0;
        }
    }
}
