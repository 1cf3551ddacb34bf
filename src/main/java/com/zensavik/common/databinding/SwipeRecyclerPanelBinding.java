/*
 * Concrete binding whose root is a RelativeLayout; it extends ListPageBinding and hands it nine
 * views found by id. mapBindings fills a ten-slot array from sViewsWithIds. The private
 * constructor passes slots 7, 6, 5, 4, 8, 9, 3, 2 and 1 up in that order, keeps slot 0 as a
 * private root, tags itself on the root and marks the binding dirty. With no variables or observed
 * fields, the dirty flag only records that the first executeBindings pass has not yet run.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import shape.meng.com.shape.TextShape;

public class SwipeRecyclerPanelBinding extends ListPageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // closeButton and confirmButton come from R.id, the rest from ResourceIds; slot 9
        // (confirmButton) is cast to TextShape and slot 1 (closeButton) is passed as a plain View.
        sViewsWithIds.put(com.zensavik.common.R.id.closeButton, 1);
        sViewsWithIds.put(ResourceIds.Id.titleText, 2);
        sViewsWithIds.put(ResourceIds.Id.thirdShape, 3);
        sViewsWithIds.put(ResourceIds.Id.swipeRecyclerView, 4);
        sViewsWithIds.put(ResourceIds.Id.recyclerView, 5);
        sViewsWithIds.put(ResourceIds.Id.ordinaryViewLayout, 6);
        sViewsWithIds.put(ResourceIds.Id.linearContainer, 7);
        sViewsWithIds.put(ResourceIds.Id.firstShape, 8);
        sViewsWithIds.put(com.zensavik.common.R.id.confirmButton, 9);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout2;

    public SwipeRecyclerPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SwipeRecyclerPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (OrdinaryViewLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRecyclerView) bindings[4]
            , (TextShape) bindings[8]
            , (TextShape) bindings[9]
            , (TextShape) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // there.
        this.rootLayout2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes this write visible to executeBindings and hasPendingBindings on
                // any thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
