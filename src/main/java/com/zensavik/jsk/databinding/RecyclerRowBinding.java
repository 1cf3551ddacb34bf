/*
 * Binds a LinearLayout holding a TextView at slot 1 and a RecyclerViewLayoutV2 at slot 2 to
 * RecyclerTitleBinding's fields, with no variables or observed data. The public constructor maps a
 * 3-slot array and the private one casts it, then invalidateAll marks the binding dirty and
 * schedules executeBindings, which only clears mDirtyFlags so hasPendingBindings turns false.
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
 * 数据绑定实现：根布局为 LinearLayout，含 1 个 TextView 和 1 个 RecyclerViewLayoutV2，无绑定变量。
 */
public class RecyclerRowBinding extends RecyclerTitleBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both ids sit after the root at slot 0, so mapBindings gets a count of 3.
        sViewsWithIds.put(R.id.service_phone, 1);
        sViewsWithIds.put(R.id.recycler_layout, 2);
    }

    @NonNull
    private final LinearLayout mRootView;

    private long mDirtyFlags = -1;

    public RecyclerRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
                // 1 is the only bit used here; there is no include whose changes need a separate
                // bit.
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

    private RecyclerRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler at slot 2 comes first in the superclass order, then the TextView at slot 1;
        // each cast must match the view type found at its slot.
        super(bindingComponent, root, 0
     , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[2]
                                , (android.widget.TextView) bindings[1]
                                );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
