/*
 * Binds a LinearLayout row holding two image views to ImagePairBinding2's fields, with no
 * variables or observed data. mapBindings fills a 3-slot array, the private constructor casts the
 * slots, and invalidateAll marks the binding dirty so the scheduled executeBindings runs once and
 * only clears mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * 数据绑定实现：根布局为 LinearLayout，含 2 个 AppCompatImageView，无绑定变量。
 */
public class ImageRowBinding extends ImagePairBinding2 {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the root at slot 0, which is why mapBindings is given a count of 3.
        sViewsWithIds.put(R.id.iv_image_start, 1);
        sViewsWithIds.put(R.id.iv_image_end, 2);
    }

    @NonNull
    private final LinearLayout mRootView;

    /**
     * -1 sets every bit, so the binding counts as pending until the first bind pass clears it.
     */
    private long mDirtyFlags = -1;

    public ImageRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private ImageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slot 2 (iv_image_end) before slot 1 (iv_image_start); swapping these
        // casts would swap the two image fields.
        super(bindingComponent, root, 0
     , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                                );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Run last so the scheduled bind sees the finished object.
        invalidateAll();
    }


}
