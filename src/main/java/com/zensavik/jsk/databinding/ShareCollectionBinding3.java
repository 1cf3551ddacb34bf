/*
 * Binds a screen with a share-collection navigation bar: a 12-slot array holds the root in slot 0,
 * the binding of the included bar in slot 1, and ten views found by id in slots 2 to 11. With no
 * variables to bind, executeBindings only clears the dirty mask and runs headerLayout's pending
 * bindings. headerLayout's field-0 changes set bit 0 through onFieldChange, invalidateAll sets bit
 * 1, and hasPendingBindings and setLifecycleOwner also consult or update headerLayout.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public class ShareCollectionBinding3 extends ScrollRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit set at construction; bit 0 is then a headerLayout change and bit 1 a full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // 12 slots: the root, one included binding and ten id lookups; must match the 12 passed to
        // mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;
        // The bar is included under the root, and its binding fills slot 1, cast to
        // ImageTextBinding.
        layouts.setIncludes(0, new String[]{"common_share_collection_navigation_bar"}, new int[]{1}, new int[]{R.layout.common_share_collection_navigation_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.v_divider, 2);
        sparseIntArray.put(R.id.nsv_content, 3);
        sparseIntArray.put(R.id.rv_no_touch_scroll, 4);
        sparseIntArray.put(R.id.tv_action_bar_text_right, 5);
        sparseIntArray.put(R.id.tv_label, 6);
        sparseIntArray.put(R.id.iv_action_bar_text_right, 7);
        sparseIntArray.put(R.id.tv_search, 8);
        sparseIntArray.put(R.id.ll_search, 9);
        sparseIntArray.put(R.id.tv_acceptance_content, 10);
        sparseIntArray.put(R.id.cl_service_info, 11);
    }

    public ShareCollectionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    /**
     * Only fieldId 0 marks bit 0 and returns true, the signal the framework needs to schedule a
     * rebind.
     */
    private boolean onChangeShareNavigationBar(ImageTextBinding ImageTextBinding, int fieldId) {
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
        // Running headerLayout here keeps the included bar in the same binding pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites a pending bit 0; the bits are not told apart when executing.
            dirtyFlags = 2;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside the lock that guards the local mask.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShareNavigationBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private ShareCollectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 matches case 0 in onFieldChange; e.g. rv_no_touch_scroll maps to slot 4 and is
        // the fifth, NoTouchScrollRecyclerView argument.
        super(bindingComponent, root, 1
                , (ImageTextBinding) bindings[1]
                , (LinearLayout) bindings[9]
                , (OrdinaryViewLayout) bindings[11]
                , (NoScrollRecyclerView) bindings[8]
                , (NoTouchScrollRecyclerView) bindings[4]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        setContainedBinding(headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag was consumed by mapBindings; setRootTag next stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Needs headerLayout set by the super call, because it invalidates the included binding as
        // well as setting bit 1.
        invalidateAll();
    }
}
