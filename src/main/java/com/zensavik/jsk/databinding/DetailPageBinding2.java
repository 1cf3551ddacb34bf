/*
 * Binds a detail-screen layout to its views: a static table maps 35 view ids to slots in a 37-slot
 * array, slot 1 holds the binding of an included navigation-bar layout, and the private
 * constructor casts each slot into the superclass's fields. No expression here reads a variable,
 * so executeBindings only clears the dirty bits and runs the included titleBar binding's pending
 * work. The dirty state is one long guarded by synchronized(this). onFieldChange sets bit 0 when
 * titleBar reports field 0, invalidateAll sets bit 1, and hasPendingBindings checks both this mask
 * and titleBar. setLifecycleOwner is passed on to titleBar as well.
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

public class DetailPageBinding2 extends DetailScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings;
     * later bit 0 marks a titleBar change and bit 1 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 receives the binding of the layout included under it, and
        // slots 2 to 36 are filled from viewIdMap; 37 must equal the count given to mapBindings in
        // the public constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(37);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each id maps to its array slot; for example v_divider lands in slot 2, which the private
        // constructor passes as the last, View-typed super argument.
        sparseIntArray.put(R.id.v_divider, 2);
        sparseIntArray.put(R.id.nsv_content, 3);
        sparseIntArray.put(R.id.tv_details, 4);
        sparseIntArray.put(R.id.tv_state, 5);
        sparseIntArray.put(R.id.tv_initiation_time, 6);
        sparseIntArray.put(R.id.tv_issue_title, 7);
        sparseIntArray.put(R.id.tv_content, 8);
        sparseIntArray.put(R.id.tv_issued_name, 9);
        sparseIntArray.put(R.id.tv_issued_tel, 10);
        sparseIntArray.put(R.id.tv_issued_address, 11);
        sparseIntArray.put(R.id.tv_mileage_properties_analysis, 12);
        sparseIntArray.put(R.id.tv_detail_name, 13);
        sparseIntArray.put(R.id.tv_detail_tel, 14);
        sparseIntArray.put(R.id.tv_address, 15);
        sparseIntArray.put(R.id.tv_other_title, 16);
        sparseIntArray.put(R.id.tv_other_home, 17);
        sparseIntArray.put(R.id.tv_other_tel, 18);
        sparseIntArray.put(R.id.tv_other_address, 19);
        sparseIntArray.put(R.id.tv_project_name, 20);
        sparseIntArray.put(R.id.tv_def, 21);
        sparseIntArray.put(R.id.tv_DEF1, 22);
        sparseIntArray.put(R.id.tv_DEF2, 23);
        sparseIntArray.put(R.id.tv_DEF3, 24);
        sparseIntArray.put(R.id.tv_DEF4, 25);
        sparseIntArray.put(R.id.tv_DEF5, 26);
        sparseIntArray.put(R.id.tv_mark_flat, 27);
        sparseIntArray.put(R.id.tv_evaluation_content, 28);
        sparseIntArray.put(R.id.tv_core_content, 29);
        sparseIntArray.put(R.id.iv_name, 30);
        sparseIntArray.put(R.id.tv_remark_info_title, 31);
        sparseIntArray.put(R.id.tv_remark_info, 32);
        sparseIntArray.put(R.id.tv_finish_remark, 33);
        sparseIntArray.put(R.id.ll_search, 34);
        sparseIntArray.put(R.id.tv_acceptance_content, 35);
        sparseIntArray.put(R.id.cl_service_info, 36);
    }

    public DetailPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 37-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includedLayouts, viewIdMap));
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true, and that true result is what makes the framework
     * schedule a rebind; any other field id of titleBar is ignored.
     */
    private boolean onChangeNavigationBar(ImageTextBinding8 ImageTextBinding8, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs titleBar's pending bindings now, in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the mask, so a pending bit 0 is dropped; executeBindings does
            // not look at which bits are set.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The local mask is read under the lock, but titleBar is asked outside it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as handled without storing the value; no expression in this
        // binding reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the single observed field registered by the count 1 in the super call;
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBar((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    private DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; each cast picks a slot by view id, e.g.
        // bindings[9] (tv_issued_name) is the fifth argument after the count.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[34]
                , (OrdinaryViewLayout) bindings[36]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[25]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[35]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[5]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[24]
                , (View) bindings[2]
        );
        // Makes this binding the parent of titleBar.
        setContainedBinding(titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here, and setRootTag then
        // records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the super call has set titleBar, which invalidateAll dereferences.
        invalidateAll();
    }
}
