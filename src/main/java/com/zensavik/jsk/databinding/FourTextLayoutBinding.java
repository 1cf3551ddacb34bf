/*
 * Concrete binding for a layout with four id-bearing views and no bound expressions. The public
 * constructor finds the views with ViewDataBinding.mapBindings, and the private one passes them to
 * LinearTextBinding2, clears a view tag, registers the root and calls invalidateAll. That marks
 * the binding dirty and requests a rebind; executeBindings then only clears mDirtyFlags, which is
 * what hasPendingBindings reads.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class FourTextLayoutBinding extends LinearTextBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array; slot 0 is not listed, so these ids fill
        // slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.four_text_first, 1);
        sViewsWithIds.put(R.id.four_text_container, 2);
        sViewsWithIds.put(R.id.four_text_second, 3);
        sViewsWithIds.put(R.id.four_text_third, 4);
    }

    public FourTextLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 is slot 0 plus the four ids; sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FourTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, not index order: 2, 0, 1, 4, 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.panelB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value means a rebind is pending; the constructor narrows it from -1 to 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every id and value and stores nothing, since executeBindings reads no variables.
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
            // With nothing to bind, a rebind only clears the flags, under the same lock that sets
            // them.
            mDirtyFlags = 0;
        }
    }
}
