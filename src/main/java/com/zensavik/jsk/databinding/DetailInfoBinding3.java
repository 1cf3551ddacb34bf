/*
 * Binds a five-slot row layout with no includes to RowTitleBinding. The root LinearLayout at slot
 * 0 is kept here, and slots 1 to 4 go to the superclass. No fields are observed, so the only state
 * is mDirtyFlags: invalidateAll sets it and executeBindings clears it, with no view writes in
 * between.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.resources.ResourceIds;

public class DetailInfoBinding3 extends RowTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * This is the root from slot 0, cast and kept here because the superclass constructor takes
     * only slots 1 to 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // There are no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.line_view, 1);
        sViewsWithIds.put(ResourceIds.Ids2.row_relative_layout, 2);
        sViewsWithIds.put(ResourceIds.Ids2.row_text_first, 3);
        sViewsWithIds.put(ResourceIds.Ids2.row_text_second, 4);
    }

    public DetailInfoBinding3(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DetailInfoBinding3(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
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
                // Bit 0 is the full-rebind bit here, since there is no include to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written, so a pass just ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable final Object variableValue)  {
        // this layout declares no variables
        boolean variableSet = true;
        // Accepts any id and value, stores nothing and returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
