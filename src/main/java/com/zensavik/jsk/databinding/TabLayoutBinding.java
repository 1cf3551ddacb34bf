/*
 * Binds a search-and-tabs layout with no included layouts and six views with ids, and passes them
 * to the TabViewPagerBinding constructor. mapBindings fills 7 slots, with the root RelativeLayout
 * in slot 0 and the id views in slots 1 to 6. No fields are observed, so mDirtyFlags only records
 * a full invalidation in bit 1, and executeBindings just clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.SmoothScrollViewPager;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout3;

public class TabLayoutBinding extends TabViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully dirty (-1) until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootView;

    static {
        // No includes, so null is passed on to mapBindings.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // For example R.id.searchEdit goes to slot 1, which the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.searchEdit, 1);
        sViewsWithIds.put(R.id.searchIcon, 2);
        sViewsWithIds.put(R.id.searchMore, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the order of arguments is set by the superclass constructor, not by
        // slot number.
        super(bindingComponent, root, 0
                , (JskCommonEditTextShape) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (SlidingTabLayout3) bindings[5]
                , (SmoothScrollViewPager) bindings[6]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.mRootView.setTag(null);
        // Stores this binding on the root view.
        this.setRootTag(root);
        // Sets bit 1 and schedules a pass that only clears it.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags alone decide the answer, since there is no child binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the pass does.
            this.mDirtyFlags = 0L;
        }
    }
}
