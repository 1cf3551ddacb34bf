/*
 * Binds a form layout: the root LinearLayout in slot 0 includes a title layout whose binding fills
 * slot 1 and is kept in this class's own titleBar field, and five views found by id fill slots 2
 * to 6. The super call registers zero observed fields and onFieldChange always returns false, so
 * changes reported by titleBar do not mark this binding dirty. invalidateAll sets the mask to 1
 * and also invalidates titleBar, and executeBindings clears the mask and runs titleBar's pending
 * bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class TitledFormBinding extends EditTextFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Held in this class, not the superclass, and assigned inside the constructor before
     * invalidateAll, which dereferences it.
     */
    @Nullable
    private final ListItemHeaderBinding titleBar;
    private long dirtyFlags = -1L;

    static {
        // 7 slots: the root, the included title binding and five id lookups; must equal the 7
        // given to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"view_act_title"}, new int[]{1}, new int[]{R.layout.view_act_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_user_name, 2);
        sparseIntArray.put(R.id.tv_tel, 3);
        sparseIntArray.put(R.id.et_details, 4);
        sparseIntArray.put(R.id.et_x, 5);
        sparseIntArray.put(R.id.tv_remark, 6);
    }

    public TitledFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since no field change sets any other.
            dirtyFlags = 1;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // titleBar's pending work still counts even though its changes never set this mask.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, no localFieldId is ever handled.
        return false;
    }

    private TitledFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow viewIdMap: et_x is slot 5 and becomes the first, EditText argument.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // Must come before setContainedBinding and invalidateAll, both of which use titleBar;
        // moving invalidateAll above it would dereference null.
        this.titleBar = (ListItemHeaderBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has read the root tag already; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
