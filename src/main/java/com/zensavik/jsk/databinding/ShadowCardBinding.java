/*
 * Binds a layout whose RelativeLayout root holds a ShadowLayout, an ImageView, two LinearLayouts,
 * five TextViews, a plain View and a RecyclerViewLayout, with no variables or expressions.
 * mapBindings gathers twelve slots from sViewsWithIds, and the private constructor passes slots 1
 * to 11 to the parent and keeps slot 0 as mRoot. Binding passes do no view work. They only reset
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.lihang.ShadowLayout;

public class ShadowCardBinding extends ProfileCardBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;


    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The first two ids share slots with RecyclerListBinding6, but resIdJM and Wo sit one slot
        // lower here because resIdMI is not mapped.
        sViewsWithIds.put(ResourceIds.Ids2.ui, 1);
        sViewsWithIds.put(ResourceIds.Ids2.FL, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJM, 3);
        sViewsWithIds.put(ResourceIds.Ids2.Wo, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdJO, 5);
        sViewsWithIds.put(ResourceIds.Ids2.Dc, 6);
        sViewsWithIds.put(ResourceIds.Ids2.yh, 7);
        sViewsWithIds.put(ResourceIds.Ids2.cb, 8);
        sViewsWithIds.put(ResourceIds.Ids2.Du, 9);
        sViewsWithIds.put(ResourceIds.Ids2.HL, 10);
        sViewsWithIds.put(ResourceIds.Ids2.dK, 11);
    }

    public ShadowCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve is one more than the highest slot, 11, in sViewsWithIds; a new id needs both the
        // map and this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
        // Called outside the lock, after the flag is set.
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

    private ShadowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's parameter order, slot 8 first as the ImageView and slot 5
        // last as the View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ShadowLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (RecyclerViewLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[3],
                (View) bindings[5]
        );
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Last step, so the first pass is scheduled only once every field is assigned and the root
        // is tagged.
        invalidateAll();
    }

}
