/*
 * Binds a page whose root RelativeLayout holds an included white navigation bar and sixteen
 * id-tagged views, passing each to the superclass as a typed field. Besides the nested bar it
 * binds no expressions. A dirty bitmask records that a rebind is due, and a rebind clears it and
 * then runs the bar's own bindings. The bar follows this binding's lifecycle owner, invalidation
 * and pending checks.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.TextShape;

public class EditPageBinding extends EditFormLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits: 1 is set when the nested bar reports a whole-object change, 2 is set by
     * invalidateAll, and zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        // Sized 19 to match the slot array; the entry says the root view in slot 0 contains the
        // navigation_bar_bg_white layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_page_input, 2);
        sViewsWithIds.put(com.app.resources.R.id.layoutSection, 3);
        sViewsWithIds.put(com.app.resources.R.id.layoutHonorLevel, 4);
        sViewsWithIds.put(com.app.resources.R.id.layoutProvince, 5);
        sViewsWithIds.put(com.app.resources.R.id.layoutCity, 6);
        sViewsWithIds.put(com.app.resources.R.id.layoutRole, 7);
        sViewsWithIds.put(com.app.resources.R.id.layoutIndustry, 8);
        sViewsWithIds.put(com.app.resources.R.id.tvItemName, 9);
        sViewsWithIds.put(com.app.resources.R.id.layoutHonorType, 10);
        sViewsWithIds.put(com.app.resources.R.id.layoutOrg, 11);
        sViewsWithIds.put(com.app.resources.R.id.layoutGrade, 12);
        sViewsWithIds.put(com.app.resources.R.id.layoutPublishTime, 13);
        sViewsWithIds.put(com.app.resources.R.id.layoutYearRange, 14);
        sViewsWithIds.put(R.id.edit_page_edit_shape, 15);
        sViewsWithIds.put(com.app.resources.R.id.btnSubmit, 16);
        sViewsWithIds.put(com.app.resources.R.id.btnClearAll, 17);
        sViewsWithIds.put(R.id.ordinary_view_layout, 18);
    }

    public EditPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and returns 19 slots: slot 0 the root, slot 1 the included
        // bar's binding, and slots 2 to 18 the views keyed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, the whole-object notice, sets the value-1 bit and returns true so a rebind
     * is scheduled; any other field id leaves the mask alone.
     */
    private boolean onChangeIncludeNavigationBar(NavigationBarWhiteBinding navigationBarWhiteBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    private EditPageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the bar being local field 0; the casts
        // follow the superclass parameter order rather than slot order, so a moved slot must be
        // changed at its matching index here.
        super(dataBindingComponent, root, 1, (JskCommonEditTextShape) bindings[2], (EdiTextShape) bindings[15], (NavigationBarWhiteBinding) bindings[1], (OrdinaryViewLayout) bindings[18], (RelativeLayout) bindings[0], (GradualChangeTextShape) bindings[14], (GradualChangeTextShape) bindings[6], (TextShape) bindings[16], (GradualChangeTextShape) bindings[12], (GradualChangeTextShape) bindings[10], (GradualChangeTextShape) bindings[8], (GradualChangeTextShape) bindings[4], (GradualChangeTextShape) bindings[9], (GradualChangeTextShape) bindings[11], (GradualChangeTextShape) bindings[5], (GradualChangeTextShape) bindings[13], (TextView) bindings[17], (GradualChangeTextShape) bindings[7], (GradualChangeTextShape) bindings[3]);
        mDirtyFlags = -1L;
        // Registers the bar as nested so its rebind requests go through this binding.
        setContainedBinding(includedToolbar);
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the bar runs, so a change the bar reports during that run sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included navigation bar, is the only field watched; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeNavigationBar((NavigationBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }
}
