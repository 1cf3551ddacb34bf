/*
 * Binds a layout whose root RelativeLayout holds one included title layout and ten views found by
 * id, using the Android data binding library. The public constructor has mapBindings walk the view
 * tree into a 12-slot array, and the private constructor passes those slots to the superclass in
 * that constructor's own parameter order. mDirtyFlags records pending work: invalidateAll sets it,
 * a change reported by the included binding sets bit 0, and executeBindings clears it. No values
 * of this layout's own are bound, so a rebind only runs the included binding.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class EditShapeLayoutBinding extends EditTextFormBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 contains the include view_act_title2, and mapBindings puts that
        // include's binding object, not a plain view, into slot 1.
        includes.setIncludes(0
                , new String[] {"view_act_title2"}
                , new int[] {1}
                , new int[] {com.app.resources.R.layout.view_act_title2});
        // The ids fill slots 2 to 11, so with the root and the include all 12 slots are used; for
        // example, tv_submit lands in slot 10.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.tv_header, 2);
        viewsWithIds.put(com.app.resources.R.id.tv_subheader, 3);
        viewsWithIds.put(com.app.resources.R.id.tv_label, 4);
        viewsWithIds.put(com.app.resources.R.id.tv_hint, 5);
        viewsWithIds.put(com.app.resources.R.id.tv_caption, 6);
        viewsWithIds.put(com.app.resources.R.id.tv_note, 7);
        viewsWithIds.put(com.app.resources.R.id.et_input, 8);
        viewsWithIds.put(com.app.resources.R.id.shadow_layout, 9);
        viewsWithIds.put(com.app.resources.R.id.tv_submit, 10);
        viewsWithIds.put(com.app.resources.R.id.ordinary_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public EditShapeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private EditShapeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: et_input from slot 8
        // comes first and the include from slot 1 second. The 1 is the count of observed local
        // fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[8]
                , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                , (com.lihang.ShadowLayout) bindings[9]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        // Registers includeActionBar as contained in this binding, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.includeActionBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain view tag that marked the root for mapBindings; setRootTag then links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so the field already holds
        // all ones here; invalidateAll narrows it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bit 0 is replaced by bit 1 (0x2); the include is
     * invalidated too, and one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeActionBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if any dirty bit is still set here or the include has pending work; the lock is
     * released before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The id and value are ignored; every call returns true and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to the include so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field; any other id returns false, so no rebind follows.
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
     * Only field id 0 sets bit 0 (0x1) and returns true to request a rebind; other field ids leave
     * the flags untouched.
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
     * Flags are cleared under the lock before the include is rebound, so a change that arrives
     * during that rebind sets a new bit instead of being erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeActionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBarSecond
        flag 1 (0x2L): null
    flag mapping end*/
}
