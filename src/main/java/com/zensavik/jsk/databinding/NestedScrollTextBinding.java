/*
 * Binds a detail screen and hands every view to the superclass. The views are a RelativeLayout
 * root, an included navigation bar, a divider, a NestedScrollView, eight detail TextViews, a
 * bottom bar with its text and an OrdinaryViewLayout. mapBindings fills fifteen slots: slot 0 is
 * the root, slot 1 the include, and slots 2 to 14 come from sViewsWithIds. The private constructor
 * casts them in superclass parameter order. A dirty mask locked on this records pending work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding and then the include.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public class NestedScrollTextBinding extends ScrollDetailBinding5 {

    /**
     * Fifteen slots, the same count given to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    static {
        // The include under the root goes to slot 1 and is inflated from
        // common_navigation_bar_white_bg.
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_detail_divider, 2);
        sViewsWithIds.put(R.id.nsv_detail, 3);
        // Detail ids do not take slots in id order. tv_detail_3 and tv_detail_4 take slots 4 and
        // 5, tv_detail_1 and tv_detail_2 take slots 6 and 7, and tv_detail_5 to tv_detail_8 take
        // slots 8 to 11.
        sViewsWithIds.put(R.id.tv_detail_3, 4);
        sViewsWithIds.put(R.id.tv_detail_4, 5);
        sViewsWithIds.put(R.id.tv_detail_1, 6);
        sViewsWithIds.put(R.id.tv_detail_2, 7);
        sViewsWithIds.put(R.id.tv_detail_5, 8);
        sViewsWithIds.put(R.id.tv_detail_6, 9);
        sViewsWithIds.put(R.id.tv_detail_7, 10);
        sViewsWithIds.put(R.id.tv_detail_8, 11);
        sViewsWithIds.put(R.id.layout_detail_bottom, 12);
        sViewsWithIds.put(R.id.tv_detail_bottom, 13);
        sViewsWithIds.put(R.id.ordinary_view_layout, 14);
    }

    public NestedScrollTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NestedScrollTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: slots 1, 12, 14, 3, 13, then 6, 7, 4, 5 for detail texts 1
        // to 4, then 8 to 11 for texts 5 to 8, and last slot 2 cast to a plain View.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (LinearLayout) bindings[12]
            , (OrdinaryViewLayout) bindings[14]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[2]
            );
        // Makes this binding the container of the include, so the include's rebind requests pass
        // through it.
        this.setContainedBinding(this.includedBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the mapping tag of slot 0; the next line stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing the all-ones start value, and schedules binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all, so other bits need not survive the assignment.
                mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after this binding's lock is released.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included navigation bar.
                return onChangeCommonNavBar((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonNavBar(ImageTextBinding8 CommonNavBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 sets 0x1 and counts as a change.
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
            // Cleared before the include executes, so a change during that run marks this binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included navigation bar
        flag 1 (0x2L): null
    flag mapping end*/
}
