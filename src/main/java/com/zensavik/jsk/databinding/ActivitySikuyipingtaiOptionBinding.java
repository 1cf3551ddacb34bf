/*
 * Binds a 33-slot layout: mapBindings fills the array, and the private constructor casts each slot
 * and passes it to the parent class. Four included bindings are nested, the navigation bar under
 * the root at slot 2 and three option sections under the LinearLayout at slot 1, and lifecycle,
 * invalidation, pending checks and execution are fanned out to all four. mDirtyFlags uses one bit
 * per child (1, 2, 4, 8) plus bit 16 for a full invalidation.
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
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Holds no bindable variables; beyond the views passed to its parent it keeps only the slot-1
 * container.
 */
public class ActivitySikuyipingtaiOptionBinding extends ProfileFormBinding3 {

    /**
     * Two include groups: slot 0 holds the navigation bar at slot 2, and slot 1 holds the three
     * act_sikuyipingtai_option layouts at slots 3, 4 and 5, in that order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots 6 to 32 are views found by id; each number must match the cast in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 1, 2, 4 and 8 each mark a change from one child and 16 a full invalidation; guarded by
     * this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout boundLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(33);
        INCLUDES.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{2}, new int[]{R.layout.navigation_bar_bg_white_view});
        INCLUDES.setIncludes(1, new String[]{"act_sikuyipingtai_option_project_phase", "act_sikuyipingtai_option_project_leader", "act_sikuyipingtai_option_more_conditions"}, new int[]{3, 4, 5}, new int[]{R.layout.act_sikuyipingtai_option_project_phase, R.layout.act_sikuyipingtai_option_project_leader, R.layout.act_sikuyipingtai_option_more_conditions});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.collapse_mask, 6);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_xmmc, 7);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_xmmc_name, 8);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_xmbh, 9);
        VIEWS_WITH_IDS.put(R.id.expand_toggle, 10);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_mj, 11);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_mj_name, 12);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_sszy, 13);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_sszy_name, 14);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_shuaixuan, 15);
        VIEWS_WITH_IDS.put(R.id.achievement_type_option, 16);
        VIEWS_WITH_IDS.put(R.id.project_type_option, 17);
        VIEWS_WITH_IDS.put(R.id.project_purpose_option, 18);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_bzjxkz, 19);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_bzjxkz_name, 20);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_option_gdfw, 21);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_groupchat, 22);
        VIEWS_WITH_IDS.put(R.id.advanced_toggle, 23);
        VIEWS_WITH_IDS.put(R.id.list_expand_toggle, 24);
        VIEWS_WITH_IDS.put(R.id.flYiDao, 25);
        VIEWS_WITH_IDS.put(R.id.tvYiDaoTitle, 26);
        VIEWS_WITH_IDS.put(R.id.layout_zhuan_ye, 27);
        VIEWS_WITH_IDS.put(R.id.activity_sikuyipingtai_shenbao_mode, 28);
        VIEWS_WITH_IDS.put(R.id.tvYiDaoTitle2, 29);
        VIEWS_WITH_IDS.put(R.id.clear_button, 30);
        VIEWS_WITH_IDS.put(R.id.query_button, 31);
        VIEWS_WITH_IDS.put(R.id.view7, 32);
    }

    public ActivitySikuyipingtaiOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySikuyipingtaiOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching the
        // four cases in onFieldChange. Arguments follow the parent's parameter order: slot 5,
        // act_sikuyipingtai_option_more_conditions, arrives as ShapeFormBinding5, and slot 2, the
        // navigation bar, as ImageRelativeBinding.
        super(bindingComponent, root, 4, (JskCommonEditTextShape) bindings[7], (JskCommonEditTextShape) bindings[13], (ShapeFormBinding5) bindings[5], (DualListBinding) bindings[4], (MultiSectionFormBinding) bindings[3], (ImageRelativeBinding) bindings[2], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[21], (LinearLayout) bindings[26], (LinerLayoutShape) bindings[8], (LinerLayoutShape) bindings[19], (LinerLayoutShape) bindings[14], (LinearLayout) bindings[23], (LinearLayout) bindings[27], (OrdinaryViewLayout) bindings[32], (RelativeLayout) bindings[0], (RelativeLayout) bindings[22], (NoScrollRecyclerView) bindings[9], (NoScrollRecyclerView) bindings[11], (NoScrollRecyclerView) bindings[15], (MaxHeightRecyclerView) bindings[25], (TextShape) bindings[16], (TextShape) bindings[29], (TextView) bindings[20], (TextView) bindings[10], (TextShape) bindings[18], (TextShape) bindings[17], (TextShape) bindings[31], (TextShape) bindings[30], (TextView) bindings[24], (View) bindings[12], (View) bindings[6]);
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = ~0L;
        // Each child, already stored by the parent from the arguments above, is registered as
        // contained in this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        setContainedBinding(this.includedEmptyState);
        setContainedBinding(this.includedPanel);
        // Read here from slot 1 because the parent constructor does not take it.
        this.boundLayout = (LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to locate the slot-1 and slot-0 views.
        this.boundLayout.setTag(null);
        this.relativeLayoutTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
        this.includedEmptyState.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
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
        if (this.includedEmptyState.hasPendingBindings()){
            return true;
        }
        if (this.includedFooter.hasPendingBindings()){
            return true;
        }
        if (this.includedHeader.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.includedPanel.invalidateAll();
        this.includedEmptyState.invalidateAll();
        this.includedFooter.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeProjectPhase((MultiSectionFormBinding) object, fieldId);
            case 1:
                return onChangeIncludeMoreConditions((ShapeFormBinding5) object, fieldId);
            case 2:
                return onChangeIncludeNavigationBar((ImageRelativeBinding) object, fieldId);
            case 3:
                return onChangeIncludeProjectLeader((DualListBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler accepts only field id 0, sets its own bit and returns true so a rebind is
     * scheduled. For example, flags of 16 after invalidateAll become 20 after a navigation-bar
     * change and 28 after a later project-leader change.
     */
    private boolean onChangeIncludeProjectPhase(MultiSectionFormBinding MultiSectionFormBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludeMoreConditions(ShapeFormBinding5 ShapeFormBinding5, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIncludeNavigationBar(ImageRelativeBinding ImageRelativeBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIncludeProjectLeader(DualListBinding DualListBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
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
        executeBindingsOn(includedEmptyState);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }
}
