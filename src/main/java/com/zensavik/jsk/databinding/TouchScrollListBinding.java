/*
 * Concrete binding for a layout without includes. It maps a NoTouchScrollRecyclerView and three
 * TextViews into RecyclerTextViewsBinding's constructor. It observes no fields, so dirty tracking
 * reduces to one bit that invalidateAll sets and executeBindings clears.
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

/**
 * Binds its layout to RecyclerTextViewsBinding: the views with ids in slots 1 to 4.
 */
public class TouchScrollListBinding extends RecyclerTextViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null include table means mapBindings collects only the root and the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.firstText, 2);
        sViewsWithIds.put(R.id.secondText, 3);
        // recyclerView at slot 1, then firstText, secondText and thirdText at 2 to 4. With the
        // root at 0, that makes the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.thirdText, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TouchScrollListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in one array; the private constructor casts entries 1 to 4 and keeps entry 0
        // as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TouchScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable can ever trigger onFieldChange.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.NoTouchScrollRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links the view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, which is enough to make hasPendingBindings return true
            // until the next execution.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, as the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only effect of executing the bindings.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
