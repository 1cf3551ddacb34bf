/*
 * Binds a 30-slot view tree that includes one navigation bar layout. The constructor collects
 * every view into an array indexed by slot and passes them to ShapeEditFormBinding2. It then
 * schedules a first pass. Rebinding runs on a long of dirty bits guarded by this object's lock:
 * invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and executeBindings
 * clears them. No variables or expressions are bound here, so each pass only forwards to the
 * included title bar binding, which also follows this binding's invalidation and lifecycle owner.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListPageBinding4 extends com.zensavik.jsk.databinding.ShapeEditFormBinding2 {

    /**
     * Describes one included layout under slot 0; its length of 30 must equal the slot count the
     * constructor hands to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0, the root, contains the named navigation bar layout, and that layout's binding is
        // stored in slot 1, which the constructor casts to ImageRelativeBinding.
        includes.setIncludes(0, 
            new String[] {"navigation_bar_bg_white_view"}, 
            new int[] {1}, 
            new int[] {com.app.resources.R.layout.navigation_bar_bg_white_view});
        // Maps each view id to its slot, for example listFirstStartEdit to 3, so bindings[3] is
        // that view; slots 2 to 29 here, with 0 and 1 above, fill all 30 once each.
        viewIds = new SparseIntArray();
        viewIds.put(com.app.resources.R.id.listTopDivider, 2);
        viewIds.put(com.app.resources.R.id.listFirstStartEdit, 3);
        viewIds.put(com.app.resources.R.id.listFirstEndEdit, 4);
        viewIds.put(com.app.resources.R.id.listSecondStartEdit, 5);
        viewIds.put(com.app.resources.R.id.listSecondEndEdit, 6);
        viewIds.put(com.app.resources.R.id.listThirdStartEdit, 7);
        viewIds.put(com.app.resources.R.id.listThirdEndEdit, 8);
        viewIds.put(com.app.resources.R.id.ll_region, 9);
        viewIds.put(com.app.resources.R.id.ll_project_type, 10);
        viewIds.put(com.app.resources.R.id.ll_industry, 11);
        viewIds.put(com.app.resources.R.id.ll_private_capital, 12);
        viewIds.put(com.app.resources.R.id.tv_invest_min, 13);
        viewIds.put(com.app.resources.R.id.tv_invest_max, 14);
        viewIds.put(com.app.resources.R.id.tv_plan_start_from, 15);
        viewIds.put(com.app.resources.R.id.tv_plan_start_to, 16);
        viewIds.put(com.app.resources.R.id.tv_plan_end_from, 17);
        viewIds.put(com.app.resources.R.id.tv_plan_end_to, 18);
        viewIds.put(com.app.resources.R.id.v_mask, 19);
        viewIds.put(com.app.resources.R.id.listPanelHeader, 20);
        viewIds.put(com.app.resources.R.id.iv_collapse, 21);
        viewIds.put(com.app.resources.R.id.listPanelRecycler, 22);
        viewIds.put(com.app.resources.R.id.listBottomLayout, 23);
        viewIds.put(com.app.resources.R.id.ll_selected_count, 24);
        viewIds.put(com.app.resources.R.id.listBottomImage, 25);
        viewIds.put(com.app.resources.R.id.listBottomText, 26);
        viewIds.put(com.app.resources.R.id.tv_reset, 27);
        viewIds.put(com.app.resources.R.id.tv_search, 28);
        viewIds.put(com.app.resources.R.id.ordinaryLayout, 29);
    }

    public ListPageBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 30-element array by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIds));
    }
    private ListPageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title bar being local field 0. Views
        // go in the superclass's parameter order, not slot order: slot 7 (listThirdStartEdit) is
        // first and slot 3 (listFirstStartEdit) fifth, so adding a view needs both a slot and a
        // matching argument position.
        super(bindingComponent, root, 1
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[7]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[8]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[5]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[6]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[3]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[4]
            , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.zensavik.common.view.MaxHeightRecyclerView) bindings[22]
            , (shape.meng.com.shape.TextShape) bindings[9]
            , (shape.meng.com.shape.TextShape) bindings[26]
            , (shape.meng.com.shape.TextShape) bindings[11]
            , (shape.meng.com.shape.TextShape) bindings[14]
            , (shape.meng.com.shape.TextShape) bindings[13]
            , (shape.meng.com.shape.TextShape) bindings[18]
            , (shape.meng.com.shape.TextShape) bindings[17]
            , (shape.meng.com.shape.TextShape) bindings[16]
            , (shape.meng.com.shape.TextShape) bindings[15]
            , (shape.meng.com.shape.TextShape) bindings[12]
            , (shape.meng.com.shape.TextShape) bindings[10]
            , (shape.meng.com.shape.TextShape) bindings[28]
            , (shape.meng.com.shape.TextShape) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[2]
            );
        // Makes the included title bar route its rebind requests through this binding, so
        // executeBindings below refreshes it.
        setContainedBinding(this.titleBar);
        // Slot 0 is held by the superclass as topLayout; its tag is cleared before setRootTag
        // stores this binding on the root.
        this.topLayout.setTag(null);
        
        setRootTag(root);
        // Field initializers have set dirtyFlags to all ones by now; this replaces that with bit
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar still counts, so anyone waiting on this binding also
        // waits for it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping bit 0x1; bit 0x2 alone is enough for
            // hasPendingBindings to report true.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id is reported as handled and the value is
        // discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(com.zensavik.jsk.databinding.ImageRelativeBinding NavigationBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; other field ids leave the flags
            // unchanged.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar runs, so a bit set during that run survives
            // for the next pass.
            dirtyFlags = 0;
        }
        // With no expressions of its own, a pass only runs the title bar's pending bindings.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavigationBar
        flag 1 (0x2L): null
    flag mapping end*/
}
