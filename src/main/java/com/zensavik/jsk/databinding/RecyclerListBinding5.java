/*
 * Holds the views of a list screen whose LinearLayout root contains an included navigation bar, a
 * header row and a recycler layout. mapBindings fills a 6-slot array, and the private constructor
 * casts the slots for the parent. mDirtyFlags, guarded by this object's lock, is 0x2 after
 * invalidateAll and gains 0x1 on a bar change. executeBindings clears it and runs the bar's
 * pending bindings, since no view here has expressions.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

import shape.meng.com.shape.TextShape;

public class RecyclerListBinding5 extends RecyclerListBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    static {
        // The include sits under root slot 0, and its binding lands in slot 1, which is cast to
        // ImageTextBinding8 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.ResourceIds.Colors.common_navigation_bar_white_bg});
        // The id table fills slots 2 to 5, so mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.headerLinearLayout, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.headerTextShape, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.headerTextView, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerViewLayout, 5);
    }

    public RecyclerListBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts the single observed local field, the bar. Arguments follow the parent's order:
        // after the bar come slot 2 headerLinearLayout, slot 5 recyclerViewLayout, slot 4
        // headerTextView and slot 3 headerTextShape.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerViewLayoutV2) bindings[5]
            , (TextView) bindings[4]
            , (TextShape) bindings[3]
            );
        // Makes the bar a child so its changes reach onFieldChange as local field 0.
        this.setContainedBinding(this.titleBar);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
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
                mDirtyFlags = 0x2L;
        }
        // The bar keeps its own flags, so it is invalidated separately.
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
                return onChangeIncludeBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true, which schedules a rebind; other ids are ignored.
     */
    private boolean onChangeIncludeBinding(ImageTextBinding8 Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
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
            // Cleared before the work so that a bit set by a bar change during the pass is kept.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
