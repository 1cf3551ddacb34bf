/*
 * Binds a footer layout that holds two line views and a RecyclerViewLayoutV2. mapBindings fills a
 * 4-slot array whose slot 0 is the root RelativeLayout. The private constructor passes the typed
 * slots to the superclass and schedules a rebind that does nothing except clear mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public class RecyclerFooterBinding3 extends RecyclerDividerBinding2{
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;
    
    static {
        // Slots 1 to 3 are taken by viewTopLine, viewBottomLine and recyclerLayout, so a new
        // mapped id would need slot 4 and an array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopLine, 1);
        sViewsWithIds.put(R.id.viewBottomLine, 2);
        sViewsWithIds.put(R.id.recyclerLayout, 3);
    }
    
    public RecyclerFooterBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private RecyclerFooterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in superclass order, 3 then 1 then 2, so recyclerLayout comes before
        // the two lines. Reordering these casts hands the wrong view to each superclass field.
        super(bindingComponent, root, 0
                , (RecyclerViewLayoutV2) bindings[3]
                , (View) bindings[1]
                , (View) bindings[2]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are non-zero from construction until the first executeBindings, and again
            // after each invalidateAll.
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
        // Sets the flag before requestRebind so a pending check made before the rebind runs sees
        // work outstanding.
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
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
}
