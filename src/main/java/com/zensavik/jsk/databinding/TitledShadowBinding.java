/*
 * Binds a footer form screen: mapBindings fills fifteen slots, fourteen go to FooterFormBinding's
 * fields and the root RelativeLayout stays here. The included title layout's binding,
 * footerBinding, is typed as ImageGridBinding2 and registered as a child, so invalidation, pending
 * checks, lifecycle owner and execution all reach it. dirtyFlags holds 0x1 for a change reported
 * by footerBinding and 0x2 for invalidateAll, and executeBindings clears it before running the
 * child's pass.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class TitledShadowBinding extends FooterFormBinding {

    /**
     * The include sits in the root view, slot 0, and its binding is stored in slot 1.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        includes.setIncludes(0, new String[]{"view_act_title2"}, new int[]{1}, new int[]{R.layout.view_act_title2});
        // Ids for slots 2 to 14; in the constructor slot 11, bottom_container, is cast to
        // ShadowLayout and slot 12 to TextShape.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.footer_first_text, 2);
        viewsWithIds.put(R.id.footer_second_text, 3);
        viewsWithIds.put(R.id.footer_third_text, 4);
        viewsWithIds.put(R.id.footer_fourth_text, 5);
        viewsWithIds.put(R.id.content_text, 6);
        viewsWithIds.put(R.id.footer_fifth_text, 7);
        viewsWithIds.put(R.id.footer_sixth_text, 8);
        viewsWithIds.put(R.id.footer_seventh_text, 9);
        viewsWithIds.put(R.id.footer_view, 10);
        viewsWithIds.put(R.id.bottom_container, 11);
        viewsWithIds.put(R.id.footer_text_shape, 12);
        viewsWithIds.put(R.id.bottom_action, 13);
        viewsWithIds.put(R.id.ordinary_view_layout, 14);
    }

    public TitledShadowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 entries cover slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private TitledShadowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed slot, index 0, used for footerBinding; bindings[1] must be an
        // ImageGridBinding2 or the cast throws.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[14]
            , (shape.meng.com.shape.TextShape) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Registers footerBinding as a child so executeBindingsOn can run its pass from here.
        this.setContainedBinding(footerBinding);
        // The root slot is held here because no parent argument takes it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 after the all-ones initializer and schedules the first pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so it also has work when the next pass runs.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are zero; pending work in footerBinding alone
        // still returns true.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // footerBinding follows the same lifecycle owner as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed slot and carries changes from footerBinding.
            return onIncludedChanged((ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(ImageGridBinding2 IncludedTitle, int fieldId) {
        switch (fieldId) {
            // Field 0 means all properties; it sets 0x1 and returns true so a rebind is requested,
            // and other field ids return false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change during footerBinding's pass sets a bit
            // again for the next pass.
            this.dirtyFlags = 0;
        }
        // Runs footerBinding's pending work inside this pass.
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
