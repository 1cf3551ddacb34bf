/*
 * Wires a RelativeLayout screen with an included navigation bar, a title TextView and a
 * RecyclerViewLayout into RecyclerTextBinding4's fields. The included binding is the single
 * observed field. Its change notifications feed onFieldChange, which sets dirty bits under
 * synchronized(this) and schedules a rebind. executeBindings then delegates to the included
 * binding and updates no view of its own.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class RecyclerLayoutBinding16 extends RecyclerTextBinding4 {

    /**
     * Four slots: 0 is the root, 1 is the included bar binding, and 2 and 3 are the id-mapped
     * views below.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set means pending until the first executeBindings. Bit 0x1 marks an included-bar
     * change and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listTitleText, 2);
        viewsWithIds.put(R.id.recyclerLayout, 3);
    }


    public RecyclerLayoutBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RecyclerLayoutBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. The slot indexes in the casts must agree with viewsWithIds, or
        // the wrong view type reaches super and the cast fails.
        super(bindingComponent, root, 1, (ImageRelativeBinding) bindings[1]
                , (RecyclerViewLayout) bindings[3]
                , (TextView) bindings[2]
        );

        // Must follow super, which assigns includedBinding, so the child routes rebind requests
        // through this binding.
        setContainedBinding(this.includedBinding);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag consumed during mapping, then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked under the lock first. The included binding is asked only
            // if they are zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full invalidation also re-runs the navigation bar's
        // bindings.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and value, including null, without storing either.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ImageRelativeBinding IncludedBinding, int fieldId) {
        // Only fieldId 0 ORs in 0x1 and returns true, prompting a rebind. Other ids leave flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No view in this layout has expressions of its own, so the pass only resets flags and
        // runs the included binding.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
