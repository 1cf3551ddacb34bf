/*
 * Binds a progress screen: an 11-slot array holds the root in slot 0, the binding of an included
 * navigation-bar layout in slot 1, and nine views found by id in slots 2 to 10, which the private
 * constructor casts into superclass fields. All binding logic is bookkeeping for the included
 * titleBar: its field-0 changes set bit 0, invalidateAll sets bit 1, and executeBindings clears
 * the mask and runs titleBar's pending bindings. Lifecycle-owner and pending-state calls are also
 * forwarded to titleBar.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class ProgressPageBinding extends ProgressInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set until the first execution, so a new binding always reports pending work.
     */
    private long dirtyFlags = -1L;

    static {
        // 11 slots: the root, one included binding and nine id lookups; must match the 11 passed
        // to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_action_bar_image_left_two, 2);
        sparseIntArray.put(R.id.tv_action_bar_view_title_three, 3);
        sparseIntArray.put(R.id.tv_action_bar_view_title_two, 4);
        sparseIntArray.put(R.id.tv_action_bar_text_four, 5);
        sparseIntArray.put(R.id.iv_action_bar_image_left, 6);
        sparseIntArray.put(R.id.tv_action_bar_text_left, 7);
        sparseIntArray.put(R.id.pb_load, 8);
        sparseIntArray.put(R.id.tv_message, 9);
        sparseIntArray.put(R.id.tv_btn, 10);
    }

    public ProgressPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true, which the framework needs before it schedules a
     * rebind.
     */
    private boolean onChangeNavigationBar(ImageTextBinding8 ImageTextBinding8, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The mask is cleared before titleBar runs, so a change arriving during that call marks
        // the binding dirty again.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 1; a pending bit 0 is lost, and executeBindings does not
            // tell the bits apart.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBar((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    private ProgressPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 registers the one observed field that onFieldChange handles as case 0; e.g.
        // tv_btn maps to slot 10, the ninth cast argument.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (LinerLayoutShape) bindings[8]
                , (ProgressBar) bindings[9]
                , (TextShape) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        // Makes this binding the parent of titleBar.
        setContainedBinding(titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag was consumed by mapBindings and is cleared before setRootTag stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Kept last because titleBar, set by the super call, is used inside invalidateAll.
        invalidateAll();
    }
}
