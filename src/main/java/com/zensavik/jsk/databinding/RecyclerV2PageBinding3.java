/*
 * Binds a six-slot section page to RecyclerSectionV2Binding. The root RelativeLayout at slot 0 is
 * kept here, slot 1 is the included ImageTextBinding8 reached as toolbar, and slots 2 to 5 are
 * views found by id. The constructor maps the tree, casts slots into the superclass, adopts the
 * toolbar and marks everything dirty. Passes only clear mDirtyFlags and run the toolbar. A toolbar
 * change on local field 0, field 0 sets bit 0 and requests another pass.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class RecyclerV2PageBinding3 extends RecyclerSectionV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * This is the root from slot 0, kept here since the superclass takes no argument for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // The size 6 must equal the count given to mapBindings. Slot 1 takes the
        // common_navigation_bar_white_bg include under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"common_navigation_bar_white_bg"}
            , new int[] {1}
            , new int[] {ResourceIds.Layouts.common_navigation_bar_white_bg});
        // Each slot must match its cast below: 2 is a View, 3 a RecyclerViewLayoutV2, 4 a
        // LinearLayout and 5 a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.section_line_view, 2);
        sViewsWithIds.put(ResourceIds.Ids2.recycler_view_layout, 3);
        sViewsWithIds.put(ResourceIds.Ids2.section_linear_layout, 4);
        sViewsWithIds.put(ResourceIds.Ids2.section_text, 5);
    }

    public RecyclerV2PageBinding3(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerV2PageBinding3(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // One observed field, the toolbar at local id 0. Arguments are in superclass order, not
        // slot order.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        // Makes this binding the container of toolbar.
        setContainedBinding(toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done.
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
                // Assigns 0x2, so a pending bit 0 is absorbed into the full pass.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is dirtied too; otherwise executeBindingsOn would find nothing to do in it.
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
        // The toolbar's own pending work keeps this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the toolbar runs, so a change arriving during it sets bit 0 again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variable, @Nullable final Object variableValue)  {
        // this layout declares no variables
        boolean variableSet = true;
        // Returns true for any id and value and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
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
     * fieldId 0 ORs in bit 0 (0x0 becomes 0x1) and returns true so the base class schedules a
     * pass. Any other id returns false.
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
