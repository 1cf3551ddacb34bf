/*
 * Binds an edit-form layout that has a title include and twelve id-mapped views. The public
 * constructor walks the inflated views once through mapBindings, and the private constructor casts
 * each slot to its view type and hands the views to EditFormBinding12. The layout binds no
 * expressions of its own, and mDirtyFlags only records that a pass is due. Rebinds, invalidations
 * and the lifecycle owner are forwarded to innerBinding, the contained include.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class EditFormLayoutBinding2 extends EditFormBinding12 {

    /**
     * Sized to the 14 binding slots. The first setIncludes argument, 0, makes the root slot the
     * parent of the include.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The view_act_title2 include fills slot 1, cast to ImageGridBinding2 in the
        // constructor and in onFieldChange.
        INCLUDES.setIncludes(0, new String[] {"view_act_title2"},
                new int[] {1},
                new int[] {com.app.resources.R.layout.view_act_title2});
        // Maps view ids to slots 2 to 13. Every slot must stay below 14, the count passed to
        // mapBindings, or the array is too short. For example, edt_dept goes to slot 5, which the
        // private constructor casts to JskCommonEditTextShape and passes as the first view
        // argument.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.app.resources.R.id.ll_edit_normal, 2);
        VIEW_IDS.put(com.app.resources.R.id.edt_project_name, 3);
        VIEW_IDS.put(com.app.resources.R.id.submitButton, 4);
        VIEW_IDS.put(com.app.resources.R.id.edt_dept, 5);
        VIEW_IDS.put(com.app.resources.R.id.edt_salesman, 6);
        VIEW_IDS.put(com.app.resources.R.id.edt_ar_amount, 7);
        VIEW_IDS.put(com.app.resources.R.id.edt_ap_amount, 8);
        VIEW_IDS.put(com.app.resources.R.id.edt_contractNumber, 9);
        VIEW_IDS.put(com.app.resources.R.id.tv_reset, 10);
        VIEW_IDS.put(com.app.resources.R.id.ll_camera, 11);
        VIEW_IDS.put(com.app.resources.R.id.tvUpdate, 12);
        VIEW_IDS.put(com.app.resources.R.id.cl_submit, 13);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    // 待执行绑定的脏标记：0x1 引入的子布局有变化，0x2 全部失效
    private long mDirtyFlags = -1L;

    public EditFormLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an Object[14] in which slot 0 holds the root, slot 1 holds the
        // include, and the other slots come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the include observes with the same owner as the outer layout.
        super.setLifecycleOwner(lifecycleOwner);
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock that the methods here use for every flag change. The
        // include is checked afterwards, outside the lock, so pending work in either one reports
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any 0x1 bit with 0x2, then invalidates the include and asks for one
            // rebind that covers both.
            mDirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed, which matches the field count of 1 passed
        // to super. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((ImageGridBinding2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ImageGridBinding2 ViewModel, int fieldId) {
        // Only fieldId 0 marks the layout dirty: flags at 0x2 become 0x3, and flags at 0 become
        // 0x1. Any other field id returns false and leaves the flags unchanged.
        switch (fieldId) {
            // 0 表示所有属性
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the include runs, so a change noted during the pass leaves
        // a fresh bit for hasPendingBindings to report.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(innerBinding);
    }

    private EditFormLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or it throws
        // ClassCastException. The leading 1 is the number of observed local fields.
        super(bindingComponent, root, 1
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[5]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[8]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[7]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[9]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[6]
                , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                , (com.lihang.ShadowLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (OrdinaryViewLayout)bindings[12]
                , (android.widget.TextView)bindings[11]
                , (android.widget.TextView)bindings[3]
                , (android.widget.TextView)bindings[4]
        );
        // Links innerBinding to this outer binding before the first pass is queued.
        setContainedBinding(innerBinding);
        this.rootLayout =   (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root RelativeLayout after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Needs innerBinding, which super sets first. It queues the first binding pass.
        invalidateAll();
    }
}
