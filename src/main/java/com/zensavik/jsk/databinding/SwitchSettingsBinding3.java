/*
 * Binds a settings screen: a RelativeLayout with an included navigation bar, and a scroll view
 * holding six CustomSwitch toggles, several labels, two shape texts and two row layouts. The
 * screen also has an OrdinaryViewLayout. Every view is handed to ScrollSwitchBinding's constructor
 * after mapBindings locates them in 20 slots. The included navigation bar binding is the only
 * observed field. A change in it sets bit 0x1 in dirtyFlags under synchronized(this) and schedules
 * a rebind. executeBindings then clears the flags and executes that child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each consult or update the child too.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.CustomSwitch;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class SwitchSettingsBinding3 extends ScrollSwitchBinding {

    /**
     * Twenty slots matching mapBindings. The root in slot 0 holds the single include, whose
     * binding lands in slot 1.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(20);
    /**
     * Maps nineteen ids onto slots 1 to 19. Slot 1 also receives the included binding, so ids
     * start at slot 2.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit set means pending until the first binding pass. Afterwards only 0x1 and 0x2 are
     * set.
     */
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 2);
        viewsWithIds.put(R.id.settingTitleText, 3);
        viewsWithIds.put(R.id.email_edit_button, 4);
        viewsWithIds.put(R.id.firstSwitch, 5);
        viewsWithIds.put(R.id.secondSwitch, 6);
        viewsWithIds.put(R.id.thirdSwitch, 7);
        viewsWithIds.put(R.id.statusShapeText, 8);
        viewsWithIds.put(R.id.firstHintText, 9);
        viewsWithIds.put(R.id.fourthSwitch, 10);
        viewsWithIds.put(R.id.follow_official_account, 11);
        viewsWithIds.put(R.id.fifthSwitch, 12);
        viewsWithIds.put(R.id.push_time_layout, 13);
        viewsWithIds.put(R.id.email_address_layout, 14);
        viewsWithIds.put(R.id.extraTitleText, 15);
        viewsWithIds.put(R.id.extraValueText, 16);
        viewsWithIds.put(R.id.sixthSwitch, 17);
        viewsWithIds.put(R.id.save_button, 18);
        viewsWithIds.put(R.id.ordinaryViewLayout, 19);
    }

    public SwitchSettingsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private SwitchSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the included bar. Arguments follow
        // ScrollSwitchBinding's parameter order, not slot order. For example, bindings[17], the
        // sixth switch, is the first CustomSwitch passed and bindings[5] the second. Reordering
        // either side puts views in the wrong fields or fails a cast.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[4]
                , (OrdinaryViewLayout) bindings[19]
                , (NestedScrollView) bindings[2]
                , (CustomSwitch) bindings[17]
                , (CustomSwitch) bindings[5]
                , (CustomSwitch) bindings[7]
                , (CustomSwitch) bindings[6]
                , (CustomSwitch) bindings[12]
                , (CustomSwitch) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextShape) bindings[8]
                , (TextShape) bindings[18]
                , (TextView) bindings[9]
        );

        // Needs titleBar, set by super, so the bar's rebind requests route through this binding.
        setContainedBinding(this.titleBar);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Strips the root's mapping tag, then stores this binding as root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, invalidates the bar and schedules the first pass.
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, under the lock. The bar is consulted only when they are zero.
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            // Overwrites the flags with 0x2, so an earlier 0x1 is absorbed.
            dirtyFlags = 0x2L;
        }
        // Cascades so the navigation bar also re-runs its bindings on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: any id and value, including null, is accepted and true returned.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the navigation bar binding. Any other local id falls through to
                // false.
                return onChangeModel((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ImageRelativeBinding IncludedBinding, int fieldId) {
        // fieldId 0 sets 0x1 and returns true, which makes the base class request a rebind. Other
        // ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before running the bar, so a change during its pass ORs a new bit and stays
            // pending.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
