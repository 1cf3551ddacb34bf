/*
 * Binds a layout whose RelativeLayout root includes one navigation-bar layout and holds eight
 * views found by id, and passes them as typed fields to RecyclerShapeBinding. The static tables
 * drive ViewDataBinding.mapBindings to fill a 10-slot array: slot 0 is the root, slot 1 the
 * included binding, and slots 2 to 9 the id lookups. No variables are bound. The only state is
 * dirtyFlags: invalidateAll or a change in the included binding sets it, and executeBindings
 * clears it and then runs the included binding's own pass.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

public class CommonNavigationOrdinaryBinding extends RecyclerShapeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts as -1L with every bit set, so hasPendingBindings reports true until the first
     * executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        // The size, 10, matches the array length given to mapBindings. setIncludes on slot 0 says
        // the root holds the include tagged common_navigation_bar_white_bg, whose binding is
        // stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{com.app.resources.R.layout.common_navigation_bar_white_bg});
        // Maps each resource id to the array slot for its view. For example, R.id.recycler_view
        // goes to slot 5, which the private constructor casts to RecyclerView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.top_line_view, 2);
        viewsWithIds.put(com.app.resources.R.id.middle_text, 3);
        viewsWithIds.put(com.app.resources.R.id.bottom_line_view, 4);
        viewsWithIds.put(com.app.resources.R.id.recycler_view, 5);
        viewsWithIds.put(com.app.resources.R.id.bottom_button_layout, 6);
        viewsWithIds.put(com.app.resources.R.id.bottom_first_button, 7);
        viewsWithIds.put(com.app.resources.R.id.bottom_second_button, 8);
        viewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 9);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so it observes with the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included toolbar still counts, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind, kept apart from bit 0x1, which onChangeIncludedBinding
            // raises. The toolbar is invalidated as well, so both rerun on the next pass.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and reports true for every variableId.
        return true;
    }

    public CommonNavigationOrdinaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private CommonNavigationOrdinaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included binding, which is
        // why onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[6]
                , (OrdinaryViewLayout) bindings[9]
                , (RecyclerView) bindings[5]
                , (TextShape) bindings[7]
                , (TextShape) bindings[8]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        // Links the included binding to this one, so a single pass covers both.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root. setRootTag then stores
        // this binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeIncludedBinding(ImageTextBinding8 titleBarBinding, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1 and returns true. Any other field
        // id is ignored and returns false.
        switch (fieldId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar pass runs. A change reported
            // during that pass then sets a fresh bit instead of being wiped out.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
