/*
 * Fills the credit evaluation binding's eight view fields. A static table assigns each view id a
 * slot, mapBindings walks the tree once into a nine-entry array, and the constructor casts each
 * slot and passes the results up. The constructor then clears the root's marker tag, attaches the
 * binding to the root and requests a first pass. Later passes only reset the dirty flag under the
 * instance lock, since no variables or observed fields exist.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ItemCombinedQueryCreditEvaluationBindingImpl extends ItemCombinedQueryCreditEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are mapped.
        sIncludes = null;
        // Slot 0 is the root, so these ids take slots 1 through 8 in the order the constructor
        // casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_credit_evaluation_and, 1);
        sViewsWithIds.put(R.id.iv_credit_evaluation_or, 2);
        sViewsWithIds.put(R.id.ll_credit_evaluation_and, 3);
        sViewsWithIds.put(R.id.ll_credit_evaluation_or, 4);
        sViewsWithIds.put(R.id.ll_credit_evaluation_type, 5);
        sViewsWithIds.put(R.id.rv_credit_evaluation, 6);
        sViewsWithIds.put(R.id.tv_add_credit_evaluation, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCombinedQueryCreditEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries, root plus eight ids; the count must exceed the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCombinedQueryCreditEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids fails its cast here; local field count 0
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on it for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after Java has applied the all-ones initializer of mDirtyFlags, so the flag ends at
        // 1 with a pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so that it stays consistent with the reset in executeBindings
                // and the read in hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variables are declared.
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
            // No view is touched; clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
