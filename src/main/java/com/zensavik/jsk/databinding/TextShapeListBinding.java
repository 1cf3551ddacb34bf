/*
 * Binds a filter-and-list form with an included navigation bar layout and twenty-one views found
 * by id, through the Android data binding library. mapBindings fills a 23-slot array from the view
 * tree. The private constructor casts every slot, including the root in slot 0, and passes them to
 * the superclass, so this class keeps no view field of its own. mDirtyFlags records pending work
 * set by invalidateAll or by a change in the include. executeBindings clears it and rebinds only
 * that include.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TextShapeListBinding extends FormDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(23);
        // The include navigation_bar_bg_white_view is a child of the root at slot 0, and
        // mapBindings puts its binding object in slot 1.
        includes.setIncludes(0
                , new String[] {"navigation_bar_bg_white_view"}
                , new int[] {1}
                , new int[] {com.app.resources.R.layout.navigation_bar_bg_white_view});
        // Ids fill slots 2 to 22, so the root, the include and these 21 ids use all 23 slots;
        // search, for example, is slot 22.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.view_divider, 2);
        viewsWithIds.put(com.app.resources.R.id.et_keyword, 3);
        viewsWithIds.put(com.app.resources.R.id.add_certificate, 4);
        viewsWithIds.put(com.app.resources.R.id.rv_list, 5);
        viewsWithIds.put(com.app.resources.R.id.ll_section, 6);
        viewsWithIds.put(com.app.resources.R.id.mode_all, 7);
        viewsWithIds.put(com.app.resources.R.id.mode_any, 8);
        viewsWithIds.put(com.app.resources.R.id.view_line, 9);
        viewsWithIds.put(com.app.resources.R.id.et_value_start, 10);
        viewsWithIds.put(com.app.resources.R.id.et_value_end, 11);
        viewsWithIds.put(com.app.resources.R.id.enterprise_area, 12);
        viewsWithIds.put(com.app.resources.R.id.selected_panel_mask, 13);
        viewsWithIds.put(com.app.resources.R.id.ll_records, 14);
        viewsWithIds.put(com.app.resources.R.id.selected_panel_close, 15);
        viewsWithIds.put(com.app.resources.R.id.rv_records, 16);
        viewsWithIds.put(com.app.resources.R.id.ll_footer, 17);
        viewsWithIds.put(com.app.resources.R.id.selected_count, 18);
        viewsWithIds.put(com.app.resources.R.id.iv_clear, 19);
        viewsWithIds.put(com.app.resources.R.id.ts_reset, 20);
        viewsWithIds.put(com.app.resources.R.id.clear_filters, 21);
        viewsWithIds.put(com.app.resources.R.id.search, 22);
    }

    public TextShapeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private TextShapeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count. Slots are reordered to the superclass
        // parameters: the three JskCommonEditTextShape views come from slots 10, 3 and 11, the
        // include from slot 1, and the root RelativeLayout from slot 0 is passed tenth. Several
        // TextShape views are spread across slots 4, 12, 20, 21 and 22, so an edit to the id table
        // must keep these indexes in step.
        super(bindingComponent, root, 1
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[10]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[3]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[11]
                , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[5]
                , (com.zensavik.common.view.MaxHeightRecyclerView) bindings[16]
                , (shape.meng.com.shape.TextShape) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (shape.meng.com.shape.TextShape) bindings[20]
                , (shape.meng.com.shape.TextShape) bindings[12]
                , (shape.meng.com.shape.TextShape) bindings[22]
                , (shape.meng.com.shape.TextShape) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[2]
        );
        // Registers includeProfile as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includeProfile);
        // Clears the plain tag on rowOne; the other classes do the same to the view they take from
        // slot 0.
        this.rowOne.setTag(null);
        // Stores this binding against the root view so it can be looked up from that view.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, since it runs right after
        // super returns; this call replaces that with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, which clears any pending bit 0, then invalidates
     * includeProfile and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeProfile.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or includeProfile reports work of its own; the
     * include is asked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The id and value are not used; every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on so includeProfile observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProfile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the include, is the only observed field; any other id returns false and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBarWhiteBg((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in bit 0 (0x1) and returns true to request a rebind; other field ids leave
     * the flags as they are.
     */
    private boolean onChangeNavBarWhiteBg(com.zensavik.jsk.databinding.ImageRelativeBinding NavBarWhiteBg, int fieldId) {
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
     * Clearing under the lock before includeProfile rebinds means a change arriving during that
     * rebind sets a new bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeProfile);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBarWhiteBg
        flag 1 (0x2L): null
    flag mapping end*/
}
