/*
 * Maps a six-slot layout. The root RelativeLayout is kept here, and slots 2 to 5 (a line View, a
 * RecyclerViewLayoutV2, a LinearLayout and a TextView) go to the superclass. invalidateAll sets
 * bit 1 and dirties the toolbar, and executeBindings clears the flags and runs it. A toolbar
 * change on field 0 sets bit 0, so hasPendingBindings reports true until the next pass.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

/**
 * Binds the nav section page to the fields of RecyclerSectionBinding2. Its only nested work is
 * the toolbar include at slot 1.
 */
public class RecyclerV2NavPageBinding extends RecyclerSectionBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * This is the root from slot 0; the superclass constructor takes no argument for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Six slots to match mapBindings. Index 0 puts the include directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"common_navigation_bar_white_bg"}
            , new int[] {1}
            , new int[] {ResourceIds.Layouts.common_navigation_bar_white_bg});
        // These slot numbers must agree with the casts below: 2 is a View, 3 a
        // RecyclerViewLayoutV2, 4 a LinearLayout and 5 a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.section_line_view, 2);
        sViewsWithIds.put(ResourceIds.Ids2.recycler_view_layout, 3);
        sViewsWithIds.put(ResourceIds.Ids2.section_linear_layout, 4);
        sViewsWithIds.put(ResourceIds.Ids2.section_text, 5);
    }

    public RecyclerV2NavPageBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerV2NavPageBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // One observed field, the toolbar. Arguments follow the superclass order, so slot 4
        // precedes slot 3 and slot 2 comes last.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after the slot array has been built.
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
                // 0x2 overwrites a pending 0x1, since the full pass covers the toolbar too.
                mDirtyFlags = 0x2L;
        }
        // Dirties the toolbar, so the coming pass reaches its bindings.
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
        // The toolbar tracks its own pending state, so it is checked outside the lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a toolbar change during the pass is kept as bit 0.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variable, @Nullable final Object variableValue)  {
        // this layout declares no variables
        boolean variableSet = true;
        // Returns true for any input; nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle owner.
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
     * fieldId 0 ORs in bit 0 and returns true to request a pass; other ids return false and leave
     * the flags unchanged.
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
