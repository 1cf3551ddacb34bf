/*
 * Turns an inflated view tree with a RelativeLayout root into typed view references for
 * OrdinaryTextBinding, with no variables or observed fields. The static table gives each view id a
 * slot, mapBindings fills an array of those slots, and the private constructor casts each slot
 * into the superclass's parameter order. mDirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class DetailBinding extends OrdinaryTextBinding {

    /**
     * Null because no other layout is included, so no child binding is created.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so indexes run 1 to 27; changing one means changing the
        // matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.vO, 1);
        sViewsWithIds.put(com.app.resources.R.id.Pr, 2);
        sViewsWithIds.put(com.app.resources.R.id.py, 3);
        sViewsWithIds.put(com.app.resources.R.id.oy, 4);
        sViewsWithIds.put(com.app.resources.R.id.Zw, 5);
        sViewsWithIds.put(com.app.resources.R.id.Ux, 6);
        sViewsWithIds.put(com.app.resources.R.id.Qx, 7);
        sViewsWithIds.put(com.app.resources.R.id.cG, 8);
        sViewsWithIds.put(com.app.resources.R.id.KK, 9);
        sViewsWithIds.put(com.app.resources.R.id.Yx, 10);
        sViewsWithIds.put(com.app.resources.R.id.SI, 11);
        sViewsWithIds.put(com.app.resources.R.id.Ax, 12);
        sViewsWithIds.put(com.app.resources.R.id.xJ, 13);
        sViewsWithIds.put(com.app.resources.R.id.LE, 14);
        sViewsWithIds.put(com.app.resources.R.id.mx, 15);
        sViewsWithIds.put(com.app.resources.R.id.Hz, 16);
        sViewsWithIds.put(com.app.resources.R.id.Gz, 17);
        sViewsWithIds.put(com.app.resources.R.id.Fz, 18);
        sViewsWithIds.put(com.app.resources.R.id.Iz, 19);
        sViewsWithIds.put(com.app.resources.R.id.Ez, 20);
        sViewsWithIds.put(com.app.resources.R.id.Dz, 21);
        sViewsWithIds.put(com.app.resources.R.id.MG, 22);
        sViewsWithIds.put(com.app.resources.R.id.iH, 23);
        sViewsWithIds.put(com.app.resources.R.id.yJ, 24);
        sViewsWithIds.put(com.app.resources.R.id.oA, 25);
        sViewsWithIds.put(com.app.resources.R.id.RF, 26);
        sViewsWithIds.put(com.app.resources.R.id.cl, 27);
    }

    /**
     * Starts at -1, all bits set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;

    public DetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 is the array length: the largest index in sViewsWithIds is 27, for cl, plus slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange gets none. Casts follow
        // the superclass's parameter order: bindings[27], the cl view, goes first as
        // OrdinaryViewLayout, and bindings[1], the vO view, goes last as a plain View.
        super(bindingComponent, root, 0
                , (OrdinaryViewLayout) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[1]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Attaches this binding to the root so it can later be looked up from the view.
        setRootTag(root);
        // Comes last so the first rebind request sees every field set.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock its writers hold, so a flag set on another thread is seen
            // here.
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

        // Called outside the lock; the pass it schedules ends in executeBindings, which takes the
        // same lock to clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id is reported as set and the value is dropped, as this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
