/*
 * Concrete binding for activity_combined_query_home. mapBindings walks the root into five slots:
 * slot 0 is the root LinearLayout, slot 1 the include_combined_query_title binding, and slots 2 to
 * 4 the list and the two text views. A single long of dirty flags tracks pending work, with bit
 * 0x1 for a change in the include and bit 0x2 for a full invalidation. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to the include.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class ActivityCombinedQueryHomeBindingImpl extends ActivityCombinedQueryHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; setIncludes records that the root, slot 0, holds one include whose
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_combined_query_title"},
                new int[] {1}, new int[] {R.layout.include_combined_query_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_combined_query, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCombinedQueryHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static, so it can run in the argument list of this delegating
        // constructor, before the superclass constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCombinedQueryHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included title binding, which is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.IncludeCombinedQueryTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so a rebind requested inside the include is
        // routed through this binding.
        setContainedBinding(this.includeTitle);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed: a pending 0x1 becomes 0x2, because a
                // full rebind covers the include change.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own flags, so its pending work counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so its layout follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.zensavik.jsk.databinding.IncludeCombinedQueryTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.zensavik.jsk.databinding.IncludeCombinedQueryTitleBinding includeTitle, int fieldId) {
        // Field id 0 marks the include as changed with bit 0x1; any other field id returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the pass, so a change that arrives during it sets a bit
            // that stays pending.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only flushes the include's pending
        // bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
