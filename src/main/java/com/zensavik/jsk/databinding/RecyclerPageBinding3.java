/*
 * Maps a LinearLayout-rooted page onto RecyclerPageBinding2, with a NavigationBarWhiteBinding
 * include in slot 1 and seven id views in slots 2 to 8. mapBindings fills a nine-slot array from
 * sIncludes and sViewsWithIds, and the private constructor passes slots 1 to 8 to the superclass.
 * includedLayout is registered as contained, and every lifecycle step forwards to it after
 * updating mDirtyFlags. This means invalidation, pending checks, lifecycle ownership and execution
 * cover the include along with this binding.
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
 * Binds its layout to RecyclerPageBinding2: the include in slot 1, the views with ids after it.
 */
public class RecyclerPageBinding3 extends RecyclerPageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: index 0 is the root, index 1 is the include, and indexes 2 to 8 are the id
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lies inside the root at index 0 and fills slot 1, which the constructor
        // treats as a NavigationBarWhiteBinding.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conditionsButton, 2);
        sViewsWithIds.put(R.id.rightLayout, 3);
        sViewsWithIds.put(R.id.recyclerLayout, 4);
        sViewsWithIds.put(R.id.firstShape, 5);
        sViewsWithIds.put(R.id.secondShape, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.footerShape, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerPageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count of 9 as sIncludes; the highest view index, 8, fits in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.NavigationBarWhiteBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayout) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (shape.meng.com.shape.TextShape) bindings[8]
        );
        // Ties includedLayout to this binding before the first invalidation, so the include's
        // rebinds run through this parent.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings consumed on the root so that no mapping marker stays on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind, and bit 0x1 is left for include change notices.
            mDirtyFlags = 0x2L;
        }
        // Extends the invalidation to the include so that the next rebind refreshes the bar as
        // well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Treats pending work in the include as pending here, even when this binding's own flags
        // are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so both bindings follow one lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is counted, matching the 1 passed to the superclass. A notice with
        // field id 0 on it sets bit 0x1 and returns true; anything else returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting before executeBindingsOn keeps any change reported during the include's
            // execution recorded for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    /**
     * The constructor body's invalidateAll changes this all-ones start value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
