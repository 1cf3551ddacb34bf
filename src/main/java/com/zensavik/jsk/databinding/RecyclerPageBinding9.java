/*
 * Binds a page with a list: a 7-slot array holds the root in slot 0, the binding of an included
 * white navigation-bar layout in slot 1, and five views found by id in slots 2 to 6. No variables
 * are bound, so executeBindings only clears the dirty mask and runs footerInclude's pending
 * bindings. A field-0 change reported by the included binding sets bit 0, invalidateAll sets bit
 * 1, and the pending-state and lifecycle-owner calls also reach footerInclude.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class RecyclerPageBinding9 extends RecyclerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout10;
    /**
     * Every bit set until the first executeBindings, so hasPendingBindings starts out true.
     */
    private long dirtyFlags = -1L;

    static {
        // 7 slots: the root, one included binding and five id lookups; must equal the 7 given to
        // mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        // The include sits directly under the root (index 0) and its binding lands in slot 1, cast
        // to ImageRelativeBinding.
        layouts.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_action_bar_image_left_Last, 2);
        sparseIntArray.put(R.id.tv_page_title, 3);
        sparseIntArray.put(R.id.tv_page_subtitle, 4);
        sparseIntArray.put(R.id.tv_page_text, 5);
        sparseIntArray.put(R.id.ll_workOrder_list, 6);
    }

    public RecyclerPageBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    /**
     * Returns true only for fieldId 0, after setting bit 0; false keeps the framework from
     * scheduling a rebind.
     */
    private boolean onChangeNavigationBgWhite(ImageRelativeBinding ImageRelativeBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clearing first means a change raised while footerInclude runs leaves this binding dirty
        // again.
        ViewDataBinding.executeBindingsOn(footerInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces the mask, so a pending bit 0 is dropped; executeBindings treats both
            // the same.
            this.dirtyFlags = 2;
        }
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the one observed field registered by the count 1 in the super call.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBgWhite((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    private RecyclerPageBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow viewIdMap: ll_workOrder_list is slot 6 and arrives as the third,
        // RecyclerViewLayout argument.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RecyclerViewLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        setContainedBinding(footerInclude);
        this.rootLayout10 = (RelativeLayout) bindings[0];
        // mapBindings has already read this tag; setRootTag then records the binding on root.
        this.rootLayout10.setTag(null);
        setRootTag(root);
        // Must follow the super call, which sets footerInclude used inside invalidateAll.
        invalidateAll();
    }
}
