/*
 * Binds a LinearLayout root and one view found by id, a RecyclerViewLayout at slot 1, which goes
 * to the RecyclerListBinding3 superclass. mapBindings fills a two-slot array, the private
 * constructor casts and keeps both views, and invalidateAll queues the first rebind. With no
 * variables or observed fields, dirtyFlags only records that a rebind is pending, and
 * executeBindings clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class RecyclerLinearBinding2 extends RecyclerListBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, so the only id view takes slot 1 of the two-slot array passed to
        // mapBindings.
        viewIdMap.put(R.id.recycler_layout, 1);
    }

    public RecyclerLinearBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private RecyclerLinearBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. If the layout's view at slot 1 is not a
        // RecyclerViewLayout, this cast throws.
        super(bindingComponent, root, 0, (RecyclerViewLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here. Any non-zero value keeps hasPendingBindings true.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}
