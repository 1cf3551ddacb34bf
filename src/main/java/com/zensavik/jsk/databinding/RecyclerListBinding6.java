/*
 * Binds a layout whose LinearLayout root holds another LinearLayout, three TextViews and a
 * RecyclerViewLayout, with no variables or expressions. mapBindings collects six slots, and the
 * private constructor hands slots 1 to 5 to the parent and keeps slot 0 as mRoot. Binding passes
 * only reset mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public class RecyclerListBinding6 extends RecyclerPageBinding7 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;


    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.ui, 1);
        sViewsWithIds.put(ResourceIds.Ids2.FL, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdMI, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJM, 4);
        sViewsWithIds.put(ResourceIds.Ids2.Wo, 5);
    }

    public RecyclerListBinding6(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six is the root plus the five mapped ids; if an id is absent from the inflated layout,
        // its slot stays null and the matching parent view is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {








        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private RecyclerListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 1, then slots 5, 3, 2 and 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerViewLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        mRoot = (LinearLayout) bindings[0];
        // Clears the root's view tag, then setRootTag ties the root to this binding and
        // invalidateAll schedules the first pass.
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
