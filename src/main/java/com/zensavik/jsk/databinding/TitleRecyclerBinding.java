/*
 * Binds a RelativeLayout root that includes view_act_title2 and a RecyclerViewLayout, and hands
 * both to EmptyListBinding. mapBindings fills three slots: the root, the included binding and
 * refreshLayout. The private constructor stores the included ImageGridBinding2 as includedFooter.
 * That included binding is the only observed field and the target of every forwarded call:
 * lifecycle owner, invalidation, pending check and rebind.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class TitleRecyclerBinding extends EmptyListBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;


    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Three slots; the include entry places view_act_title2's binding in slot 1, inside the
        // root at slot 0.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "view_act_title2" },
                new int[] { 1 }, new int[] { R.layout.view_act_title2 });
        sViewsWithIds = new SparseIntArray();
        // refreshLayout takes slot 2, the last one, which the constructor casts to
        // RecyclerViewLayout.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public TitleRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageGridBinding2) bindings[1]
                , (RecyclerViewLayout) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Must follow super, which assigns includedFooter.
        setContainedBinding(this.includedFooter);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The superclass sets the owner for this binding only; the included binding needs the same
        // owner set separately.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: a pending header change leaves the flags at 0x1. This call replaces them
            // with 0x2, and the next pass rebinds the header regardless.
            mDirtyFlags = 0x2L;
        }
        this.includedFooter.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ImageGridBinding2 Observable, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Sets bit 0x1 and returns true, which tells the base class that a rebind is
                // needed.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }
}
