/*
 * A concrete binding for a layout whose root RelativeLayout holds the navigation_bar_bg_white
 * include and four views with ids. The public constructor has mapBindings fill a 6-slot array. The
 * private constructor casts those slots for the superclass and schedules a first pass, and after
 * that the only state is the dirty flags. Each pass clears them and runs the included bar's
 * bindings, and the lifecycle owner, invalidation and pending checks are forwarded to the bar so
 * both stay in step.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

public class NavigationBarContentBinding extends ImageShapeBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // bit 0: the included bar changed, bit 1: a full rebind is pending
    private long mDirtyFlags = -1L;

    
    static {
        // There are six slots: 0 is the root, 1 the included bar, and 2 to 5 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1},
                new int[]{com.app.resources.R.layout.navigation_bar_bg_white});
        // Slot numbers must agree with the casts in the private constructor. For example,
        // btn_contact_service_personnel goes to 4 and is cast to TextShape.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.iv_header, 2);
        sViewsWithIds.put(com.app.resources.R.id.tv_content_title, 3);
        sViewsWithIds.put(com.app.resources.R.id.btn_contact_service_personnel, 4);
        sViewsWithIds.put(com.app.resources.R.id.ovl_content, 5);
    }

    
    public NavigationBarContentBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // The 6 must cover the highest index in the tables, 5, or storing a view would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, NavigationBarContentBinding.sIncludes, NavigationBarContentBinding.sViewsWithIds));
    }

    private boolean onChangeIncludedBar(final NavigationBarWhiteBinding includedBar, final int fieldId) {
        // 0 is the id that stands for any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps a pending full-rebind bit set when the bar reports a change.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same owner, so any LiveData it observes follows this
        // binding's lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Asked outside the lock, so this binding's lock is not held while the bar checks its own
        // state.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any single bar-change bit with the full-rebind bit.
            this.mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    
    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {

        // Reports any variable id as accepted without storing a value; nothing in a pass reads
        // one.
        return true;
    }

    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only one, matching the count of 1 given to the superclass, so any
        // other id returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeIncludedBar((NavigationBarWhiteBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the bar runs, so a change reported while it runs marks the flags
            // dirty again.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    private NavigationBarContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass parameters follow a different order from the slots: image 2, content
        // layout 5, TextShape 4, text 3. The 1 is the one local field that onFieldChange handles.
        super(bindingComponent, root, 1, (NavigationBarWhiteBinding) bindings[1], (ImageView) bindings[2], (OrdinaryViewLayout) bindings[5], (TextShape) bindings[4], (TextView) bindings[3]);
        // Makes this binding the bar's container, so the bar's rebind requests go through this
        // binding.
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the slot-0 view, which mapBindings has already used.
        this.rootLayout.setTag(null);
        // Attaches this binding to root so it can be found from the view later.
        this.setRootTag(root);
        // Everything starts dirty and a pass is scheduled, so the first frame binds the bar.
        this.invalidateAll();
    }
}
