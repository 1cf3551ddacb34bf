package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds a LinearLayout root with four views found by id in slots 1 to 4 and no include.
 */
public class SlidingTabPagerBinding extends TabPagerBinding5 {

    @androidx.annotation.r0_2
    private static final ViewDataBinding.i_2 sIncludes;
    @androidx.annotation.r0_2
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.p0_2
    private final LinearLayout mRootLayout;

    static {
        // No include, so c0 gets null here and only the id map fills slots.
        sIncludes = null;
        // Slots 1 to 4 follow the root at 0; c0 below is given 5 to cover them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.slidingTabLayout, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tabImageView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.dividerView, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.viewPager, 4);
    }

    public SlidingTabPagerBinding(@androidx.annotation.r0_2 androidx.databinding.l_2 bindingComponent, @androidx.annotation.p0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlidingTabPagerBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching e0, which tracks nothing and always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (SlidingTabLayout) bindings[1]
            , (ViewPager) bindings[4]
            , (View) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        F0(root);
        // Called last, after mRootLayout is set.
        Y();
    }

    @Override
    public boolean W() {
        // With no include, pending work depends on this binding's own flags alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void Y() {
        synchronized(this) {
                // With no include there is no change bit; only 0x1 is set.
                mDirtyFlags = 0x1L;
        }
        t0();
    }

    @Override
    public boolean Y0(int variableId, @androidx.annotation.r0_2 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean e0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
