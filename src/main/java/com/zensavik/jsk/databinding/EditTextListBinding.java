/*
 * Binds a layout whose root RelativeLayout holds one included navigation-bar layout and six
 * id-tagged views, and passes each of them to the SearchLayoutBinding constructor. The static
 * tables tell mapBindings where each view lands in an eight-slot array. The constructor then links
 * the included binding as a child and calls invalidateAll to schedule the first pass. No variables
 * or expressions are bound, so executeBindings only clears mDirtyFlags and runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * included binding, which keeps parent and child in step.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class EditTextListBinding extends SearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 is the include, and slots 2 to 7 are the views
        // listed below. The count must equal the 8 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the view at slot 0, the include common_navigation_bar_white_bg goes to slot 1,
        // and its layout id comes from ResourceIds.Colors.
        includes.setIncludes(
                0, new String[]{"common_navigation_bar_white_bg"},
                new int[]{1}, new int[]{ResourceIds.Colors.common_navigation_bar_white_bg});
        // Maps each view id to its slot. A slot stays null if no view with that id is found.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.Ids2.actionTextShape, 2);
        viewsWithIds.put(ResourceIds.Ids2.inputContainer, 3);
        viewsWithIds.put(ResourceIds.Ids2.inputEdit, 4);
        viewsWithIds.put(ResourceIds.Ids2.contentLayout, 5);
        viewsWithIds.put(ResourceIds.Ids2.labelText, 6);
        viewsWithIds.put(ResourceIds.Ids2.recyclerLayout, 7);
    }
    // bit 0: included title binding changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public EditTextListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private EditTextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, inputEdit
        // was put at slot 4 and is passed first. The 1 is the number of observed local fields, and
        // the included title uses field 0.
        super(bindingComponent, root, 1
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[4]
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[7]
            , (shape.meng.com.shape.TextShape) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the include a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includedTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so it can be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so a pending bit 0 is dropped. The full pass it
                // schedules covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zensavik.jsk.databinding.ImageTextBinding8 Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 stands for a change to the whole included binding. Setting
                        // bit 0 keeps hasPendingBindings true until the next pass.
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
            // Flags are cleared before the child runs, so a change reported during
            // executeBindingsOn sets a fresh bit instead of being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedTitle);
    }
}
