/*
 * Binds a detail page whose RelativeLayout root includes a header layout and carries an image,
 * several texts, a divider and a bottom bar with two shape buttons and a text between them. Views
 * found by mapBindings go to the superclass; the included header becomes a child binding, and this
 * binding forwards invalidation, pending checks, the lifecycle owner and execution to it. Two
 * dirty bits are kept, 0x2 for a full invalidation and 0x1 for a change reported by the header,
 * and executeBindings clears both before running the header's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public class DetailPageBinding4 extends ShadowCardFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Size 15 matches the binding array; the include lives inside the view in slot 0, and its
        // binding, inflated from view_act_title2, is stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, new String[]{"view_act_title2"}, new int[]{1}, new int[]{
            com.app.resources.R.layout.view_act_title2
        });
        viewsWithIds = new SparseIntArray();
        // Tagged views take slots 2 to 14, after the root in slot 0 and the header in slot 1.
        viewsWithIds.put(com.app.resources.R.id.detail_image, 2);
        viewsWithIds.put(com.app.resources.R.id.detail_title_text, 3);
        viewsWithIds.put(com.app.resources.R.id.detail_subtitle_text, 4);
        viewsWithIds.put(com.app.resources.R.id.detail_info_text, 5);
        viewsWithIds.put(com.app.resources.R.id.detail_extra_text, 6);
        viewsWithIds.put(com.app.resources.R.id.detail_desc_text, 7);
        viewsWithIds.put(com.app.resources.R.id.bottom_divider, 8);
        viewsWithIds.put(com.app.resources.R.id.bottom_shadow_layout, 9);
        viewsWithIds.put(com.app.resources.R.id.bottom_button_layout, 10);
        viewsWithIds.put(com.app.resources.R.id.bottom_left_button, 11);
        viewsWithIds.put(com.app.resources.R.id.bottom_middle_text, 12);
        viewsWithIds.put(com.app.resources.R.id.bottom_right_button, 13);
        viewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public DetailPageBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private DetailPageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which the header binding occupies; that
        // is why onFieldChange handles case 0. Slot 1 holds a binding object, not a view.
        super(bindingComponent, root, 1
            , (ImageGridBinding2) bindings[1]
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (OrdinaryViewLayout) bindings[14]
            , (TextView) bindings[7]
            , (TextShape) bindings[11]
            , (TextView) bindings[12]
            , (TextShape) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[8]
            );
        // Makes the header route its rebind requests through this binding, so the header's own
        // invalidation in invalidateAll schedules through this page rather than on its own.
        this.setContainedBinding(this.includeHeader);
        // Slot 0 is always the root mapBindings started from.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 is left for header changes, so
                // both can be told apart: an invalidation followed by a header change leaves the
                // flags at 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the next pass rebind it in full.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (includeHeader.hasPendingBindings()) {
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
        // Passes the owner on so the header observes with the same lifecycle as the page.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding.
                return onChangeViewModel((ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageGridBinding2 ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all of the header's properties changed; returning true lets the
            // base class request a rebind, while other ids return false and schedule nothing.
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
            // Flags are cleared under the lock before the header runs, so a change raised during
            // that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, inside this pass.
        executeBindingsOn(this.includeHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
