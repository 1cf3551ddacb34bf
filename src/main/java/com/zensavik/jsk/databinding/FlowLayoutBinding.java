/*
 * Wires a search screen's ten located views into FlowSearchBinding fields and keeps the included
 * navigation bar binding, held as searchBar, in step with it. The public constructor fills a
 * ten-slot array with mapBindings; the private one casts the slots into the parent's fields,
 * registers searchBar and marks the binding dirty. No expressions are bound, so dirtyFlags only
 * tracks that a pass is owed: bit 0x1 for a change in searchBar, bit 0x2 for invalidateAll, and
 * executeBindings clears both before running searchBar's own pass.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class FlowLayoutBinding extends FlowSearchBinding {

    /**
     * The root, slot 0, holds the include, and the navigation bar's binding is placed in slot 1.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white});
        // Ids mapped to slots 2 to 9; these views are found by id, not by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flow_edit_text, 2);
        viewsWithIds.put(R.id.creditFilterLayout, 3);
        viewsWithIds.put(R.id.flow_linear_layout, 4);
        viewsWithIds.put(R.id.clearHistoryButton, 5);
        viewsWithIds.put(R.id.flow_layout, 6);
        viewsWithIds.put(R.id.resetButton, 7);
        viewsWithIds.put(R.id.searchButton, 8);
        viewsWithIds.put(R.id.ordinary_view_layout, 9);
    }

    public FlowLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private FlowLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout, matching the include's parent at index 0; the 1
        // reserves one observed slot for searchBar.
        super(bindingComponent, root, 1
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[2]
            , (com.nex3z.flowlayout.FlowLayout) bindings[6]
            , (com.zensavik.jsk.databinding.NavigationBarWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Registers searchBar as a child so its pending work runs inside executeBindings here.
        this.setContainedBinding(searchBar);
        // Clears the tag of the root view once mapping has located it.
        this.filterLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the navigation bar too, so hasPendingBindings stays true until both bindings
        // have executed.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's flags are zero; a pending pass in searchBar alone still
        // returns true.
        if (searchBar.hasPendingBindings()) {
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
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local slot 0 exists, and it carries changes from searchBar.
            return onIncludedChanged((NavigationBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(NavigationBarWhiteBinding InSearchBar, int fieldId) {
        switch (fieldId) {
            // Field 0 stands for all properties of the included binding; it sets 0x1 and returns
            // true to request a rebind.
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
            // Cleared under the lock before searchBar runs, so a change during that run sets a bit
            // again instead of being erased.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
