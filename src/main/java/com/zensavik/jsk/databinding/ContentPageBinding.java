/*
 * Binds a large share and content page layout with no includes to the 44 view fields of
 * ShimmerPageBinding. mapBindings fills 45 slots: the root, one view reached without an id, and 43
 * id-mapped views. The private constructor casts each slot into its superclass parameter, and then
 * clears the tags and requests a rebind. With no observed fields and no expressions, dirtyFlags
 * only records that a full rebind is wanted, and executeBindings just resets it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout3;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public class ContentPageBinding extends com.zensavik.jsk.databinding.ShimmerPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves views only by id or by tag.
        sIncludes = null;
        // Ids fill slots 2 to 44, which is 43 entries. Slot 1 is in neither table, so it is filled
        // from the view's binding tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.rl_parent, 2);
        sViewsWithIds.put(com.app.resources.R.id.alp, 3);
        sViewsWithIds.put(com.app.resources.R.id.iv_share_image, 4);
        sViewsWithIds.put(com.app.resources.R.id.iv_share_head_image, 5);
        sViewsWithIds.put(com.app.resources.R.id.tv_share_company, 6);
        sViewsWithIds.put(com.app.resources.R.id.tv_share_address, 7);
        sViewsWithIds.put(com.app.resources.R.id.company_info_desc, 8);
        sViewsWithIds.put(com.app.resources.R.id.ll_container, 9);
        sViewsWithIds.put(com.app.resources.R.id.tv_job_name, 10);
        sViewsWithIds.put(com.app.resources.R.id.icon_phone_macro, 11);
        sViewsWithIds.put(com.app.resources.R.id.tv_salary, 12);
        sViewsWithIds.put(com.app.resources.R.id.cl_pay_layout, 13);
        sViewsWithIds.put(com.app.resources.R.id.sll, 14);
        sViewsWithIds.put(com.app.resources.R.id.tv_tag_text, 15);
        sViewsWithIds.put(com.app.resources.R.id.tv_monitor, 16);
        sViewsWithIds.put(com.app.resources.R.id.iv_usa, 17);
        sViewsWithIds.put(com.app.resources.R.id.iv_com, 18);
        sViewsWithIds.put(com.app.resources.R.id.iv_union, 19);
        sViewsWithIds.put(com.app.resources.R.id.cl_menu, 20);
        sViewsWithIds.put(com.app.resources.R.id.ll_grid_menu, 21);
        sViewsWithIds.put(com.app.resources.R.id.iv_grid_first, 22);
        sViewsWithIds.put(com.app.resources.R.id.tv_grid_name_first, 23);
        sViewsWithIds.put(com.app.resources.R.id.tv_grid_num_first, 24);
        sViewsWithIds.put(com.app.resources.R.id.tv_grid_look_first, 25);
        sViewsWithIds.put(com.app.resources.R.id.iv_pay_delete, 26);
        sViewsWithIds.put(com.app.resources.R.id.tv_state, 27);
        sViewsWithIds.put(com.app.resources.R.id.recycler_job, 28);
        sViewsWithIds.put(com.app.resources.R.id.tv_qp_give_away, 29);
        sViewsWithIds.put(com.app.resources.R.id.tv_cp_give_away, 30);
        sViewsWithIds.put(com.app.resources.R.id.tv_gift_fee, 31);
        sViewsWithIds.put(com.app.resources.R.id.layout_top_button, 32);
        sViewsWithIds.put(com.app.resources.R.id.tv_collect, 33);
        sViewsWithIds.put(com.app.resources.R.id.ll_defaultviewlayout, 34);
        sViewsWithIds.put(com.app.resources.R.id.recycler_require, 35);
        sViewsWithIds.put(com.app.resources.R.id.iv_monitor_close, 36);
        sViewsWithIds.put(com.app.resources.R.id.tv_cp_gift_fee, 37);
        sViewsWithIds.put(com.app.resources.R.id.tv_ds_gift, 38);
        sViewsWithIds.put(com.app.resources.R.id.iv_sales_icon, 39);
        sViewsWithIds.put(com.app.resources.R.id.iv_share, 40);
        sViewsWithIds.put(com.app.resources.R.id.tl_msg_container, 41);
        sViewsWithIds.put(com.app.resources.R.id.ll_details, 42);
        sViewsWithIds.put(com.app.resources.R.id.recycler_highlight, 43);
        sViewsWithIds.put(com.app.resources.R.id.icon_location, 44);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: full rebind requested
    private long dirtyFlags = -1L;

    public ContentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 45 must cover the highest slot used, 44, plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ContentPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments are in the superclass's order and each
        // cast goes by slot, not by the id's name. For example, slot 28, put for recycler_job, is
        // passed as a TextView, and slot 22, put for iv_grid_first, is passed as a FrameLayout.
        // Reordering the ids in the static block without changing these indexes would hand the
        // wrong views to the superclass, and casts to the wrong view type would throw a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[22]
                , (AppCompatImageView) bindings[24]
                , (RadiuImageView) bindings[4]
                , (AppCompatImageView) bindings[43]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[36]
                , (AppCompatImageView) bindings[40]
                , (AppCompatImageView) bindings[39]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[30]
                , (ShadowLayout) bindings[41]
                , (LinerLayoutShape) bindings[14]
                , (OrdinaryViewLayout3) bindings[34]
                , (RelativeLayoutShape) bindings[42]
                , (LinearLayout) bindings[21]
                , (RelativeLayoutShape) bindings[3]
                , (RelativeLayout) bindings[35]
                , (LinearLayout) bindings[13]
                , (NoScrollSwipeRecyclerView) bindings[19]
                , (NoScrollSwipeRecyclerView) bindings[18]
                , (ShimmerFrameLayout) bindings[1]
                , (NestedScrollView) bindings[2]
                , (TextShape) bindings[5]
                , (TextShape) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[31]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[25]
                , (TextView) bindings[7]
                , (TextView) bindings[27]
                , (TextView) bindings[44]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextShape) bindings[32]
                , (TextShape) bindings[33]
                , (TextShape) bindings[16]
                , (TextView) bindings[38]
                , (TextView) bindings[37]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The shimmer view was matched by its binding tag, so that tag is cleared here just like
        // the root's.
        this.shimmerLoading.setTag(null);
        this.setRootTag(root);
        // Sets bit 0 over the initial -1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings, and again after any
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, because there is nothing finer to track without variables or
            // observed fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass; no view is written here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
