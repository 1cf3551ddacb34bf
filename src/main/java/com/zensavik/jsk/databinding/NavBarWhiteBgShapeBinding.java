/*
 * Binds a layout whose root RelativeLayout, included white navigation bar, tab panel, action and
 * footer views, submit view and four filter shapes all go to the superclass, and keeps the
 * include's bindings in step. mapBindings fills ten slots: slot 0 is the root, slot 1 the include,
 * and slots 2 to 9 come from sViewsWithIds. The private constructor casts them in superclass
 * order. The root is reached through the inherited rootLayout field instead of a private field. A
 * dirty mask locked on this tracks pending work, and each lifecycle method handles this binding
 * and then forwards to the include.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class NavBarWhiteBgShapeBinding extends AbstractCartBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the include placed under the root and inflated from navigation_bar_bg_white.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white});
        sViewsWithIds = new SparseIntArray();
        // Each number from 2 to 9 must match a cast in the private constructor; a mismatch hands
        // the wrong view to the superclass.
        sViewsWithIds.put(com.app.resources.R.id.publishTimeFilterView, 2);
        sViewsWithIds.put(com.app.resources.R.id.categoryFilterView, 3);
        sViewsWithIds.put(com.app.resources.R.id.subclassFilterView, 4);
        sViewsWithIds.put(R.id.lls_tab_panel, 5);
        sViewsWithIds.put(com.app.resources.R.id.submitButton, 6);
        sViewsWithIds.put(com.app.resources.R.id.typeFilterView, 7);
        sViewsWithIds.put(R.id.ts_tab_action, 8);
        sViewsWithIds.put(R.id.tv_tab_footer, 9);
    }

    public NavBarWhiteBgShapeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NavBarWhiteBgShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in this order: 1, 5, 0, 8, 7, 6, 4, 9, 3, 2. Slot 0, the root, goes to
        // the superclass, which is why there is no private root field.
        super(bindingComponent, root, 1
            , (NavigationBarWhiteBinding) bindings[1]
            , (LinerLayoutShape) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextShape) bindings[8]
            , (GradualChangeTextShape) bindings[7]
            , (TextView) bindings[6]
            , (GradualChangeTextShape) bindings[4]
            , (TextView) bindings[9]
            , (GradualChangeTextShape) bindings[3]
            , (GradualChangeTextShape) bindings[2]
            );
        // Routes rebind requests from the include through this binding.
        this.setContainedBinding(this.includedBinding);
        // Clears the mapping tag on the root, reached through the inherited rootLayout field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags becomes 0x2 and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone means rebind all.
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
        // Returns true even when only the include has work waiting.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner after the superclass call.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBarBg((NavigationBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBarBg(NavigationBarWhiteBinding NavBarBg, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true. Other ids leave the flags untouched and
            // return false.
            case 0: {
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
            // Cleared first, so any change made while the include runs is recorded afresh.
            mDirtyFlags = 0;
        }
        // All bind work here belongs to the include.
        executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included navigation bar
        flag 1 (0x2L): null
    flag mapping end*/
}
