/*
 * Binds a layout made of a RelativeLayout root, an included navigation bar and seven views tagged
 * by id, passing those views to the base class as typed fields. The public constructor maps a
 * nine-slot array from the view tree; the private one casts the slots, attaches includeForm as a
 * contained binding and starts with a full invalidation. All state lives in one synchronized
 * dirty-bit long, and a bind pass clears it and runs includeForm's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class NestedScrollBinding4 extends NestedScrollBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Nine slots: the root at 0, the binding of navigation_bar_bg_white_view at 1 (included
        // under slot 0), and the views at 2 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"navigation_bar_bg_white_view"}, new int[] {1}, new int[] {R.layout.navigation_bar_bg_white_view});
        // View ids to slots; for example, touch_event_switch is slot 4 and is cast to
        // TouchEventSwitch below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nested_scroll_view, 2);
        viewsWithIds.put(R.id.scroll_text_first, 3);
        viewsWithIds.put(R.id.touch_event_switch, 4);
        viewsWithIds.put(R.id.monitoringPushItem, 5);
        viewsWithIds.put(R.id.scroll_text_second, 6);
        viewsWithIds.put(R.id.subscriptionPushItem, 7);
        viewsWithIds.put(R.id.scroll_text_third, 8);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NestedScrollBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @androidx.annotation.NonNull View root) {
        // The 9 passed here must equal the IncludedLayouts size so that every slot index below
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private NestedScrollBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, with includeForm as field 0. The casts are ordered by
        // the base constructor's parameters, so slot 5 is passed before slot 2.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
                , (shape.meng.com.shape.RelativeLayoutShape) bindings[5]
                , (shape.meng.com.shape.RelativeLayoutShape) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.zensavik.common.view.TouchEventSwitch) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Sends rebinds requested by includeForm through this binding.
        setContainedBinding(includeForm);
        setRootTag(root);
        // Called at the end because it needs includeForm to be assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, clearing bit 0, then invalidates includeForm and requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeForm.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or includeForm still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives includeForm the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeForm.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, includeForm, is handled; other ids yield false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a whole-object change; it sets bit 0 and returns true so a rebind is
     * queued.
     */
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.ImageRelativeBinding ItemTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags before executing includeForm so a change during the pass is kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeForm);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeForm
        flag 1 (0x2L): null
    flag mapping end*/
}
