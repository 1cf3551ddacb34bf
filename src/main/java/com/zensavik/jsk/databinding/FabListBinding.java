/*
 * Binds a layout of six mapped views, a RelativeLayout root plus five views found by id, and
 * passes the five id views to the FabRecyclerBinding superclass. The public constructor runs
 * mapBindings once to fill a six-slot array, the private constructor casts each slot and keeps the
 * root, and invalidateAll then queues the first rebind. The only state is dirtyFlags, read and
 * written under the instance lock. No variables or observed fields feed it, so executeBindings has
 * nothing to bind and only clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabListBinding extends FabRecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout8;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, the
     * single flag this binding uses.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slot 0 is kept for the root view, so id slots start at 1 and must stay below the array
        // size of 6 passed to mapBindings.
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(R.id.tv_unlock, 2);
        viewIdMap.put(R.id.total_text, 3);
        viewIdMap.put(R.id.recycler_layout, 4);
        viewIdMap.put(R.id.fab_button, 5);
    }

    public FabListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FabListBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the superclass order, not
        // slot order, and each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[5]
                , (LinearLayout) bindings[1], (RecyclerViewLayout) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[3]
        );
        this.rootLayout8 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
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
        // Nothing is observed, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
