/*
 * Holds the views of a tabbed pager screen: a RelativeLayout root with an included navigation bar,
 * a top view, a label, a tab row with a tab layout, a ViewPager2 and an ordinary view layout.
 * mapBindings fills an 8-slot array that the private constructor casts for the parent.
 * mDirtyFlags, guarded by this object's lock, is 0x2 after invalidateAll and gains 0x1 when the
 * bar reports a change. executeBindings clears it and runs only the bar's pending bindings.
 */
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

public class TabPagerBinding6 extends TabPagerLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0 and is stored in slot 1, the slot later cast to
        // ImageTextBinding8.
        sIncludes.setIncludes(
                0,
                new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.ResourceIds.Colors.common_navigation_bar_white_bg});
        // Slots 2 through 7 sit after the include's slot, so mapBindings gets a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.topView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.labelText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.viewPager2, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.tabLinearLayout, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.commonTabLayout, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 7);
    }

    public TabPagerBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts the bar as the only observed local field. Parent order applies: slot 7
        // ordinaryViewLayout, slot 6 commonTabLayout, slot 5 tabLinearLayout, slot 3 labelText,
        // slot 4 viewPager2, then slot 2 topView.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (OrdinaryViewLayout) bindings[7]
            , (CommonTabLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[4]
            , (View) bindings[2]
            );
        // Makes the bar a child binding so its changes reach onFieldChange as local field 0.
        this.setContainedBinding(this.titleBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x2, and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The bar is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 with the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The bar's own flags are outside mDirtyFlags, so it is invalidated too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBinding(ImageTextBinding8 Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Field id 0 sets 0x1 and returns true to ask for a rebind; any other
                            // id returns false.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the work, so a bar change during the pass leaves its bit set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
