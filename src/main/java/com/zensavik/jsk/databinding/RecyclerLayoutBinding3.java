/*
 * Binds a LinearLayout that holds an included white navigation bar view and a recycler layout. The
 * nested bar is watched as local field 0: its whole-object changes set a dirty bit and request a
 * rebind, and each rebind clears the mask and then runs the bar's bindings. Lifecycle owner,
 * invalidation and pending checks are forwarded to the bar.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class RecyclerLayoutBinding3 extends RecyclerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by the header; 2 is set by invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // Three slots: root, the navigation_bar_bg_white_view include placed in slot 1 under the
        // root, and the recycler view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RecyclerLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Fires for fieldId 0, the whole-object notice, and returns true so a rebind is requested;
     * other ids are ignored.
     */
    private boolean onChangeIncludeNavigationBarView(ImageRelativeBinding imageRelativeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private RecyclerLayoutBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 marks one observed local field, the header in slot 1; the recycler layout comes
        // from slot 2.
        super(dataBindingComponent, root, 1, (ImageRelativeBinding) bindings[1], (RecyclerViewLayout) bindings[2]);

        mDirtyFlags = -1L;
        setContainedBinding(header);

        mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag left for the mapping step; the binding itself is then stored on
        // the root.
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the header too means a later executeBindingsOn refreshes it fully rather
        // than only its dirty parts.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeNavigationBarView((ImageRelativeBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(header);
    }
}
