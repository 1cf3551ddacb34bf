/*
 * Binds a detail screen and exposes its views as fields of ScrollDetailBinding7. Its
 * RelativeLayout root holds an included navigation bar and twenty-one views found by id, mostly
 * TextViews inside a NestedScrollView. The included binding is kept as headerView and is the only
 * observed local field. A pass clears mDirtyFlags under a lock on this instance and then runs
 * headerView; none of the TextViews receives a bound value here.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Data binding implementation of {@link ScrollDetailBinding7}.
 */
public class ScrollTextBindingImpl extends ScrollDetailBinding7 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 slots: the root at 0, the include at 1, and the twenty-one ids below at 2 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include is a child of the root (parent slot 0) and is recognised by this layout name
        // and resource id.
        sIncludes.setIncludes(
            0,
            new String[] {"common_navigation_bar_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_navigation_bar_white_bg});
        // Each id gets one slot. An id missing from the inflated tree leaves a null slot, which
        // the casts pass on unchanged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.nv_scroll, 3);
        sViewsWithIds.put(R.id.tv_test_result, 4);
        sViewsWithIds.put(R.id.tv_test_time, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_test_name, 8);
        sViewsWithIds.put(R.id.tv_user_point, 9);
        sViewsWithIds.put(R.id.tv_started, 10);
        sViewsWithIds.put(R.id.tv_inner_point_b, 11);
        sViewsWithIds.put(R.id.tv_ended, 12);
        sViewsWithIds.put(R.id.tv_inner_radius, 13);
        sViewsWithIds.put(R.id.tv_location_result, 14);
        sViewsWithIds.put(R.id.tv_device, 15);
        sViewsWithIds.put(R.id.tv_outer_radius, 16);
        sViewsWithIds.put(R.id.ll_picture_video, 17);
        sViewsWithIds.put(R.id.tv_out_point, 18);
        sViewsWithIds.put(R.id.tv_available, 19);
        sViewsWithIds.put(R.id.tv_in_point, 20);
        sViewsWithIds.put(R.id.tv_inspector, 21);
        sViewsWithIds.put(R.id.ordinary_view_layout, 22);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ScrollTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The view tree is scanned once here, before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ScrollTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 20 is passed second and slot 2
        // last. A view whose class differs from its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );

        // Links headerView to this binding, so a rebind it requests is routed through here.
        this.setContainedBinding(this.headerView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; the next line then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and returns true to ask for a rebind. Other ids return false and
     * leave the flags untouched.
     */
    private boolean onChangeHeaderView(ImageTextBinding8 binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView(((ImageTextBinding8) object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Because the flags were cleared before this call, a change raised during headerView's
        // pass sets a bit that waits for the next pass instead of being lost.
        ViewDataBinding.executeBindingsOn(headerView);

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with zero own flags, pending work in headerView makes this return true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops a pending 0x1 bit, but 0x2 is non-zero, so hasPendingBindings
            // stays true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
