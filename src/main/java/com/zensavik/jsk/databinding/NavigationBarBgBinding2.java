/*
 * Binds a RelativeLayout root that holds an included binding at slot 1 and five views found by id
 * at slots 2 to 6, all handed to the RelativeRecyclerBinding superclass. The included binding,
 * read here through toolbarPanel, is observed as local field 0 and registered as a contained
 * binding. Its invalidation, pending state, lifecycle owner and execution all pass through this
 * class. dirtyFlags uses bit 0x2 for a full invalidation and bit 0x1 for a change reported by the
 * included binding. executeBindings clears both bits before it runs the include's own bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class NavigationBarBgBinding2 extends RelativeRecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout5;

    private long dirtyFlags = -1L;

    static {
        // The array size of 7 covers root slot 0, include slot 1 and id slots 2 to 6. setIncludes
        // puts the include inside view 0, the root, at slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0
                , new String[]{ "navigation_bar_bg_white_view"}
                , new int[]{1}
                , new int[]{ R.layout.navigation_bar_bg_white_view });

        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list_container, 2);
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.subtitle_text, 4);
        viewIdMap.put(R.id.combinedQueryLink, 5);
        viewIdMap.put(R.id.recycler_layout, 6);
    }

    public NavigationBarBgBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private NavigationBarBgBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included binding,
        // observed as field 0.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1], (RelativeLayout) bindings[2]
                , (RecyclerViewLayout) bindings[6], (TextView) bindings[5]
                , (TextView) bindings[4], (TextView) bindings[3]
        );
        // Sends rebind requests from the included binding through this binding, so both execute in
        // the same pass.
        setContainedBinding(this.toolbarPanel);
        this.rootLayout5 = (RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the views
        // inside it.
        this.toolbarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. Pending work in the included binding also counts as
        // pending here.
        if (this.toolbarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes under the same lifecycle as this
        // one.
        this.toolbarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding counted by the constructor's field count
                // of 1. Any other id falls through to false.
                return onIncludedChanged(
                        (ImageRelativeBinding) object, bindingIndex);
        }
        return false;
    }

    private boolean onIncludedChanged(ImageRelativeBinding IncludedLayout,
                                      int bindingIndex) {
        switch (bindingIndex) {
            // Index 0 is the whole-object change notice. OR-ing keeps a pending 0x2, so a notice
            // after invalidateAll leaves 0x3 until executeBindings resets it.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags reset under the lock before the include runs, so a change reported during
            // that run marks this binding dirty again and is not lost.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarPanel);
    }

}
