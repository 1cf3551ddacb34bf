/*
 * Binds a LinerLayoutShape root and five TextViews to StatsTextBinding's fields, with no variables
 * or observed data. mapBindings fills a 6-slot array from sViewsWithIds, the private constructor
 * casts the slots into the superclass, and invalidateAll marks the binding dirty. The scheduled
 * executeBindings only clears mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * 数据绑定实现：根布局为 LinerLayoutShape，含 5 个 TextView，无绑定变量。
 */
public class ShapeTextBinding2 extends StatsTextBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids at slots 1 to 5 plus the root at slot 0 give the count of 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_shape_third, 3);
        sViewsWithIds.put(R.id.tv_shape_fourth, 4);
        sViewsWithIds.put(R.id.tv_shape_fifth, 5);
    }

    /**
     * Typed as LinerLayoutShape, so the view in slot 0 must be that type or the cast in the
     * private constructor fails.
     */
    @NonNull
    private final LinerLayoutShape mRootView;

    private long mDirtyFlags = -1;

    public ShapeTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
            synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ShapeTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slot 5, 2, 3, 1, 4, so tv_shape_fifth goes first and tv_content
        // fourth; keep each cast with its slot when editing.
        super(bindingComponent, root, 0
     , (android.widget.TextView) bindings[5]
                                , (android.widget.TextView) bindings[2]
                                , (android.widget.TextView) bindings[3]
                                , (android.widget.TextView) bindings[1]
                                , (android.widget.TextView) bindings[4]
                                );
        this.mRootView = (shape.meng.com.shape.LinerLayoutShape) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
