/*
 * Binds a tabbed pager layout with a RelativeLayout root, an included navigation bar layout and
 * six views found by id, through the Android data binding library. The public constructor has
 * mapBindings fill an 8-slot array. The private constructor casts those slots into the superclass
 * in its parameter order. mDirtyFlags records pending work set by invalidateAll or by a change in
 * the include. executeBindings clears it and rebinds only the include, since this layout binds no
 * values itself.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TabPagerLayoutBinding2 extends TabPagerBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The include common_navigation_bar_white_bg lies inside the root at slot 0, and its
        // binding object goes to slot 1.
        includes.setIncludes(0
                , new String[] {"common_navigation_bar_white_bg"}
                , new int[] {1}
                , new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        // Ids cover slots 2 to 7, filling all eight slots; view_pager, for example, is slot 4.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.view_line, 2);
        viewsWithIds.put(com.app.resources.R.id.tv_heading, 3);
        viewsWithIds.put(com.app.resources.R.id.view_pager, 4);
        viewsWithIds.put(com.app.resources.R.id.ll_tabs, 5);
        viewsWithIds.put(com.app.resources.R.id.tab_layout, 6);
        viewsWithIds.put(com.app.resources.R.id.ordinary_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TabPagerLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private TabPagerLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count. Arguments run in superclass order: the include
        // from slot 1, ordinary_layout from slot 7, tab_layout from slot 6, ll_tabs from 5,
        // tv_heading from 3, view_pager from 4 and view_line from 2.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[7]
                , (com.zensavik.common.view.CommonTabLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (android.view.View) bindings[2]
        );
        // Must follow super; it makes titleBar route its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the plain tag used to locate the root during mapping; setRootTag then associates
        // the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned; this
        // call resets it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assignment leaves only bit 1 (0x2) set, discarding bit 0; titleBar is invalidated too and a
     * single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while a dirty bit remains here or titleBar has pending work; the lock is not held
     * during the second check.
     */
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

    /**
     * Any id and value are accepted and discarded; true is returned every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so titleBar observes on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only one observed; other ids return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonNavBar((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 ORs in bit 0 (0x1) and returns true; other field ids return false.
     */
    private boolean onChangeCommonNavBar(com.zensavik.jsk.databinding.ImageTextBinding8 CommonNavBar, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are zeroed under the lock before titleBar rebinds, so a change that comes in
     * meanwhile leaves its bit set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonNavBar
        flag 1 (0x2L): null
    flag mapping end*/
}
