/*
 * Binds a layout whose root RelativeLayout holds a SmartRefreshLayout, a ShadowLayout, an
 * OrdinaryViewLayout, six TextViews and a plain view, and passes them to RefreshListBinding. The
 * public constructor collects the views into an 11-slot array with mapBindings, and the private
 * one casts each slot to its parameter type. Because nothing is bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshShadowBinding extends RefreshListBinding
 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10; slot 0 is the root, so mapBindings is told 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.resIdFr, 1);
        sViewsWithIds.put(ResourceIds.Ids2.resIdFv, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdYL, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdVC, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdOB, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdZA, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdBO, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resIdDc, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJN, 9);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCl, 10);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    public RefreshShadowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RefreshShadowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the ShadowLayout is slot 8 (resIdDc) and
        // the refresh layout is slot 1 (resIdFr). Changing a slot number in the map requires
        // moving the matching cast.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[8]
            , (OrdinaryViewLayout) bindings[10]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[7]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Both arguments are ignored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
