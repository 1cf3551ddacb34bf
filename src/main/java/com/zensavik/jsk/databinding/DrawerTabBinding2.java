/*
 * Binds a layout whose root is a DrawerLayout, with one included header layout nested inside a
 * container view and ten views found by id, and passes them as typed fields to DrawerTabBinding.
 * mapBindings fills a 13-slot array from the static tables, and the private constructor casts each
 * slot to the view type its superclass argument expects. The included binding is observed as local
 * field 0. Its changes set a dirty bit, hasPendingBindings also checks it, and executeBindings
 * runs its pass after clearing this binding's flags. No variables are bound.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public class DrawerTabBinding2 extends DrawerTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Set to -1L, every bit on, so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // setIncludes targets slot 1, not the root, because the include sits inside the view
        // stored at slot 1. The view_act_title binding is stored in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"view_act_title"}, new int[]{2}, new int[]{com.app.resources.R.layout.view_act_title});
        // Ids map to slots 3 to 12. For example, R.id.confirmButton maps to slot 11, which the
        // constructor casts to TextShape.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.view_pager, 3);
        viewsWithIds.put(com.app.resources.R.id.tab_shadow_layout, 4);
        viewsWithIds.put(com.app.resources.R.id.sliding_tab_layout, 5);
        viewsWithIds.put(com.app.resources.R.id.side_relative_layout, 6);
        viewsWithIds.put(com.app.resources.R.id.side_title_text, 7);
        viewsWithIds.put(com.app.resources.R.id.recycler_view, 8);
        viewsWithIds.put(com.app.resources.R.id.side_content_layout, 9);
        viewsWithIds.put(com.app.resources.R.id.resetButton, 10);
        viewsWithIds.put(com.app.resources.R.id.confirmButton, 11);
        viewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 12);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to drawerContent, so the included binding observes with the same
        // lifecycle.
        this.drawerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work left in the included binding even when this binding's own flags are
        // zero.
        if (drawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 flags a full rebind, separate from bit 0x1, which the included binding's
            // changes raise.
            dirtyFlags = 2;
        }
        drawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variableId and keeps nothing.
        return true;
    }

    public DrawerTabBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size, 13, matches the IncludedLayouts size and exceeds the highest slot in
        // viewsWithIds, which is 12 for ordinary_view_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private DrawerTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the DrawerLayout root. The 1 declares one observed local field, the
        // included ListItemHeaderBinding from slot 2.
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (ListItemHeaderBinding) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (ShadowLayout) bindings[4]
                , (RelativeLayout) bindings[6]
                , (OrdinaryViewLayout) bindings[12]
                , (RecyclerView) bindings[8]
                , (SlidingTabLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextShape) bindings[11]
                , (ViewPager) bindings[3]
        );
        // Views that mapBindings located by their binding tags have those tags cleared.
        // setContainedBinding links the included binding to this one so their passes run together.
        this.drawerLayout.setTag(null);
        this.setContainedBinding(this.drawerContent);
        this.rightPanel.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, and that pass also runs the included binding's bindings.
        this.invalidateAll();
    }

    private boolean onChangeIncludedBinding(ListItemHeaderBinding listItemHeaderBinding, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Other field ids leave the flags untouched.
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
                // Slot 0 is the only observed field, so every other localFieldId returns false.
                return onChangeIncludedBinding((ListItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock first, so a change that arrives while drawerContent binds leaves
        // a new bit set.
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.drawerContent);
    }
}
