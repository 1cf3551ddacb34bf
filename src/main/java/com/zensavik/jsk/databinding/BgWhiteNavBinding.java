/*
 * Binds a layout whose RelativeLayout root contains an included navigation bar and three id-tagged
 * views to the fields of NestedScrollShapeBinding. mapBindings fills five slots from the static
 * tables, the private constructor casts them into the superclass, and the constructor then
 * requests a full rebind. The include is the sole observed field. Its whole-object changes set bit
 * 0, and invalidation, pending checks, lifecycle owner and execution are all passed on to it,
 * because the layout itself binds no expressions.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import shape.meng.com.shape.TextShape;

public class BgWhiteNavBinding extends com.zensavik.jsk.databinding.NestedScrollShapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the include at 1 and rl_parent, iv_scant_code and io at 2 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The navigation bar include sits under the slot-0 root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{com.app.resources.R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.rl_parent, 2);
        sViewsWithIds.put(com.app.resources.R.id.iv_scant_code, 3);
        sViewsWithIds.put(com.app.resources.R.id.io, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: included bar changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public BgWhiteNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BgWhiteNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 holds the include. Casts follow the slot, not the id name: rl_parent
        // at slot 2 is passed as the NestedScrollView, and slots 3 and 4 become the two TextShape
        // views.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (NestedScrollView) bindings[2]
                , (TextShape) bindings[3]
                , (TextShape) bindings[4]
        );
        // Links the include to this binding as a nested child binding.
        this.setContainedBinding(includeBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's mapping tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with bit 1 and posts the first rebind.
        invalidateAll();
    }

    /**
     * Field id 0 marks bit 0 and reports the change as handled; other ids return false and leave
     * the flags alone.
     */
    private boolean onIncludeChanged(ImageRelativeBinding includedBar, int fieldId) {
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
        // The include gets the same lifecycle owner, so both bindings observe with the same owner.
        this.includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included bar has unexecuted work.
        if (this.includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites bit 0 with bit 1, since a full rebind already includes the include's
            // change.
            dirtyFlags = 0x2L;
        }
        // Invalidates the bar too, so the full pass reaches its views.
        this.includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the include runs, so a change made meanwhile
            // sets them again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeBar);
    }
}
