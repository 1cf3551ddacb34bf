/*
 * Fills the qualification binding from an inflated tree. mapBindings puts the root at slot 0 and
 * sixteen views with ids at slots 1 to 16, and the private constructor passes slots 1 to 16 to the
 * superclass in field order before queuing the first pass. The dirty-flag long is the only state
 * that changes; with no variables or observables, a pass just resets it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ItemCombinedQueryQualificationBindingImpl extends ItemCombinedQueryQualificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's casts: iv_qualification_and at 1 becomes
        // ivQualificationAnd, ll_system_selected at 10 becomes llSystemSelected, and tv_title at
        // 16 becomes tvTitle.
        sViewsWithIds.put(R.id.iv_qualification_and, 1);
        sViewsWithIds.put(R.id.iv_qualification_or, 2);
        sViewsWithIds.put(R.id.iv_system_and, 3);
        sViewsWithIds.put(R.id.iv_system_or, 4);
        sViewsWithIds.put(R.id.ll_qualification_and, 5);
        sViewsWithIds.put(R.id.ll_qualification_or, 6);
        sViewsWithIds.put(R.id.ll_qualification_type, 7);
        sViewsWithIds.put(R.id.ll_system_and, 8);
        sViewsWithIds.put(R.id.ll_system_or, 9);
        sViewsWithIds.put(R.id.ll_system_selected, 10);
        sViewsWithIds.put(R.id.ll_system_type, 11);
        sViewsWithIds.put(R.id.rv_qualification, 12);
        sViewsWithIds.put(R.id.rv_system, 13);
        sViewsWithIds.put(R.id.tv_add_qualification, 14);
        sViewsWithIds.put(R.id.tv_add_system, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCombinedQueryQualificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCombinedQueryQualificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has made mDirtyFlags all ones; invalidateAll sets it to 0x1
        // and requests the first rebind.
        invalidateAll();
    }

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
            // Any non-zero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing ever marks this binding dirty through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
