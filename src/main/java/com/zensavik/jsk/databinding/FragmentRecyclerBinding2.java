/*
 * Binds a 14-slot layout: mapBindings locates the included bar at slot 1 and twelve views by id,
 * the private constructor casts them and passes them to the parent class, and all binding work is
 * forwarded to the one included binding. mDirtyFlags has bit 1 for a change reported by the child
 * and bit 2 for a full invalidation, and executeBindings clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.RecyclerViewInVP2;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Has no bindable variables of its own.
 */
public class FragmentRecyclerBinding2 extends RecyclerListBinding12 {

    /**
     * One include, common_navigation_bar_white_bg, under the root at slot 0 and bound into slot 1;
     * 14 must exceed the highest slot, 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots 2 to 13 are views found by id, each matching a cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout boundLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_shuaixuan_img, 2);
        VIEWS_WITH_IDS.put(R.id.ll_search_back_img, 3);
        VIEWS_WITH_IDS.put(R.id.online_service_featured, 4);
        VIEWS_WITH_IDS.put(R.id.online_service_recycle_view, 5);
        VIEWS_WITH_IDS.put(R.id.tv_search_for_help_result, 6);
        VIEWS_WITH_IDS.put(R.id.tvYiDaoTitle2, 7);
        VIEWS_WITH_IDS.put(R.id.quanbushafa, 8);
        VIEWS_WITH_IDS.put(R.id.online_service_open_batch_management, 9);
        VIEWS_WITH_IDS.put(R.id.flYiDao, 10);
        VIEWS_WITH_IDS.put(R.id.online_service_recycle_open_batch_management_view, 11);
        VIEWS_WITH_IDS.put(R.id.linerlayoutshape_open_batch_management, 12);
        VIEWS_WITH_IDS.put(R.id.line_view, 13);
    }

    public FragmentRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order: the first is slot 4, id
        // online_service_featured, as JskCommonEditTextShape; slot 13, id line_view, is cast to
        // RecyclerViewLayoutV2, and slot 12 to AppCompatTextView. A slot whose view type differs
        // throws ClassCastException here.
        super(bindingComponent, root, 1, (JskCommonEditTextShape) bindings[4], (ImageTextBinding8) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (RelativeLayout) bindings[6], (RecyclerViewLayoutV2) bindings[13], (RecyclerViewInVP2) bindings[10], (TextView) bindings[7], (TextView) bindings[3], (TextShape) bindings[8], (AppCompatTextView) bindings[12], (View) bindings[2], (View) bindings[5]);
        // Narrowed to 2 by invalidateAll below.
        this.mDirtyFlags = ~0L;
        // Registers the included bar, already stored by the parent, as a child of this binding.
        setContainedBinding(this.includedTabBar);
        this.boundLayout = (RelativeLayout) bindings[0];
        this.boundLayout.setTag(null);
        // Attaches this binding to root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags!= 0){
                return true;
            }
        }
        if (this.includedTabBar.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedTabBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeCommonNavigationBar((ImageTextBinding8) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and returns true so a rebind is scheduled; other ids return false.
     */
    private boolean onChangeIncludeCommonNavigationBar(ImageTextBinding8 ImageTextBinding8, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedTabBar);
    }
}
