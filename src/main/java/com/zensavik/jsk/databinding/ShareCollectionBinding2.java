/*
 * Binds a tabbed screen with a RelativeLayout root, an included binding at slot 1 and six views
 * found by id at slots 2 to 7, including a CommonTabLayout and a ViewPager2, all for the
 * TabPagerBinding3 superclass. The included binding, read through headerPanel, is observed as
 * local field 0 and registered as contained. Invalidation, pending checks, lifecycle owner and
 * execution all reach it through this class. dirtyFlags holds 0x2 for a full invalidation and 0x1
 * for a change the include reports. executeBindings resets both, then runs the include.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.view.CommonTabLayout;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public class ShareCollectionBinding2 extends TabPagerBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout7;

    private long dirtyFlags = -1L;

    static {
        // The eight slots are root 0, include 1 and id views 2 to 7. The include is placed inside
        // view 0, the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0
                , new String[]{"common_share_collection_navigation_bar"}
                , new int[]{1}, new int[]{R.layout.common_share_collection_navigation_bar});
        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Indices must be unique and below 8, the size passed to mapBindings.
        viewIdMap.put(R.id.status_bar_view, 2);
        viewIdMap.put(R.id.action_text, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.tab_container, 5);
        viewIdMap.put(R.id.tab_layout, 6);
        viewIdMap.put(R.id.ordinary_layout, 7);
    }

    public ShareCollectionBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ShareCollectionBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, the include. Arguments follow the
        // superclass order, so slot 7 comes before slots 6, 5, 3, 4 and 2, and each cast must
        // match the layout's view type.
        super(
                bindingComponent
                , root
                , 1
                , (ImageTextBinding) bindings[1]
                , (OrdinaryViewLayout) bindings[7]
                , (CommonTabLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[4]
                , (View) bindings[2]
        );
        // Routes rebind requests from the included binding through this one, so they execute
        // together.
        this.setContainedBinding(this.headerPanel);
        this.rootLayout7 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read, then setRootTag stores this binding on the root view.
        this.rootLayout7.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation. Bit 0x1 is reserved for change notices from the
            // include.
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its views are refreshed in the same rebind.
        this.headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock. Pending work in the include also makes this binding report
        // pending.
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the include, the only field counted by the constructor. Any other id
                // returns false.
                return onShareChanged((ImageTextBinding) object, bindingIndex);
        }
        return false;
    }

    private boolean onShareChanged(ImageTextBinding Share,
                                   int bindingIndex) {
        switch (bindingIndex) {
            // Index 0 is the whole-object notice. OR-ing keeps a pending 0x2, so the flags can
            // read 0x3 until executeBindings clears them.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock before the include executes, so a change reported during that
            // run dirties this binding again.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerPanel);
    }
}
