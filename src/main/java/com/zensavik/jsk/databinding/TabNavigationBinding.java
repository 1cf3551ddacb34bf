/*
 * Binds a RelativeLayout tree that holds one included layout and four views found by id. The
 * public constructor maps the tree into a 6-slot array, and the private one casts the slots and
 * passes them to TabRecyclerBinding. A bit mask tracks pending work: invalidateAll sets it, a
 * change reported by the included binding ORs in 0x1, and executeBindings clears it and then runs
 * the included binding. The lifecycle owner and invalidation reach the included binding as well.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class TabNavigationBinding extends TabRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the include of navigation_bar_logo_share_white_bg, and 2 to
        // 5 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"navigation_bar_logo_share_white_bg"},
                        new int[] {1}, new int[] {R.layout.navigation_bar_logo_share_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.recycler_content, 3);
        sViewsWithIds.put(R.id.shape_action, 4);
        sViewsWithIds.put(R.id.text_hint, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public TabNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 is the included binding, which onFieldChange knows as id 0.
        // Slots are passed in the superclass's order, 2, 1, 3, 4, 5, so the XTabLayout at slot 2
        // comes before the included binding.
        super(bindingComponent, root, 1
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            , (com.zensavik.jsk.databinding.IconGridBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (shape.meng.com.shape.TextShape) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed, to 0x2; any recorded 0x1 is dropped, but the mask stays non-zero
                // for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, checked outside the lock.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onIncludedFieldChange((com.zensavik.jsk.databinding.IconGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedFieldChange(com.zensavik.jsk.databinding.IconGridBinding included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 from the included binding sets bit 0x1; other ids return
                        // false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared first, so a change made during the included execution stays pending
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
