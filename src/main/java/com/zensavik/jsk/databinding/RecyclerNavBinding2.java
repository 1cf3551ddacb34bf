/*
 * Binds a layout whose RelativeLayout root holds an included header and four id-tagged views to
 * the fields of RecyclerLayoutBinding13. The static tables make mapBindings fill six slots, which
 * the private constructor casts and passes up before calling invalidateAll. Only the header
 * include is observed. A whole-object change on it sets bit 0, and the lifecycle owner,
 * invalidation, pending check and execution are forwarded to it, since this layout evaluates no
 * expressions itself.
 */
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public class RecyclerNavBinding2 extends com.zensavik.jsk.databinding.RecyclerLayoutBinding13 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root 0, include 1, and v_obs, rlv, ll_scan and tv_msg at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header include is found under the root in slot 0 and its binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{com.app.resources.R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.v_obs, 2);
        sViewsWithIds.put(com.app.resources.R.id.rlv, 3);
        sViewsWithIds.put(com.app.resources.R.id.ll_scan, 4);
        sViewsWithIds.put(com.app.resources.R.id.tv_msg, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: included header changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public RecyclerNavBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the view tree once; the private constructor only unpacks the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the header. The superclass order differs from slot order: ll_scan
        // at slot 4 comes second as the LinearLayout, and v_obs at slot 2 comes last as a plain
        // View.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerViewLayoutV2) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        // Registers the header as a nested binding of this one.
        this.setContainedBinding(includeHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's mapping tag has served its purpose once mapping is done.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Switches the flags from the initial -1 to bit 1 and schedules binding.
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0 and returns true; other ids return false and trigger nothing.
     */
    private boolean onIncludeChanged(ImageTextBinding8 includeHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner as this binding.
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header makes this binding pending as well.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is discarded, because a full rebind subsumes a header change.
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own views are rebound on the next pass.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here; all ids report true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast matches the type passed for slot 1 in the constructor.
                return onIncludeChanged((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the header executes, so a change during that run marks the flags
            // again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }
}
