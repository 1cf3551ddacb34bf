/*
 * Binds a search filter page whose RelativeLayout root includes a white navigation bar and holds
 * two filter edit fields, a tag header with a clear image, a flow layout of tags, reset and search
 * controls and a general view layout. Unlike the other page bindings, the root is passed to the
 * superclass and used through its field, not kept here. The bar's binding becomes a child, and
 * invalidation, pending checks, lifecycle owner and execution are forwarded to it, with bit 0x2
 * for a full invalidation and bit 0x1 for a bar change.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.nex3z.flowlayout.FlowLayout;

import shape.meng.com.shape.TextShape;

public class SearchFilterBinding extends FlowTagBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Size 10 covers the root in slot 0, the included bar's binding in slot 1 and eight tagged
        // views in slots 2 to 9.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{
            com.app.resources.R.layout.navigation_bar_bg_white
        });
        viewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the puts, from 2 (first_filter_edit) to 9
        // (ordinary_view_layout).
        viewsWithIds.put(com.app.resources.R.id.first_filter_edit, 2);
        viewsWithIds.put(com.app.resources.R.id.second_filter_edit, 3);
        viewsWithIds.put(com.app.resources.R.id.tag_header_layout, 4);
        viewsWithIds.put(com.app.resources.R.id.ivClearHistory, 5);
        viewsWithIds.put(com.app.resources.R.id.tag_flow_layout, 6);
        viewsWithIds.put(com.app.resources.R.id.tvReset, 7);
        viewsWithIds.put(com.app.resources.R.id.tvSearch, 8);
        viewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 9);
    }

    public SearchFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the bar binding from slot 1; slot 0, the root,
        // goes to the superclass as a RelativeLayout along with the views.
        super(bindingComponent, root, 1
            , (JskCommonEditTextShape) bindings[2]
            , (JskCommonEditTextShape) bindings[3]
            , (FlowLayout) bindings[6]
            , (NavigationBarWhiteBinding) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (OrdinaryViewLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (TextShape) bindings[7]
            , (TextView) bindings[8]
            );
        // Routes the bar's rebind requests through this page so both rebind in one pass.
        this.setContainedBinding(this.statusView);
        // rootLayout is the superclass field set from slot 0; its mapping tag is cleared before
        // setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is left for bar changes, so an
                // invalidation plus a bar change reads 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the bar too makes the next pass rebind it in full.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here even when this page's own flags are zero.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the bar observes with the same lifecycle as the page.
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included bar binding, held as statusView.
                return onChangeViewModel((NavigationBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NavigationBarWhiteBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all of the bar's properties changed; returning true lets the base
            // class schedule a rebind, and other ids return false.
            case 0: {
                synchronized(this) {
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
            // Clearing under the lock before the bar runs means a change raised during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes the bar's pending bindings inside this pass.
        executeBindingsOn(this.statusView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
