/*
 * Fills the personnel binding from an inflated view tree. mapBindings places the root at slot 0
 * and the twenty-two views with ids at slots 1 to 22, and the private constructor casts and passes
 * them to the superclass in field order. Because the layout declares no variables and observes
 * nothing, the binding pass only clears mDirtyFlags; invalidateAll sets it and hasPendingBindings
 * reads it, each under the object lock.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ItemCombinedQueryPersonnelBindingImpl extends ItemCombinedQueryPersonnelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order must match the casts below: an ImageView slot cast to LinearLayout throws
        // ClassCastException, while two slots of the same type, swapped, silently put views into
        // the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_certificate_and, 1);
        sViewsWithIds.put(R.id.iv_certificate_or, 2);
        sViewsWithIds.put(R.id.iv_personnel_achievement_and, 3);
        sViewsWithIds.put(R.id.iv_personnel_achievement_or, 4);
        sViewsWithIds.put(R.id.iv_personnel_honor_and, 5);
        sViewsWithIds.put(R.id.iv_personnel_honor_or, 6);
        sViewsWithIds.put(R.id.ll_certificate_and, 7);
        sViewsWithIds.put(R.id.ll_certificate_or, 8);
        sViewsWithIds.put(R.id.ll_certificate_type, 9);
        sViewsWithIds.put(R.id.ll_personnel_achievement_and, 10);
        sViewsWithIds.put(R.id.ll_personnel_achievement_or, 11);
        sViewsWithIds.put(R.id.ll_personnel_achievement_type, 12);
        sViewsWithIds.put(R.id.ll_personnel_honor_and, 13);
        sViewsWithIds.put(R.id.ll_personnel_honor_or, 14);
        sViewsWithIds.put(R.id.ll_personnel_honor_type, 15);
        sViewsWithIds.put(R.id.rv_certificate, 16);
        sViewsWithIds.put(R.id.rv_personnel_achievement, 17);
        sViewsWithIds.put(R.id.rv_personnel_honor, 18);
        sViewsWithIds.put(R.id.tv_add_personnel_achievement, 19);
        sViewsWithIds.put(R.id.tv_add_personnel_certificate, 20);
        sViewsWithIds.put(R.id.tv_add_personnel_honor, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCombinedQueryPersonnelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemCombinedQueryPersonnelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this line;
        // invalidateAll narrows it to 0x1 and queues the first pass, so a new binding reports
        // pending work until that pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so the id is ignored and true comes back for any value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock matches invalidateAll and hasPendingBindings, so a reset cannot interleave
            // with a concurrent invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
