/*
 * Holds the views of a titled list screen: a RelativeLayout root with an included navigation bar,
 * a top view, a recycler layout and a bottom row with a label. mapBindings files them into a
 * 6-slot array, which the private constructor casts for the parent. mDirtyFlags, guarded by this
 * object's lock, is 0x2 after invalidateAll and gains 0x1 when the bar reports a change.
 * executeBindings clears it and runs only the bar's pending bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public class RecyclerTitleBinding2 extends RecyclerPageBinding6 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0 and is stored in slot 1, which is cast to ImageTextBinding8.
        sIncludes.setIncludes(
                0,
                new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.ResourceIds.Colors.common_navigation_bar_white_bg});
        // Slots 2 through 5 follow the include's slot, giving the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.topView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerViewLayout, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.bottomLayout, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.labelText, 5);
    }

    public RecyclerTitleBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, just the bar. The order is the parent's: slot
        // 4 bottomLayout, then slot 3 recyclerViewLayout, slot 5 labelText and slot 2 topView as a
        // plain View.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerViewLayoutV2) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[2]
            );
        // Registers the bar as a child, so its changes come back as local field 0.
        this.setContainedBinding(this.titleBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to identify the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This object's flags are read under the lock; the bar is then asked without holding it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which the full invalidation already covers.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bar; any other id is ignored and returns false.
                return onChangeIncludeBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBinding(ImageTextBinding8 Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Field id 0 marks bit 0x1; returning true schedules a rebind.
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
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
