/*
 * Binds a money-entry layout: a RelativeLayout root, one included title layout and nineteen views
 * found by id, through the Android data binding library. The public constructor has mapBindings
 * fill a 21-slot array from the view tree. The private constructor casts each slot and passes it
 * to the superclass in that constructor's parameter order. mDirtyFlags tracks pending work.
 * invalidateAll sets it, a change reported by the included binding sets bit 0, and executeBindings
 * clears it and only rebinds the include, because this layout binds no values of its own.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MoneyEditLayoutBinding extends MoneyFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // The include view_act_title2 sits inside the root at slot 0, and mapBindings stores its
        // binding object in slot 1 instead of a view.
        includes.setIncludes(0
                , new String[] {"view_act_title2"}
                , new int[] {1}
                , new int[] {com.app.resources.R.layout.view_act_title2});
        // Ids fill slots 2 through 20, so the root, the include and the 19 ids account for all 21
        // slots; for example, ordinary_layout goes to slot 20.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.et_money, 2);
        viewsWithIds.put(com.app.resources.R.id.tv_money_label, 3);
        viewsWithIds.put(com.app.resources.R.id.view_money_line, 4);
        viewsWithIds.put(com.app.resources.R.id.tv_money_hint, 5);
        viewsWithIds.put(com.app.resources.R.id.ll_option, 6);
        viewsWithIds.put(com.app.resources.R.id.iv_option, 7);
        viewsWithIds.put(com.app.resources.R.id.iv_arrow, 8);
        viewsWithIds.put(com.app.resources.R.id.ll_choice, 9);
        viewsWithIds.put(com.app.resources.R.id.iv_choice, 10);
        viewsWithIds.put(com.app.resources.R.id.iv_check, 11);
        viewsWithIds.put(com.app.resources.R.id.tv_rule, 12);
        viewsWithIds.put(com.app.resources.R.id.view_divider, 13);
        viewsWithIds.put(com.app.resources.R.id.shadow_layout, 14);
        viewsWithIds.put(com.app.resources.R.id.tv_shadow_text, 15);
        viewsWithIds.put(com.app.resources.R.id.rl_extra, 16);
        viewsWithIds.put(com.app.resources.R.id.iv_extra, 17);
        viewsWithIds.put(com.app.resources.R.id.tv_extra, 18);
        viewsWithIds.put(com.app.resources.R.id.tv_bottom, 19);
        viewsWithIds.put(com.app.resources.R.id.ordinary_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout11;

    public MoneyEditLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private MoneyEditLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slots are reordered to match the
        // superclass parameters: et_money from slot 2 is the first view argument, the include from
        // slot 1 is second, and view_money_line from slot 4 is last. A changed layout must keep
        // both these casts and the slot numbers in step with the id table above.
        super(bindingComponent, root, 1
                , (com.zensavik.common.widgets.MoneyEditText2) bindings[2]
                , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (com.lihang.ShadowLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[4]
        );
        // Marks titleBar as contained in this binding, so rebind requests from it are routed
        // through this one; this has to come after super.
        setContainedBinding(this.titleBar);
        this.rootLayout11 = (android.widget.RelativeLayout) bindings[0];
        // Removes the plain tag mapBindings used to find the root view; setRootTag then stores
        // this binding against that root.
        this.rootLayout11.setTag(null);
        setRootTag(root);
        // When this runs, the field initializer has already set mDirtyFlags to all ones, because
        // Java runs it right after super returns; invalidateAll then sets it to 0x2 and schedules
        // the first bind.
        invalidateAll();
    }

    /**
     * Plain assignment replaces every bit, including a pending bit 0, with 0x2; the include is
     * invalidated as well and one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or titleBar has its own; the include
     * is checked only after the lock is released.
     */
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

    /**
     * Ignores both the id and the value; each call returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on so titleBar observes under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; other ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarSecond((com.zensavik.jsk.databinding.ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in bit 0 (0x1) and returns true so a rebind is requested; any other field id
     * changes nothing and returns false.
     */
    private boolean onChangeTitleBarSecond(com.zensavik.jsk.databinding.ImageGridBinding2 TitleBarSecond, int fieldId) {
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

    /**
     * Flags are reset under the lock before titleBar is rebound, so a change that arrives during
     * that rebind sets a fresh bit and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBarSecond
        flag 1 (0x2L): null
    flag mapping end*/
}
