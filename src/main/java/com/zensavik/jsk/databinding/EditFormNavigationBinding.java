/*
 * Binds a form layout with one included header and twenty-five views with ids, and passes every
 * view, including the root, to the MoneyFormBinding constructor. mapBindings fills a 27-slot array
 * from sIncludes and sViewsWithIds: slot 0 is the root RelativeLayout, slot 1 is the included
 * header binding, and slots 2 to 26 are the views with ids. Unlike sibling bindings, this class
 * keeps no root field of its own; the root reaches the superclass as footerRelativeLayout. Change
 * tracking covers only the header, headerBar: its reports set bit 1 of mDirtyFlags, a full
 * invalidation sets bit 2, and executeBindings clears both and then runs the header's pending
 * bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.MoneyEditText2;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class EditFormNavigationBinding extends MoneyFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is dirty, so nothing counts as bound until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 0 contains the included header layout, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});

        sViewsWithIds = new SparseIntArray();
        // Each put gives a view id its slot in the array; for example R.id.typeList gets slot 23,
        // which the constructor casts to MoneyEditText2.
        sViewsWithIds.put(R.id.formNavigationBar, 2);
        sViewsWithIds.put(R.id.addressWeb, 3);
        sViewsWithIds.put(R.id.deliverySpeed, 4);
        sViewsWithIds.put(R.id.settlementLl, 5);
        sViewsWithIds.put(R.id.supplierListTv, 6);
        sViewsWithIds.put(R.id.waitFlag, 7);
        sViewsWithIds.put(R.id.useCarFlag, 8);
        sViewsWithIds.put(R.id.btnQuery, 9);
        sViewsWithIds.put(R.id.problemFlag, 10);
        sViewsWithIds.put(R.id.remarks, 11);
        sViewsWithIds.put(R.id.formScrollview, 12);
        sViewsWithIds.put(R.id.nowCarriageTv, 13);
        sViewsWithIds.put(R.id.goodsPriceTv, 14);
        sViewsWithIds.put(R.id.wayListTv, 15);
        sViewsWithIds.put(R.id.btnReset, 16);
        sViewsWithIds.put(R.id.goodsPackageTv, 17);
        sViewsWithIds.put(R.id.remarkText, 18);
        sViewsWithIds.put(R.id.formRefreshLayout, 19);
        sViewsWithIds.put(R.id.unloadingListTv, 20);
        sViewsWithIds.put(R.id.orderScoreTv, 21);
        sViewsWithIds.put(R.id.orderScoreMoneyTv, 22);
        sViewsWithIds.put(R.id.typeList, 23);
        sViewsWithIds.put(R.id.transportWeb, 24);
        sViewsWithIds.put(R.id.priceAddTv, 25);
        sViewsWithIds.put(R.id.scrollview, 26);
    }

    public EditFormNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must exceed the highest slot used, which is 26; a slot outside the array could not be
        // filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private EditFormNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, the header binding. Arguments are matched by
        // position, so their order must follow the superclass constructor's parameter list, and
        // each cast must fit the real view type or construction throws.
        super(bindingComponent, root, 1
                , (JskCommonEditTextShape) bindings[5]
                , (JskCommonEditTextShape) bindings[4]
                , (AppCompatEditText) bindings[13]
                , (AppCompatEditText) bindings[21]
                , (AppCompatEditText) bindings[12]
                , (AppCompatEditText) bindings[20]
                , (JskCommonEditTextShape) bindings[3]
                , (MoneyEditText2) bindings[23]
                , (MoneyEditText2) bindings[22]
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[19]
                , (OrdinaryViewLayout) bindings[26]
                , (RelativeLayout) bindings[0]
                , (NoScrollRecyclerView) bindings[14]
                , (NoScrollRecyclerView) bindings[18]
                , (NoScrollRecyclerView) bindings[10]
                , (TextShape) bindings[6]
                , (TextShape) bindings[24]
                , (TextShape) bindings[17]
                , (TextShape) bindings[8]
                , (TextShape) bindings[7]
                , (TextShape) bindings[25]
                , (TextShape) bindings[16]
                , (TextShape) bindings[9]
                , (View) bindings[2]
        );
        // Links headerBar to this binding, so its rebind requests go through this binding rather
        // than being scheduled separately.
        this.setContainedBinding(this.headerBar);
        // Clears the tag mapBindings read on the root; the root is reached through
        // footerRelativeLayout because slot 0 was passed there.
        this.footerRelativeLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        // Sets the flags to 2, invalidates the header, and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding and gets the lifecycle owner only through this call.
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only mDirtyFlags; the header's state is queried afterwards, outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // True if the header still has work, even when this binding is clean.
        if (headerBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; any pending header bit 1 is overwritten because a
            // full pass includes it.
            mDirtyFlags = 2L;
        }

        // The header is invalidated too, so it rebinds in the same pass.
        headerBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed; every other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((ImageRelativeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ImageRelativeBinding ImageRelativeBinding, int fieldId) {
        // fieldId 0 stands for the whole header changing, and returning true asks the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Example: with the flags at 0 after a pass, a header change makes them 1, and
                // hasPendingBindings becomes true until the next pass.
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the header runs means a change reported during its run leaves a new
            // bit set instead of being wiped.
            this.mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings on the calling thread, if there are any.
        ViewDataBinding.executeBindingsOn(this.headerBar);
    }
}
