/*
 * Binds a settings screen and exposes its views as fields of ScrollSettingsBinding. Its
 * RelativeLayout root holds an included navigation bar and twelve views found by id, among them a
 * NestedScrollView, two TouchEventSwitch views and three RelativeLayoutShape views. The
 * constructor pair maps the tree into fourteen slots and casts them. onFieldChange and
 * onChangeHeaderView turn changes in the include into dirty bits, and executeBindings clears those
 * bits and runs the include. No view of this layout receives a bound value.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Data binding implementation of {@link ScrollSettingsBinding}.
 */
public class ScrollSettingsBindingImpl extends ScrollSettingsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots = 1 root + 1 include + 12 ids (slots 2 to 13).
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0,
            new String[] {"navigation_bar_bg_white_view"},
            new int[] {1},
            new int[] {R.layout.navigation_bar_bg_white_view});
        // The slot numbers here must agree with the bindings indexes used in the private
        // constructor, for example slot 13 for ordinary_view_layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nv_scroll, 2);
        sViewsWithIds.put(R.id.fl_bound, 3);
        sViewsWithIds.put(R.id.systemSwitch, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.fl_retreat, 6);
        sViewsWithIds.put(R.id.position_check_box, 7);
        sViewsWithIds.put(R.id.bound_check_box, 8);
        sViewsWithIds.put(R.id.tv_retreat_num, 9);
        sViewsWithIds.put(R.id.tv_test_cancel, 10);
        sViewsWithIds.put(R.id.auto_answer_bar, 11);
        sViewsWithIds.put(R.id.recommendSwitch, 12);
        sViewsWithIds.put(R.id.ordinary_view_layout, 13);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ScrollSettingsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScrollSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[13] is passed before bindings[7] because the arguments follow the superclass
        // parameter order. Only the include counts as an observed local field.
        super(bindingComponent, root, 1
            , (ImageRelativeBinding) bindings[1]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[13]
            , (shape.meng.com.shape.RelativeLayoutShape) bindings[7]
            , (shape.meng.com.shape.RelativeLayoutShape) bindings[5]
            , (shape.meng.com.shape.RelativeLayoutShape) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zensavik.common.view.TouchEventSwitch) bindings[12]
            , (com.zensavik.common.view.TouchEventSwitch) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );

        // Registers the include as a child, so the rebinds it requests go through this binding.
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The field initializer sets the all-ones flags once super returns, and this call replaces
        // them with 0x2.
        invalidateAll();
    }

    /**
     * Sets 0x1 under the lock and returns true only for field id 0, so the base class schedules a
     * pass. Other ids return false.
     */
    private boolean onChangeHeaderView(ImageRelativeBinding binding, int fieldId) {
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
        // Forwards the owner so the include observes the same lifecycle.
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
                // Local field 0 is the include. No other local field exists, so any other id
                // returns false.
                return onChangeHeaderView(((ImageRelativeBinding) object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
