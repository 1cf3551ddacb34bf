/*
 * Binds a three-slot container to RecyclerListBinding9. The root LinearLayout at slot 0 stays
 * here, slot 1 is the included ImageTextBinding8 used as toolbar, and slot 2 is a
 * RecyclerViewLayoutV2. Each pass clears mDirtyFlags and runs the toolbar. A toolbar change under
 * local field 0, field 0 sets bit 0 and returns true, so another pass is scheduled.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class RecyclerV2ContainerBinding extends RecyclerListBinding9  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Three slots: the root, the common_navigation_bar_white_bg include at slot 1, and one
        // id-mapped view at slot 2. This must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"common_navigation_bar_white_bg"}
            , new int[] {1}
            , new int[] {ResourceIds.Layouts.common_navigation_bar_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.recycler_view_layout, 2);
    }

    public RecyclerV2ContainerBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerV2ContainerBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // One observed field, the toolbar at local id 0.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[2]
        );
        // Makes this binding the container of toolbar, so the toolbar's rebind requests go through
        // it.
        setContainedBinding(toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the slot array exists.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty so they are rebound during the next call to {@link #executeBindings()}.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 only, so a pending bit 0 is folded into the full pass.
                mDirtyFlags = 0x2L;
        }
        // Dirties the toolbar, so the next executeBindingsOn has work to do there.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change during it sets bit 0 again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variable, @Nullable final Object variableValue)  {
        // this layout declares no variables
        boolean variableSet = true;
        // Returns true for any id and value without storing it.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Toolbar observers use the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCommonNavBarModel((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
    }

    /**
     * Field 0 sets bit 0 (for example, 0x2 becomes 0x3) and returns true. Any other field returns
     * false without touching the flags.
     */
    private boolean onChangeCommonNavBarModel(ImageTextBinding8 CommonNavBarModel, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                    }
        }
        return false;
    }
}
