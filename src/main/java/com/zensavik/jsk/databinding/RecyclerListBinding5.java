package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

import shape.meng.com.shape.TextShape;

/**
 * Binds a layout whose root is a LinearLayout, with one included title bar in slot 1 and four
 * views found by id in slots 2 to 5.
 */
public class RecyclerListBinding5 extends RecyclerListBinding4 {

    @androidx.annotation.r0_2
    private static final ViewDataBinding.i_2 sIncludes;
    @androidx.annotation.r0_2
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.p0_2
    private final LinearLayout mRootLayout;

    static {
        // Six slots: root 0, include 1, id-mapped views 2 to 5. The c0 call below must pass the
        // same count.
        sIncludes = new ViewDataBinding.i_2(6);
        sIncludes.a(
                0,
                new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.ResourceIds.Colors.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Values are the slot indexes the constructor reads; recyclerViewLayout maps to 5, so
        // bindings[5] becomes the RecyclerViewLayoutV2.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.headerLinearLayout, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.headerTextShape, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.headerTextView, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerViewLayout, 5);
    }

    public RecyclerListBinding5(@androidx.annotation.r0_2 androidx.databinding.l_2 bindingComponent, @androidx.annotation.p0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding5(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // The 1 matches the one local field id, the include at 0, that e0 handles. Arguments
        // follow the superclass order, not slot order.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerViewLayoutV2) bindings[5]
            , (TextView) bindings[4]
            , (TextShape) bindings[3]
            );
        this.D0(this.titleBar);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        F0(root);
        // Y is called last because it reads titleBar, assigned by the super call.
        Y();
    }

    @Override
    public void E0(@androidx.annotation.r0_2 androidx.lifecycle.z_2 lifecycleOwner) {
        super.E0(lifecycleOwner);
        this.titleBar.E0(lifecycleOwner);
    }

    @Override
    public boolean W() {
        // Own flags are checked under the lock; the include is asked only after the lock is
        // released.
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
                            // Bit 0x1 records a change in the include's field 0; other ids return
                            // false.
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
