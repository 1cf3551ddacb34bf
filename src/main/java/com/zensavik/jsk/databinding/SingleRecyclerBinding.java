/*
 * Binds a layout whose RelativeLayout root holds a single RecyclerViewLayoutV2, with no variables
 * or expressions. mapBindings fills two slots, and the private constructor passes slot 1 to the
 * parent and keeps slot 0 as mRoot. Each binding pass only resets mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public class SingleRecyclerBinding extends RecyclerV2Binding2 {




    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes ;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;


    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.Wo, 1);
    }

    public SingleRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root at 0 and the Wo view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // Only bit 1 is set here; the initial -1 already includes it, so either value makes
            // hasPendingBindings return true.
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
        // With nothing to bind, the pass just clears the flags under the same lock the other
        // methods use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SingleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerViewLayoutV2) bindings[1]
        );
        mRoot = (RelativeLayout) bindings[0];
        // Clears the root's view tag and then tags the root with this binding, before
        // invalidateAll schedules the first pass.
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
