/*
 * Builds the view binding for a list screen: an included title bar above a line, a
 * RecyclerViewLayoutV2 and a bottom layout holding a tip text, all under a RelativeLayout root.
 * The static tables give mapBindings six slots. The constructor passes five of them, cast to their
 * view types, to RecyclerLinearBinding, then keeps the root and registers titleBar as a contained
 * binding. As no variables are bound, executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner do their own small part and then forward to titleBar. Changes reported by
 * titleBar set a dirty bit under the lock on this and cause a rebind.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public class NavigationRecyclerViewBinding extends RecyclerLinearBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0, cleared of its layout tag in the constructor.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins at -1 and becomes 0x2 once the constructor calls invalidateAll; 0x1 is set when
     * titleBar reports a change.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: the root at 0, the title bar include at 1 and the four id views at 2 to 5.
        // The same 6 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"common_navigation_bar_white_bg"}, new int[] {1},
                new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.top_line, 2);
        sViewsWithIds.put(com.app.resources.R.id.recycler_view, 3);
        sViewsWithIds.put(com.app.resources.R.id.bottom_layout, 4);
        sViewsWithIds.put(com.app.resources.R.id.tip_text, 5);
    }

    public NavigationRecyclerViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Views whose ids are not found leave their slots null, and those nulls reach the
        // superclass fields unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NavigationRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed title bar binding, which is local field 0. The order follows
        // the RecyclerLinearBinding parameters and not the slot order; for example, bottom_layout
        // (slot 4) is passed before recycler_view (slot 3).
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerViewLayoutV2) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        // Makes the title bar a child binding, so its work runs inside this binding's
        // executeBindings.
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Must follow the field assignments, since it calls titleBar.invalidateAll.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first, under the lock, means a title bar change raised while its bindings
            // run still leaves a bit set for the next pass.
            this.mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.titleBar);
    }
    /**
     * Marks both this binding and the title bar, so that a single requested rebind refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending work here, even when this binding's own
        // flags are 0.
        if (this.titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar; anything else is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, sets bit 0x1 and returns true, so a rebind is scheduled. For example, 0x2
     * becomes 0x3 and is cleared to 0 by the next executeBindings. Other ids return false.
     */
    private boolean onChangeIncludedBinding(ImageTextBinding8 Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
