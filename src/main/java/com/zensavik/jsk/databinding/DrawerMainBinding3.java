/*
 * Binds a drawer layout's thirteen located views to the fields of DrawerMainBinding2 and keeps one
 * included binding, contentBinding, in step with it. The public constructor scans the view tree
 * with mapBindings, and the private one casts each array slot into the parent's fields, registers
 * the included binding, then marks everything dirty. No expressions are bound, so dirtyFlags only
 * records that a pass is owed: invalidateAll and changes from the included binding set bits,
 * executeBindings clears them and forwards to the included binding, and hasPendingBindings reports
 * either side.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class DrawerMainBinding3 extends DrawerMainBinding2 {

    /**
     * Slot 1 of the bindings array is the parent view that holds one include, and the included
     * layout's binding is placed in slot 2.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps layout ids to slots 3 to 12; these views are found by id rather than by binding tag.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(1, new String[]{"view_act_title"}, new int[]{2}, new int[]{R.layout.view_act_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 3);
        viewsWithIds.put(R.id.drawer_shadow_layout, 4);
        viewsWithIds.put(R.id.sliding_tab_layout, 5);
        viewsWithIds.put(R.id.drawer_relative_layout, 6);
        viewsWithIds.put(R.id.drawer_first_text, 7);
        viewsWithIds.put(R.id.recycler_view, 8);
        viewsWithIds.put(R.id.bottom_container, 9);
        viewsWithIds.put(R.id.drawer_second_text, 10);
        viewsWithIds.put(R.id.bottom_action, 11);
        viewsWithIds.put(R.id.ordinary_view_layout, 12);
    }

    public DrawerMainBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the array size, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private DrawerMainBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of local observable slots; slot 0 is the one
        // onFieldChange routes to the included binding.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.zensavik.jsk.databinding.ListItemHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (shape.meng.com.shape.TextShape) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Links the included binding as a child, which is what lets executeBindingsOn run its pass
        // from this binding.
        this.setContainedBinding(contentBinding);
        this.rightPanel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones, so it leaves just 0x2
        // and schedules the first pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation replaces any pending 0x1 bit
                // because every view is rebound anyway.
                dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        // Called outside the lock; it schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, e.g. the included binding changed
        // but has not executed yet.
        if (contentBinding.hasPendingBindings()) {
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
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; no other slot exists, since the constructor
        // declared one.
        switch (localFieldId) {
        case 0 :
            return onIncludedChanged((ListItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(ListItemHeaderBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed; it sets bit 0x1 and returns true so a
            // rebind is requested, while any other field id returns false and leaves the flags as
            // they are.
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
            // Flags are cleared before the child runs, so a change arriving during that run sets a
            // bit again and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
