/*
 * Binds a page layout holding a content LinearLayout, a RecyclerView, a RecyclerViewLayoutV2, an
 * OrdinaryViewLayout and a line view. mapBindings gathers them into a 6-slot array under the
 * indices in sViewsWithIds. The private constructor casts them into the superclass. Binding state
 * is the single mDirtyFlags value: it is set by invalidateAll and cleared by executeBindings, and
 * it is read under the same lock by hasPendingBindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public class RecyclerPageBinding16 extends RecyclerListBinding10{
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;
    
    static {
        // Index 0 is kept for the root RelativeLayout, so the five mapped ids take indices 1 to 5
        // and the array size passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.recyclerLayout, 4);
        sViewsWithIds.put(R.id.ordinaryLayout, 5);
    }
    
    public RecyclerPageBinding16(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order here is slot 2 (llContent), 5 (ordinaryLayout), 4 (recyclerLayout), 3
        // (rvList), 1 (viewLine). Each cast must match the view type that mapBindings actually
        // found for that id.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (OrdinaryViewLayout) bindings[5]
                , (RecyclerViewLayoutV2) bindings[4]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before any rebind is requested.
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty, which matches the 0
        // observed fields given to the superclass.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
