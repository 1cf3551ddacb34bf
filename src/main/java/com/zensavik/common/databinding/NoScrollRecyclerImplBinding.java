/*
 * Concrete NoScrollRecyclerBinding. mapBindings gathers the root and six id-tagged views into a
 * seven-slot array, and the private constructor hands all seven to the superclass. The binding
 * then tags itself on the root and marks itself dirty. Nothing is bound to views, so
 * executeBindings only clears the flag.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.NoScrollRecyclerView;

import shape.meng.com.shape.TextShape;

public class NoScrollRecyclerImplBinding extends NoScrollRecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.Id.titleText, 1);
        sViewsWithIds.put(ResourceIds.Id.scrollView, 2);
        sViewsWithIds.put(ResourceIds.Id.noScrollRecyclerView, 3);
        sViewsWithIds.put(ResourceIds.Id.linearContainer, 4);
        // These two ids come from R.id rather than ResourceIds; slots 5 and 6 are cast to
        // TextShape and become firstShape and secondShape.
        sViewsWithIds.put(com.zensavik.common.R.id.cancelButton, 5);
        sViewsWithIds.put(com.zensavik.common.R.id.confirmButton, 6);
    }

    private long mDirtyFlags = -1L;

    public NoScrollRecyclerImplBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root at 0 and one per entry of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoScrollRecyclerImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (NoScrollRecyclerView) bindings[3]
            , (NestedScrollView) bindings[2]
            , (TextShape) bindings[5]
            , (TextShape) bindings[6]
            , (TextView) bindings[1]
            );
        // rootLayout is the inherited field, so this can only run after super has assigned it from
        // slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the flag is -1
            // and then 1 before that.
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
