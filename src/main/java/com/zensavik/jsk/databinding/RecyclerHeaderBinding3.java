/*
 * Binds a layout whose RelativeLayout root holds two plain Views and a RecyclerViewLayoutV2, with
 * no variables or expressions. mapBindings fills four slots, and the private constructor passes
 * slots 1 to 3 to the parent and keeps slot 0 as mRoot. Every binding pass only resets
 * mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public class RecyclerHeaderBinding3 extends RecyclerViewPanelBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so the binding counts as pending until its first pass;
     * invalidateAll then sets only bit 1.
     */
    private long mDirtyFlags = -1L;


    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.vO, 1);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdIO, 2);
        sViewsWithIds.put(ResourceIds.Ids2.Wo, 3);
    }

    public RecyclerHeaderBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {




        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private RecyclerHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first as the RecyclerViewLayoutV2, then slots 1 and 2 as Views; a type
        // change in the layout fails these casts at construction.
        super(bindingComponent, root, 0
                , (RecyclerViewLayoutV2) bindings[3]
                , (View) bindings[1]
                , (View) bindings[2]
        );
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the first pass is scheduled only once every
        // field is assigned.
        invalidateAll();
    }

}
