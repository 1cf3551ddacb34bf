/*
 * Binds an inflated page layout: the public constructor has mapBindings walk the view tree into a
 * 48-slot array, and the private constructor casts each slot to its widget type and passes it to
 * the parent class, which holds the fields. One included navigation bar binding is nested inside,
 * and lifecycle, invalidation, pending checks and execution are all passed down to it. mDirtyFlags
 * records pending work: bit 1 for a change reported by the included binding and bit 2 for a full
 * invalidation, and executeBindings clears both before running the included binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Adds no bindable variables or expressions; its only runtime work is driving the included
 * navigation bar binding.
 */
public class ActivitySikuyipingtaiBinding extends PageDetailBinding {

    /**
     * Slot 0 holds one include, navigation_bar_bg_white_view, whose binding is stored in slot 1;
     * the size 48 must exceed the highest slot used in either table, 47.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots 2 to 47 are plain views found by id, so each number here must match the index cast in
     * the private constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-work bits, read and written only while holding this object's lock.
     */
    private long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(48);
        INCLUDES.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_shuaixuan_img, 2);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_quanbu_lianxu, 3);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_wenjv_lianxu, 4);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_yuanlin_lianxu, 5);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_suoyou, 6);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_shuaixuan, 7);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_quanbu, 8);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_more, 9);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_edit, 10);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_hex, 11);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_message, 12);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_fabu, 13);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_baozheng, 14);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_xiangmu_name, 15);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_userdetails, 16);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_groupchat, 17);
        VIEWS_WITH_IDS.put(R.id.activitySikuyipingtai_top15TitleLl, 18);
        VIEWS_WITH_IDS.put(R.id.activityMessage_grouchat, 19);
        VIEWS_WITH_IDS.put(R.id.flYiDao, 20);
        VIEWS_WITH_IDS.put(R.id.tvYiDaoTitle, 21);
        VIEWS_WITH_IDS.put(R.id.layout_zhuan_ye, 22);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_shenbao_mode, 23);
        VIEWS_WITH_IDS.put(R.id.tvYiDaoTitle2, 24);
        VIEWS_WITH_IDS.put(R.id.rvYiDaoList, 25);
        VIEWS_WITH_IDS.put(R.id.SharedStartId, 26);
        VIEWS_WITH_IDS.put(R.id.view7, 27);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.keyword_input, 28);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.exclude_keyword_input, 29);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.company_name_input, 30);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.agency_input, 31);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.tender_stage_text, 32);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.tendering_manner_text, 33);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.region_text, 34);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.project_type_text, 35);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.subject_matter_text, 36);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.source_website_text, 37);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.start_bid_money_text, 38);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.end_bid_money_text, 39);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.start_date_text, 40);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.end_date_text, 41);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.clear_button, 42);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.search_button, 43);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.selected_count_text, 44);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.selected_count_layout, 45);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.selected_arrow_layout, 46);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.selected_list_panel, 47);
    }

    public ActivitySikuyipingtaiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySikuyipingtaiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 6, the view with id activity_sikuyipingtai_suoyou, cast to JskCommonEditTextShape,
        // and slot 1 is the included navigation bar. The 1 is the count of observed local fields,
        // matching the single case in onFieldChange. A slot whose view has another type throws
        // ClassCastException here.
        super(bindingComponent, root, 1, (JskCommonEditTextShape) bindings[6], (JskCommonEditTextShape) bindings[5], (JskCommonEditTextShape) bindings[3], (JskCommonEditTextShape) bindings[4], (ImageRelativeBinding) bindings[1], (AppCompatImageView) bindings[23], (LinearLayout) bindings[21], (LinearLayout) bindings[18], (LinearLayout) bindings[22], (OrdinaryViewLayout) bindings[27], (RelativeLayout) bindings[0], (RelativeLayout) bindings[17], (MaxHeightRecyclerView) bindings[20], (TextShape) bindings[9], (TextShape) bindings[24], (TextShape) bindings[16], (TextShape) bindings[14], (TextShape) bindings[13], (TextShape) bindings[10], (TextShape) bindings[26], (TextShape) bindings[25], (TextView) bindings[19], (TextShape) bindings[12], (TextShape) bindings[15], (TextShape) bindings[11], (TextShape) bindings[7], (TextShape) bindings[8], (View) bindings[2]
				, (JskCommonEditTextShape) bindings[28]
				, (JskCommonEditTextShape) bindings[29]
				, (JskCommonEditTextShape) bindings[30]
				, (JskCommonEditTextShape) bindings[31]
				, (TextShape) bindings[32]
				, (TextShape) bindings[33]
				, (TextShape) bindings[34]
				, (TextShape) bindings[35]
				, (TextShape) bindings[36]
				, (TextShape) bindings[37]
				, (TextShape) bindings[38]
				, (TextShape) bindings[39]
				, (TextShape) bindings[40]
				, (TextShape) bindings[41]
				, (TextShape) bindings[42]
				, (TextShape) bindings[43]
				, (TextView) bindings[44]
				, (LinearLayout) bindings[45]
				, (LinearLayout) bindings[46]
				, (LinearLayout) bindings[47]);
        // Overwritten by invalidateAll at the end of the constructor, which narrows the flags to
        // bit 2.
        this.mDirtyFlags = ~0L;
        // Registers the included binding, already stored by the parent constructor, as a child of
        // this one.
        setContainedBinding(this.includedPanel);
        // Clears the tag that mapBindings used to find the slot-0 layout view.
        this.relativeLayoutTop.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags!= 0){
                return true;
            }
        }
        if (this.includedPanel.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeNavigationBar((ImageRelativeBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and returns true, which has the framework schedule a rebind; for
     * example flags of 2 after invalidateAll become 3.
     */
    private boolean onChangeIncludeNavigationBar(ImageRelativeBinding ImageRelativeBinding, int fieldId) {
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
        executeBindingsOn(includedPanel);
    }
}
