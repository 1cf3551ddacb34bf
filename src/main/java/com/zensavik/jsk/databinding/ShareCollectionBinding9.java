/*
 * Binds a RelativeLayout tree that holds one included layout and nine views found by id. The
 * public constructor maps the tree into an 11-slot array, and the private one casts those slots
 * and hands them to RecyclerPanelBinding5. A long bit mask tracks pending work: invalidateAll sets
 * it, a change in the included binding ORs in 0x1, and executeBindings clears it before running
 * the included binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class ShareCollectionBinding9 extends RecyclerPanelBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 11 matches mapBindings below: slot 0 is the root, slot 1 the include and
        // slots 2 to 10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"common_share_collection_navigation_bar"},
                        new int[] {1}, new int[] {R.layout.common_share_collection_navigation_bar});
        // Each id maps to its slot; R.id.recycler_list, for example, goes to slot 5, which the
        // private constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.view_bottom, 4);
        sViewsWithIds.put(R.id.recycler_list, 5);
        sViewsWithIds.put(R.id.layout_actions, 6);
        sViewsWithIds.put(R.id.first_shape, 7);
        sViewsWithIds.put(R.id.second_shape, 8);
        sViewsWithIds.put(R.id.third_shape, 9);
        sViewsWithIds.put(R.id.layout_ordinary, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ShareCollectionBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShareCollectionBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the included binding being the one watched field, known
        // to onFieldChange as id 0. Slots go in the order the superclass expects, not by index: 1,
        // 6, 10, 5, 7, 8, 9, 3, 2, 4.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (shape.meng.com.shape.TextShape) bindings[8]
            , (shape.meng.com.shape.TextShape) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is set to 0x2 rather than ORed, which replaces any recorded 0x1 bit; it
                // stays non-zero, and that is what hasPendingBindings tests.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside the lock, so its own pending work also counts.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onIncludedFieldChange((com.zensavik.jsk.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedFieldChange(com.zensavik.jsk.databinding.ImageTextBinding included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 of the included binding sets bit 0x1; other field ids
                        // return false and leave the mask alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the mask is cleared before the included binding executes, a change that sets
            // 0x1 during that call stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
