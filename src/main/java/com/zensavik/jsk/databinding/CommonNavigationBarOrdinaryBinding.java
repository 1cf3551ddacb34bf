/*
 * Binds the views of a layout whose root is a RelativeLayout holding one included layout and
 * twenty-five views with ids, and passes each view to the ScrollDetailBinding2 constructor by
 * slot. ViewDataBinding.mapBindings walks the inflated tree once and fills a 27-slot array: slot 0
 * is the root, slot 1 is the included binding, and slots 2 to 26 are the views listed in
 * sViewsWithIds. The included binding, includedContent, is the only observed field. mDirtyFlags
 * therefore tracks two bits: 1 for a change reported by the include and 2 for a full invalidation.
 * executeBindings clears those bits and then runs the include's pending bindings, binding nothing
 * on this layout's own views.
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
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public class CommonNavigationBarOrdinaryBinding extends ScrollDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true before the first bind
     * pass; the constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootView;

    static {
        // The view in slot 0 contains the included layout, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});

        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; for example R.id.scrollview
        // goes to slot 26, which the constructor casts to OrdinaryViewLayout.
        sViewsWithIds.put(R.id.navigationView, 2);
        sViewsWithIds.put(R.id.orderRefreshLayout, 3);
        sViewsWithIds.put(R.id.messageNumText, 4);
        sViewsWithIds.put(R.id.messageTv, 5);
        sViewsWithIds.put(R.id.orderSearch, 6);
        sViewsWithIds.put(R.id.startDateTv, 7);
        sViewsWithIds.put(R.id.endDateTv, 8);
        sViewsWithIds.put(R.id.orderTypeText, 9);
        sViewsWithIds.put(R.id.carTypeText, 10);
        sViewsWithIds.put(R.id.driverListTv, 11);
        sViewsWithIds.put(R.id.shipSorting, 12);
        sViewsWithIds.put(R.id.orderAllText, 13);
        sViewsWithIds.put(R.id.orderUntallyBtnText, 14);
        sViewsWithIds.put(R.id.businessTypeText, 15);
        sViewsWithIds.put(R.id.orderExceptionTv, 16);
        sViewsWithIds.put(R.id.typeListTv, 17);
        sViewsWithIds.put(R.id.supplierListTv, 18);
        sViewsWithIds.put(R.id.loadingOrderTv, 19);
        sViewsWithIds.put(R.id.vehicleListTv, 20);
        sViewsWithIds.put(R.id.vagueSearchTv, 21);
        sViewsWithIds.put(R.id.goodsListTv, 22);
        sViewsWithIds.put(R.id.areaListTv, 23);
        sViewsWithIds.put(R.id.orderList, 24);
        sViewsWithIds.put(R.id.settingsTv, 25);
        sViewsWithIds.put(R.id.scrollview, 26);
    }

    public CommonNavigationBarOrdinaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, so every slot index used in the maps above and the
        // casts below must be less than it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private CommonNavigationBarOrdinaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks. Each cast must match the
        // view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[24]
                , (OrdinaryViewLayout) bindings[26]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (View) bindings[2]
        );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        this.setContainedBinding(this.includedContent);
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, leaving that tag free.
        this.mRootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks both bits dirty and schedules the first bind pass; without this call the views
        // would wait for some other change before being bound.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is a separate binding, so it is given the same lifecycle owner explicitly.
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; the include is checked afterwards,
        // since it keeps its own state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedContent.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 2 and overwrites any pending include bit,
            // because a full pass covers that change too.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated as well, so the next pass redraws it rather than skipping it
        // as clean.
        this.includedContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the single observed field, the included binding; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ImageTextBinding8 ImageTextBinding8, int fieldId) {
        // fieldId 0 signals a change to the include as a whole, and other field ids are ignored.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                // Example: after invalidateAll the flags are 2 (binary 10); this OR makes them 3
                // (binary 11), and executeBindings later resets them to 0.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include runs, so a change reported during that run
            // sets a fresh bit and is not lost.
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on the calling thread, if it has any.
        ViewDataBinding.executeBindingsOn(this.includedContent);
    }
}
