/*
 * Gives SwipeListShapeBinding typed access to a LinearLayout-rooted list layout that has a title,
 * a NoScrollSwipeRecyclerView and a LinerLayoutShape bottom area. mapBindings fills 4 slots, with
 * the root at 0 and the three ids at 1 to 3. mDirtyFlags, guarded by this object's lock, is the
 * only state, and executeBindings just resets it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.LinerLayoutShape;

public class LinearListBinding2 extends SwipeListShapeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.app.resources.R.id.titleText, 1);
        sViewsWithIds.put(com.app.resources.R.id.swipeListRecycler, 2);
        sViewsWithIds.put(com.app.resources.R.id.bottomShapeLayout, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;
    /**
     * Starts at -1 so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LinearListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinearListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: slot 2, the recycler, comes first and slot
        // 1, the title, comes last. A layout view of another type fails the cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (NoScrollSwipeRecyclerView) bindings[2]
            , (LinerLayoutShape) bindings[3]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags ends the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
