/*
 * Binds a drawer layout whose root DrawerLayout is slot 0 of a 13-slot array; the view in slot 1
 * includes a title layout whose binding goes to slot 2, and ten views found by id fill slots 3 to
 * 12. There are no variables, so executeBindings clears the dirty mask and runs headerInclude's
 * pending bindings, while onFieldChange sets bit 0 when headerInclude reports field 0.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach headerInclude too.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public class DrawerMainBinding extends MainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Every bit is set until the first execution; bit 0 is then set by a headerInclude change and
     * bit 1 by invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = layouts;
        // This include sits under slot 1, not under the root, and its binding lands in slot 2,
        // which the constructor casts to ListItemHeaderBinding as the second super argument.
        layouts.setIncludes(1, new String[]{"view_act_title"}, new int[]{2}, new int[]{R.layout.view_act_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_my_submission_two, 3);
        sparseIntArray.put(R.id.ll_work_order_splitting, 4);
        sparseIntArray.put(R.id.st, 5);
        sparseIntArray.put(R.id.ll_radius, 6);
        sparseIntArray.put(R.id.tv_my_submissions, 7);
        sparseIntArray.put(R.id.ll_workOrder_list, 8);
        sparseIntArray.put(R.id.ll_version_number, 9);
        sparseIntArray.put(R.id.tv_sdl_vensionNum, 10);
        sparseIntArray.put(R.id.tv_version_number, 11);
        sparseIntArray.put(R.id.cl_service_info, 12);
    }

    public DrawerMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    /**
     * Returns true only for fieldId 0, after OR-ing bit 0 into the mask; returning true is what
     * lets the framework schedule a rebind.
     */
    private boolean onChangeDrawerTitle(ListItemHeaderBinding ListItemHeaderBinding, int fieldId) {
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
        // There is no local view work, so clearing the mask and running headerInclude is the whole
        // binding pass.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 0; executeBindings does not check which bit
            // caused it.
            dirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // headerInclude is asked outside the lock that guards the local mask.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDrawerTitle((ListItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 registers one observed field, matched by case 0 in onFieldChange; the casts
        // follow viewIdMap, e.g. st maps to slot 5 and reaches the super as a SlidingTabLayout.
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (ListItemHeaderBinding) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (ShadowLayout) bindings[4]
                , (RelativeLayout) bindings[6]
                , (OrdinaryViewLayout) bindings[12]
                , (RecyclerView) bindings[8]
                , (SlidingTabLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextShape) bindings[11]
                , (ViewPager) bindings[3]
        );
        // The tags of drawerLayout and rightPanel were read during mapBindings and are cleared
        // now; setRootTag then stores this binding on root.
        this.drawerLayout.setTag(null);
        // Makes this binding the parent of headerInclude.
        setContainedBinding(headerInclude);
        this.rightPanel.setTag(null);
        setRootTag(root);
        // Kept after the super call because headerInclude is dereferenced inside.
        invalidateAll();
    }
}
