/*
 * Binds a form screen whose RelativeLayout root holds one included title layout and nineteen views
 * located by id, and exposes them as typed fields of EditFormBinding15. The public constructor
 * scans the view tree once through mapBindings. The private one casts each slot and passes it to
 * the superclass. None of these views takes a bound value, so a binding pass only clears the dirty
 * flags and runs the included binding. Apart from its initial value, mDirtyFlags is changed only
 * under a lock on this instance.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

/**
 * Data binding implementation of {@link EditFormBinding15}.
 */
public class FormActivityBindingImpl extends EditFormBinding15 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 21 to match mapBindings: slot 0 is the root, slot 1 is the include, and slots 2 to
        // 20 are the ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits directly under the root (parent slot 0). Its binding is matched by this
        // layout name and resource id and goes into slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"view_act_title2"},
            new int[] {1},
            new int[] {R.layout.view_act_title2});
        // A view id that is not found in the tree leaves its slot null, and the cast in the
        // private constructor passes that null on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_sbmit, 2);
        sViewsWithIds.put(R.id.tv_submit_right, 3);
        sViewsWithIds.put(R.id.current_point, 4);
        sViewsWithIds.put(R.id.tv_select_antenna, 5);
        sViewsWithIds.put(R.id.rv_icon_shape, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.edt_device_number, 8);
        sViewsWithIds.put(R.id.tv_lbl_device_name, 9);
        sViewsWithIds.put(R.id.select_region, 10);
        sViewsWithIds.put(R.id.tv_select_text, 11);
        sViewsWithIds.put(R.id.et_ip, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.shl_button, 14);
        sViewsWithIds.put(R.id.tv_lbl_deploy_address, 15);
        sViewsWithIds.put(R.id.select_dmcj, 16);
        sViewsWithIds.put(R.id.tv_button, 17);
        sViewsWithIds.put(R.id.shl_latest_service, 18);
        sViewsWithIds.put(R.id.upload_photo, 19);
        sViewsWithIds.put(R.id.ordinary_view_layout, 20);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FormActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the include. Slots are passed in
        // the superclass parameter order, so bindings[10] comes first. A view whose actual class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (JskCommonEditTextShape) bindings[10]
            , (ImageGridBinding2) bindings[1]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[20]
            , (shape.meng.com.shape.TextShape) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );

        // Links the include to this binding, so a rebind that the child requests is routed through
        // this parent.
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // mDirtyFlags already holds its all-ones initializer, because field initializers run when
        // the super call returns. This call replaces that value with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Only field id 0 sets flag 0x1 and returns true, which makes the base class schedule a
     * rebind. Other field ids return false and change nothing.
     */
    private boolean onChangeIncludedBinding(ImageGridBinding2 binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding(((ImageGridBinding2) object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so a change that arrives during its
            // pass sets a bit that stays for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
