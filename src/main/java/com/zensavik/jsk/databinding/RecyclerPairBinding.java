/*
 * Binds a RelativeLayout root and three views found by id, two plain views and a
 * RecyclerViewLayoutV2, which go to the RecyclerPageBinding4 superclass. mapBindings fills a
 * four-slot array once, the private constructor casts the slots and keeps the root, and
 * invalidateAll queues the first rebind. dirtyFlags is the only state. With no variables or
 * observed fields to feed it, executeBindings just resets it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public class RecyclerPairBinding extends RecyclerPageBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // The three id views take slots 1 to 3. Slot 0 is the root, so the array size passed to
        // mapBindings is 4.
        viewIdMap.put(R.id.status_bar_view, 1);
        viewIdMap.put(R.id.divider_view, 2);
        viewIdMap.put(R.id.recycler_layout, 3);
    }

    public RecyclerPairBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private RecyclerPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 3 comes first, then slots 1
        // and 2. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (RecyclerViewLayoutV2) bindings[3]
                , (View) bindings[1], (View) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used, and setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag in use, so hasPendingBindings reports true until executeBindings
            // resets it.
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
