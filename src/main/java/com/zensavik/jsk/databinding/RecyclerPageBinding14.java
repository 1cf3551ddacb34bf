/*
 * Binds a six-slot list page to RecyclerPageBinding12. Slot 0 is the root RelativeLayout kept
 * here, slot 1 is an included ImageRelativeBinding reached as includedTitle, and slots 2 to 5 are
 * a LinearLayout, two TextViews and a RecyclerViewLayout. Every pass only clears mDirtyFlags and
 * runs includedTitle. A change the include reports under field 0 sets bit 0 and requests another
 * pass.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class RecyclerPageBinding14 extends RecyclerPageBinding12  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: included title changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // The size 6 must equal the count passed to mapBindings. Slot 1 takes the
        // navigation_bar_bg_white_view include placed under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"navigation_bar_bg_white_view"}
            , new int[] {1}
            , new int[] {ResourceIds.Layouts.navigation_bar_bg_white_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.page_linear_layout, 2);
        sViewsWithIds.put(ResourceIds.Ids2.page_text_first, 3);
        sViewsWithIds.put(ResourceIds.Ids2.page_text_second, 4);
        sViewsWithIds.put(ResourceIds.Ids2.recycler_view_layout, 5);
    }

    public RecyclerPageBinding14(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBinding14(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // One observed field, the include. Arguments follow the superclass order: the include,
        // slot 2, slot 5, then slot 4 before slot 3.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Routes includedTitle's rebind requests through this binding.
        setContainedBinding(includedTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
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
                // 0x2 replaces any pending bit 0, since a full pass covers both.
                mDirtyFlags = 0x2L;
        }
        // The include is dirtied too, so the next pass reaches its bindings.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work also counts as pending here.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change arriving during it is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean setVariable(int variable, @Nullable final Object variableValue)  {
        // this layout declares no variables
        boolean variableSet = true;
        // Returns true for every id and value and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the include and the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNavigationBarBgModel((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
    }

    /**
     * fieldId 0 ORs in bit 0 (0x0 becomes 0x1) and returns true so the base class asks for a pass.
     * Other ids return false.
     */
    private boolean onChangeNavigationBarBgModel(ImageRelativeBinding NavigationBarBgModel, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                    }
        }
        return false;
    }
}
