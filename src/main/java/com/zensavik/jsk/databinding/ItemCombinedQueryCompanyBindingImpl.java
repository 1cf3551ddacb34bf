/*
 * Maps the company filter layout's twenty-four views into typed fields. A static table gives each
 * view id a slot number, and mapBindings walks the tree once to fill a 25-entry array. The
 * constructor casts each slot to its field type, clears the root's marker tag, attaches itself to
 * the root and requests a first pass. No variables or observed fields exist, so each later pass
 * only resets a dirty flag under the instance lock.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ItemCombinedQueryCompanyBindingImpl extends ItemCombinedQueryCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are mapped.
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids run from et_business_scope at slot 1 to tv_title
        // at slot 24, in the same order as the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_business_scope, 1);
        sViewsWithIds.put(R.id.et_registered_capital, 2);
        sViewsWithIds.put(R.id.iv_region_all, 3);
        sViewsWithIds.put(R.id.iv_region_local, 4);
        sViewsWithIds.put(R.id.iv_region_register, 5);
        sViewsWithIds.put(R.id.ll_establish_date, 6);
        sViewsWithIds.put(R.id.ll_more, 7);
        sViewsWithIds.put(R.id.ll_more_conditions, 8);
        sViewsWithIds.put(R.id.ll_region_all, 9);
        sViewsWithIds.put(R.id.ll_region_local, 10);
        sViewsWithIds.put(R.id.ll_region_mode, 11);
        sViewsWithIds.put(R.id.ll_region_register, 12);
        sViewsWithIds.put(R.id.tv_city, 13);
        sViewsWithIds.put(R.id.tv_company_type, 14);
        sViewsWithIds.put(R.id.tv_establish_date, 15);
        sViewsWithIds.put(R.id.tv_high_tech, 16);
        sViewsWithIds.put(R.id.tv_insured_num, 17);
        sViewsWithIds.put(R.id.tv_more, 18);
        sViewsWithIds.put(R.id.tv_province, 19);
        sViewsWithIds.put(R.id.tv_region_all, 20);
        sViewsWithIds.put(R.id.tv_region_local, 21);
        sViewsWithIds.put(R.id.tv_region_register, 22);
        sViewsWithIds.put(R.id.tv_tax_level, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCombinedQueryCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the 24 id slots plus the root slot, and it must stay above the highest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemCombinedQueryCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects the type that the layout declares under that id; a mismatch throws
        // ClassCastException here, and local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapping; setRootTag then records this
        // binding on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs right after super() returns, so this call
        // leaves the flag at 1 with a pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock matches the read in hasPendingBindings and the reset in
                // executeBindings, which can run on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from an invalidateAll until the next pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is kept, since this class declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, which matches the zero observed fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass writes nothing to the views and only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
