/*
 * Binds a RelativeLayout screen whose slot 1 is an included navigation bar with its own
 * ImageTextBinding8 binding, exposed as header, plus four id-mapped views. The include is a child
 * binding: setContainedBinding ties it to this one, and setLifecycleOwner, hasPendingBindings,
 * invalidateAll and executeBindings each pass the call on to header after handling this binding.
 * The include is also watched as local field 0, so a change it reports with field id 0 sets bit 1
 * of mDirtyFlags and returns true to ask for a rebind.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * 数据绑定实现：根布局为 RelativeLayout，位置 1 为 include 的 common_navigation_bar_white_bg。
 */
public class NavRecyclerBinding extends RecyclerViewLayoutBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the bindings array; setIncludes says the view in slot 0, the root, holds
        // one include that mapBindings inflates into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_nav_line, 2);
        sViewsWithIds.put(R.id.recycler_layout, 3);
        sViewsWithIds.put(R.id.ll_nav_bottom, 4);
        sViewsWithIds.put(R.id.tv_nav_bottom, 5);
    }

    @NonNull
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1;

    public NavRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks this binding dirty; any other id returns false and triggers nothing
     * here.
     */
    private boolean onIncludeChanged(ImageTextBinding8 component,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so observers inside header use the same owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after our own flags and outside the lock, so a clean parent with a dirty header
        // still reports pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 2 means a full rebind; bit 1 is kept for header changes from
                // onIncludeChanged, so the two never collide.
                mDirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((ImageTextBinding8) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
            synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, so a header change arriving during this call sets bit 1 again
        // instead of being lost.
        executeBindingsOn(header);
    }

    private NavRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving the include the slot 0 that onFieldChange checks.
        super(bindingComponent, root, 1
     , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                                , (android.widget.LinearLayout) bindings[4]
                                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
                                , (android.widget.TextView) bindings[5]
                                , (android.view.View) bindings[2]
                                );
        // Comes before invalidateAll, so header is already contained when it is invalidated and
        // rebound.
        setContainedBinding(header);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
