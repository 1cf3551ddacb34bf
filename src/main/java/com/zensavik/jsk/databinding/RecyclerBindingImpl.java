/*
 * Binds a screen with a RelativeLayout root holding an included navigation bar, a LinearLayout,
 * two TextViews and a RecyclerViewLayout, and exposes them as fields of RecyclerListBinding13. The
 * included binding is stored as includedBinding, and onChangeHeaderView handles its changes under
 * local field 0. Setup runs in a fixed order: map the tree, cast the slots, link the include, tag
 * the root, then invalidate. Later passes clear mDirtyFlags and delegate to the include.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Data binding implementation of {@link RecyclerListBinding13}.
 */
public class RecyclerBindingImpl extends RecyclerListBinding13 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 is the include, and 2 to 5 are the ids that follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0,
            new String[] {"navigation_bar_bg_white_view"},
            new int[] {1},
            new int[] {R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_window, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_combined_query, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns an Object[6]; slots whose id is absent from the inflated tree stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageRelativeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );

        // Without this link, a rebind requested by the include would not reach this binding.
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved later from the root view.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for field id 0 after setting bit 0x1; any other id returns false.
     */
    private boolean onChangeHeaderView(ImageRelativeBinding binding, int fieldId) {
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
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to ImageRelativeBinding, which is the type of
                // includedBinding.
                return onChangeHeaderView(((ImageRelativeBinding) object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings right away, outside the lock that was taken to clear
        // the flags.
        ViewDataBinding.executeBindingsOn(includedBinding);

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after the own flags turn out to be zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated first, so the pass requested next binds it too.
        includedBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
