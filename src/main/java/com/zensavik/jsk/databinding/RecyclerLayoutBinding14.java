/*
 * Binds a layout whose RelativeLayout root holds an included navigation bar and four views tagged
 * by id, which are passed to the base class. mapBindings fills six slots; the private constructor
 * casts them, links includeTop, tags the root and invalidates. A single lock-guarded dirty-bit
 * long tracks pending work, and each bind pass clears it and executes includeTop.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class RecyclerLayoutBinding14 extends RecyclerPageBinding11 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots: root at 0, the common_navigation_bar_white_bg binding at 1 (included under
        // slot 0), and views at 2 to 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"common_navigation_bar_white_bg"}, new int[] {1}, new int[] {R.layout.common_navigation_bar_white_bg});
        // Maps view ids to slots; recycler_view_layout, for example, is slot 3 and becomes a
        // RecyclerViewLayoutV2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_page_view, 2);
        viewsWithIds.put(R.id.recycler_view_layout, 3);
        viewsWithIds.put(R.id.recycler_page_linear_layout, 4);
        viewsWithIds.put(R.id.recycler_page_text, 5);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecyclerLayoutBinding14(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @androidx.annotation.NonNull View root) {
        // The 6 must match the IncludedLayouts size so that slot 5 exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private RecyclerLayoutBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, includeTop, at index 0. Casts follow the base constructor's
        // order, so slot 4 precedes slot 3.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Makes includeTop's rebind requests go through this binding.
        setContainedBinding(includeTop);
        setRootTag(root);
        // Last, because invalidateAll uses includeTop.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 outright, dropping bit 0, then invalidates includeTop and requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    /**
     * True when an own bit is set or includeTop has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Propagates the lifecycle owner to includeTop.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and reports every variable id as set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Handles only local field 0 (includeTop); other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 marks the whole include as changed: bit 0 is set and true is returned.
     */
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.ImageTextBinding8 ItemTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before includeTop runs, so concurrent updates set new bits.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
