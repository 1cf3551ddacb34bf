package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.view.CommonTabLayout;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

/**
 * Binds a layout whose root is a RelativeLayout, with one included title bar in slot 1 and six
 * views found by id in slots 2 to 7.
 */
public class TabPagerBinding6 extends TabPagerLayoutBinding {

    @androidx.annotation.r0_2
    private static final ViewDataBinding.i_2 sIncludes;
    @androidx.annotation.r0_2
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.p0_2
    private final RelativeLayout mRootLayout;

    static {
        // Eight slots: root at 0, the include at 1 and the six id-mapped views at 2 to 7. The same
        // 8 is passed to c0 below, so both must change together when a slot is added.
        sIncludes = new ViewDataBinding.i_2(8);
        // The include sits under slot 0 and is stored in slot 1, the slot later cast to
        // TitleBarBinding.
        sIncludes.a(
                0,
                new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.ResourceIds.Colors.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the constructor reads; viewPager2 maps to 4, so bindings[4] is
        // cast to ViewPager2.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.topView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.labelText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.viewPager2, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tabLinearLayout, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.commonTabLayout, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 7);
    }

    public TabPagerBinding6(@androidx.annotation.r0_2 androidx.databinding.l_2 bindingComponent, @androidx.annotation.p0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding6(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0, that e0 handles. Each cast must match the
        // view's real type or it throws ClassCastException.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (OrdinaryViewLayout) bindings[7]
            , (CommonTabLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[4]
            , (View) bindings[2]
            );
        this.D0(this.titleBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        F0(root);
        // Runs last because Y reads titleBar, which the super call above assigns.
        Y();
    }

    @Override
    public void E0(@androidx.annotation.r0_2 androidx.lifecycle.z_2 lifecycleOwner) {
        super.E0(lifecycleOwner);
        this.titleBar.E0(lifecycleOwner);
    }

    @Override
    public boolean W() {
        // The lock is released before the include is queried, so it is never held across that
        // call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.W()) {
            return true;
        }
        return false;
    }
    @Override
    public void Y() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.Y();
        t0();
    }

    @Override
    public boolean Y0(int variableId, @androidx.annotation.r0_2 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean e0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBinding(TitleBarBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Bit 0x1 marks a change on the include's field 0; any other field id
                            // is ignored.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void o() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.q(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
