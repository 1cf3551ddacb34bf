package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * This only forwards binding work to the included navigation_bar_logo_share_white_bg binding. The
 * header, titles and recycler are plain views looked up by id.
 */
public class NavShareBinding extends HeaderRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsSparse;
    /**
     * -1 keeps every bit set until the first invalidateAll. Afterwards bit 1 marks an
     * includeEmpty change, and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    // Included navigation bar at slot 1, plain views with ids at slots 2..6
    static {
        // The 7 slots must match mapBindings: the root at 0, the include at 1, and linear_header,
        // shape_header, text_title, text_subtitle and recycler_layout at 2..6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"navigation_bar_logo_share_white_bg",}, new int[]{1,}, new int[]{R.layout.navigation_bar_logo_share_white_bg});
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.linear_header, 2);
        viewIdsSparse.put(R.id.shape_header, 3);
        viewIdsSparse.put(R.id.text_title, 4);
        viewIdsSparse.put(R.id.text_subtitle, 5);
        viewIdsSparse.put(R.id.recycler_layout, 6);
    }

    public NavShareBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsSparse));
    }

    private NavShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter list, not slot order: bindings[6], the recycler, is
        // passed third. A single local field, id 0, watches includeEmpty.
        super(bindingComponent, root, 1
                , (IconGridBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerViewLayout) bindings[6]
                , (TextShape) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Registers includeEmpty as contained, so it executes whenever this binding executes.
        this.setContainedBinding(includeEmpty);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag left on the root by mapping. setRootTag then ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onLogoShareChanged(IconGridBinding logoShare, int fieldId) {
        // A field id other than 0 is ignored and reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // includeEmpty gets the same owner, so both bindings stop and start observing together.
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also true when only includeEmpty has pending work.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, dropping any bit 1. includeEmpty is invalidated directly below.
            dirtyFlags = 2L;
        }
        includeEmpty.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onLogoShareChanged((IconGridBinding) observable, fieldId);
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the flags are reset and outside the lock, so a change during this call marks
        // the binding dirty again.
        executeBindingsOn(this.includeEmpty);
    }
}
