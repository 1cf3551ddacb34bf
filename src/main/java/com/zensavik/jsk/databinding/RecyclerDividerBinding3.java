/*
 * Binds a layout whose root RelativeLayout holds a RecyclerViewLayoutV2 and two plain views, and
 * passes them to RecyclerLayoutV2Binding2. mapBindings fills a four-slot array from sViewsWithIds,
 * and the private constructor casts each slot. With no variables bound, a rebind only clears
 * mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;

public class RecyclerDividerBinding3 extends RecyclerLayoutV2Binding2
 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3; slot 0 is the root, which is why 4 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.resIdVO, 1);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdIO, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWo, 3);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    public RecyclerDividerBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerDividerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler layout comes from slot 3, the resIdWo view, even though it is the first
        // argument; the order follows the superclass parameters, so a renumbered slot needs its
        // cast moved.
        super(bindingComponent, root, 0
            , (RecyclerViewLayoutV2) bindings[3]
            , (View) bindings[1]
            , (View) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag and calling setRootTag attach this binding to the root view for
        // later lookup.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean invalidateAll has run and executeBindings has not yet cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields that could dirty the binding.
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
