/*
 * Binds a detail screen with a RelativeLayout root, an included header binding at slot 1 and
 * twenty-two views found by id at slots 2 to 23. All of them go to the OrdinaryDetailBinding
 * superclass. The included binding, read through headerPanel, is observed as local field 0 and
 * registered as contained, so invalidation, pending checks, lifecycle owner and execution pass
 * through to it. dirtyFlags keeps bit 0x2 for a full invalidation and bit 0x1 for a change the
 * header reports. executeBindings resets both bits, then runs the header's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public class ScrollableContentBinding extends OrdinaryDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout6;

    private long dirtyFlags = -1L;

    static {
        // The array size of 24 covers root slot 0, include slot 1 and id slots 2 to 23. The
        // include sits inside view 0, the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(0
                , new String[]{"common_navigation_bar_white_bg"}
                , new int[]{1}
                , new int[]{ R.layout.common_navigation_bar_white_bg });

        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Each index must be unique and below 24. A repeated index would make two ids fill the
        // same slot.
        viewIdMap.put(R.id.status_bar_view, 2);
        viewIdMap.put(R.id.scroll_view, 3);
        viewIdMap.put(R.id.name_text, 4);
        viewIdMap.put(R.id.name_value_text, 5);
        viewIdMap.put(R.id.tv_contractor_corp_name, 6);
        viewIdMap.put(R.id.type_value_text, 7);
        viewIdMap.put(R.id.tv_union_corp_name, 8);
        viewIdMap.put(R.id.code_value_text, 9);
        viewIdMap.put(R.id.date_text, 10);
        viewIdMap.put(R.id.date_value_text, 11);
        viewIdMap.put(R.id.amount_text, 12);
        viewIdMap.put(R.id.amount_value_text, 13);
        viewIdMap.put(R.id.region_text, 14);
        viewIdMap.put(R.id.region_value_text, 15);
        viewIdMap.put(R.id.owner_text, 16);
        viewIdMap.put(R.id.owner_value_text, 17);
        viewIdMap.put(R.id.contact_text, 18);
        viewIdMap.put(R.id.contact_value_text, 19);
        viewIdMap.put(R.id.remark_text, 20);
        viewIdMap.put(R.id.bottom_layout, 21);
        viewIdMap.put(R.id.action_text, 22);
        viewIdMap.put(R.id.ordinary_layout, 23);
    }

    public ScrollableContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    private ScrollableContentBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 1 counts the one observed local field, the included header. Arguments follow the
        // superclass order, not slot order: for example bindings[21], the bottom layout, is passed
        // second, before slot 3. Any layout view of another type makes its cast throw.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1], (LinearLayout) bindings[21]
                , (OrdinaryViewLayout) bindings[23]
                , (NestedScrollView) bindings[3], (TextView) bindings[15]
                , (TextView) bindings[18], (TextView) bindings[12]
                , (TextView) bindings[6], (TextView) bindings[13]
                , (TextView) bindings[16], (TextView) bindings[5]
                , (TextView) bindings[4], (TextView) bindings[14]
                , (TextView) bindings[22], (TextView) bindings[10]
                , (TextView) bindings[9], (TextView) bindings[19]
                , (TextView) bindings[20], (TextView) bindings[17]
                , (TextView) bindings[11], (TextView) bindings[8]
                , (TextView) bindings[7], (View) bindings[2]
        );
        // Sends rebind requests from the header binding through this one, so both run in the same
        // pass.
        setContainedBinding(this.headerPanel);
        this.rootLayout6 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read, and setRootTag then stores this binding on the root
        // view.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation. Bit 0x1 is left to change notices from the header.
            this.dirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind also refreshes its views.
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
        // Checked outside the lock. Pending work in the header also counts as pending here.
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes under the same lifecycle.
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the header, the only observed field. Other ids fall through to false.
                return onCommonNavBarChanged(
                        (ImageTextBinding8) object, bindingIndex);
        }
        return false;
    }

    private boolean onCommonNavBarChanged(ImageTextBinding8 CommonNavBar,
                                          int bindingIndex) {
        switch (bindingIndex) {
            // Index 0 is the whole-object change notice. OR-ing keeps any pending 0x2, giving 0x3
            // after an invalidateAll, until executeBindings resets it.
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
            // Reset under the lock before the header runs, so a change reported during that run
            // sets the flags again and is not lost.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerPanel);
    }
}
