/*
 * Binds the views of a layout with five TextViews and a LinearLayout root to
 * TextGroupLayoutBinding. The public constructor asks mapBindings for six slots, five filled
 * through the id map. The private constructor passes slots 1 to 5 up in a reordered sequence and
 * keeps slot 0 as rootLayout. The dirty flag, under the instance lock, is set by construction and
 * by invalidateAll and cleared by executeBindings, which writes nothing to the text views.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextStackBinding extends TextGroupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdVF, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdZw, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdVD, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdQF, 4);
        // resourceIdTv takes slot 5, which the super call receives first.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdTv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set initially, so a pass counts as pending right away.
     */
    private long dirtyFlags = -1L;
    public TextStackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 fits slot 0 and the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextStackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: 5, 2, 3, 4, then 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on the root itself before setRootTag attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
