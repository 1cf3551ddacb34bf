/*
 * Binds a layout whose root RelativeLayout holds one included layout and 22 id-addressed views,
 * passes them to ScrollListBinding2, and keeps the included ImageTextBinding in step with this
 * one. sIncludes tells mapBindings to put the nested binding in slot 1, and sViewsWithIds places
 * the other views in slots 2 to 23. Invalidation, the pending check, the lifecycle owner and
 * executeBindings are each forwarded to the included binding held in innerBinding. mDirtyFlags
 * uses bit 0x2 for a full rebind and bit 0x1 for a change the included binding reports.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

public class ShareCollectionBinding8 extends ScrollListBinding2
 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the array length passed to mapBindings. setIncludes says the view at
        // slot 0 (the root) contains one include, identified by layout resLayoutB5, whose binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"common_share_collection_navigation_bar"}, new int[]{1}, new int[]{ResourceIds.Layouts.resLayoutB5});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.resIdVO, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdPr, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdMv, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWz, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXz, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdOv, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resIdNv, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resIdYK, 9);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXK, 10);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWK, 11);
        sViewsWithIds.put(ResourceIds.Ids2.resIdQu, 12);
        sViewsWithIds.put(ResourceIds.Ids2.resIdNu, 13);
        sViewsWithIds.put(ResourceIds.Ids2.resIdMu, 14);
        sViewsWithIds.put(ResourceIds.Ids2.resIdPb, 15);
        sViewsWithIds.put(ResourceIds.Ids2.resIdAg, 16);
        sViewsWithIds.put(ResourceIds.Ids2.resIdOi, 17);
        sViewsWithIds.put(ResourceIds.Ids2.resIdVF, 18);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdRo, 19);
        sViewsWithIds.put(ResourceIds.Ids2.resIdQz, 20);
        sViewsWithIds.put(ResourceIds.Ids2.resIdBO, 21);
        sViewsWithIds.put(ResourceIds.Ids2.resIdBC, 22);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCl, 23);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    public ShareCollectionBinding8(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 slots: the root at 0, the included binding at 1 and the 22 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShareCollectionBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the first argument is the nested
        // binding from slot 1, cast to ImageTextBinding.
        super(bindingComponent, root, 1
            , (ImageTextBinding) bindings[1]
            , (AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (OrdinaryViewLayout) bindings[23]
            , (NoScrollRecyclerView) bindings[19]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[2]
            , (View) bindings[21]
        );
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.innerBinding);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-rebind bit, then invalidates the include so both
                // sides rebind.
                mDirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the include also counts as
        // pending here.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same owner as this one.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is routed to the handler for the navigation-bar include; any other
                // id returns false.
                return onChangeShareNavBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareNavBar(ImageTextBinding ShareNavBar, int fieldId) {
        // Only fieldId 0 dirties the binding. For example, flags at 0x2 after invalidateAll become
        // 0x3, and executeBindings later clears both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(innerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ShareNavBar
        flag 1 (0x2L): null
    flag mapping end*/
}
