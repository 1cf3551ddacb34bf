/*
 * Holds the views of a tab pager screen with a LinearLayout root, a sliding tab strip, a tab
 * image, a divider and a ViewPager, and binds no data to any of them. With no include, the
 * constructor observes no local fields and onFieldChange always returns false. As a result,
 * mDirtyFlags only moves between 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public class SlidingTabPagerBinding extends TabPagerBinding5 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    static {
        // With no included layouts, mapBindings needs only the id table; slots 1 to 4 give an
        // array size of 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.slidingTabLayout, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tabImageView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.dividerView, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.viewPager, 4);
    }

    public SlidingTabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlidingTabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields; the views follow the parent's parameter order,
        // starting with slot 2, tabImageView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (SlidingTabLayout) bindings[1]
            , (ViewPager) bindings[4]
            , (View) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass, which only clears
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
