/*
 * Binds a RelativeLayout root and one view found by id, a RecyclerViewLayoutV2 at slot 1, for the
 * RecyclerV2Binding superclass. The public constructor maps a two-slot array, and the private one
 * casts it, keeps the root and queues the first rebind through invalidateAll. dirtyFlags only
 * marks a pending rebind, since no variables or fields are observed, and executeBindings clears
 * it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public class RecyclerViewBinding extends RecyclerV2Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 is an int literal widened to long, so every bit is set, the same as -1L.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, so the one id view takes slot 1 of the two slots.
        viewIdMap.put(R.id.recycler_layout, 1);
    }

    public RecyclerViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means no observed local fields. The cast throws if the layout's slot-1 view is
        // another type.
        super(bindingComponent, root, 0
                , (RecyclerViewLayoutV2) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read, then setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. hasPendingBindings stays true until executeBindings
            // resets it to 0.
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
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
