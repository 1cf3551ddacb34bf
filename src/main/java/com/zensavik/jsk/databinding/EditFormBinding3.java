/*
 * Binds a LinearLayout-rooted form layout whose 40 id-bearing child views are located once and
 * handed to MultiSectionFormBinding as typed fields. The public constructor runs mapBindings over
 * the inflated tree, which fills a 41-slot array using sViewsWithIds, and the private constructor
 * casts each slot and finishes setup. There are no variables or observed fields, so mDirtyFlags is
 * the only state: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings just clears it. hasPendingBindings reads the same flag under the same lock, so
 * it turns false only after a bind pass has run.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * 数据绑定实现：根布局为 LinearLayout，无 include，无绑定变量。
 */
public class EditFormBinding3 extends MultiSectionFormBinding {


    /**
     * Null because the layout has no include tags, so mapBindings treats every slot as a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * numbers run 1 to 40 with no gaps or repeats.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value must stay unique and below the count passed to mapBindings, or one view would
        // overwrite another slot or fall outside the array.
        sViewsWithIds.put(R.id.rv_form_top, 1);
        sViewsWithIds.put(R.id.level_option, 2);
        sViewsWithIds.put(R.id.ll_range_first, 3);
        sViewsWithIds.put(R.id.panel_five_on, 4);
        sViewsWithIds.put(R.id.panel_five_off, 5);
        sViewsWithIds.put(R.id.line_range_first, 6);
        sViewsWithIds.put(R.id.et_range_first_start, 7);
        sViewsWithIds.put(R.id.et_range_first_end, 8);
        sViewsWithIds.put(R.id.ll_section_first, 9);
        sViewsWithIds.put(R.id.tv_section_first_title, 10);
        sViewsWithIds.put(R.id.iv_section_first, 11);
        sViewsWithIds.put(R.id.lls_section_first, 12);
        sViewsWithIds.put(R.id.rv_section_first, 13);
        sViewsWithIds.put(R.id.ll_range_second, 14);
        sViewsWithIds.put(R.id.panel_four_on, 15);
        sViewsWithIds.put(R.id.panel_four_off, 16);
        sViewsWithIds.put(R.id.line_range_second, 17);
        sViewsWithIds.put(R.id.et_range_second_start, 18);
        sViewsWithIds.put(R.id.et_range_second_end, 19);
        sViewsWithIds.put(R.id.lls_section_second, 20);
        sViewsWithIds.put(R.id.rv_section_second, 21);
        sViewsWithIds.put(R.id.ll_section_third, 22);
        sViewsWithIds.put(R.id.expand_on, 23);
        sViewsWithIds.put(R.id.expand_off, 24);
        sViewsWithIds.put(R.id.line_section_third, 25);
        sViewsWithIds.put(R.id.input_dialog_button, 26);
        sViewsWithIds.put(R.id.rv_section_third, 27);
        sViewsWithIds.put(R.id.lls_section_fourth, 28);
        sViewsWithIds.put(R.id.rv_section_fourth, 29);
        sViewsWithIds.put(R.id.ll_section_fifth, 30);
        sViewsWithIds.put(R.id.panel_one_on, 31);
        sViewsWithIds.put(R.id.panel_one_off, 32);
        sViewsWithIds.put(R.id.line_section_fifth, 33);
        sViewsWithIds.put(R.id.all_time_toggle, 34);
        sViewsWithIds.put(R.id.lls_section_sixth, 35);
        sViewsWithIds.put(R.id.rv_section_sixth, 36);
        sViewsWithIds.put(R.id.ll_section_seventh, 37);
        sViewsWithIds.put(R.id.panel_three_on, 38);
        sViewsWithIds.put(R.id.panel_three_off, 39);
        sViewsWithIds.put(R.id.line_section_seventh, 40);
    }

    /**
     * Held apart from the superclass fields; it is slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mRootView;

    /**
     * Bit set of pending work; starting at -1 sets every bit, so the binding reads as pending even
     * before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public EditFormBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length, one root slot plus the 40 mapped ids; adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this because invalidateAll and executeBindings also touch mDirtyFlags and may
        // run on other threads.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 1 is the only flag this binding uses, meaning everything must be rebound.
                mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observable fields are registered, since the superclass gets a count of 0, so no local
        // field id is matched and the change is never reported.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
            synchronized(this) {
            // Clearing the flag is the whole bind pass, since no view takes a bound value;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    private EditFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: the first view is
        // slot 8 (et_range_first_end), the second slot 7; each cast must stay paired with the slot
        // its id maps to, or the cast fails or the wrong field gets the view.
        super(bindingComponent, root, 0
                                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[8]
                                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[7]
                                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[19]
                                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[18]
                                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                                , (shape.meng.com.shape.LinerLayoutShape) bindings[12]
                                , (android.widget.LinearLayout) bindings[14]
                                , (android.widget.LinearLayout) bindings[22]
                                , (shape.meng.com.shape.LinerLayoutShape) bindings[35]
                                , (android.widget.LinearLayout) bindings[37]
                                , (android.widget.LinearLayout) bindings[9]
                                , (shape.meng.com.shape.LinerLayoutShape) bindings[20]
                                , (android.widget.LinearLayout) bindings[30]
                                , (shape.meng.com.shape.LinerLayoutShape) bindings[28]
                                , (android.widget.LinearLayout) bindings[3]
                                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[13]
                                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[21]
                                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[36]
                                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[29]
                                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[27]
                                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[1]
                                , (android.widget.TextView) bindings[15]
                                , (android.widget.TextView) bindings[16]
                                , (android.widget.TextView) bindings[23]
                                , (android.widget.TextView) bindings[24]
                                , (shape.meng.com.shape.TextShape) bindings[34]
                                , (android.widget.TextView) bindings[38]
                                , (android.widget.TextView) bindings[39]
                                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                                , (android.widget.TextView) bindings[31]
                                , (android.widget.TextView) bindings[32]
                                , (shape.meng.com.shape.TextShape) bindings[26]
                                , (android.widget.TextView) bindings[4]
                                , (android.widget.TextView) bindings[5]
                                , (shape.meng.com.shape.TextShape) bindings[2]
                                , (android.view.View) bindings[17]
                                , (android.view.View) bindings[40]
                                , (android.view.View) bindings[25]
                                , (android.view.View) bindings[33]
                                , (android.view.View) bindings[6]
                                );
        // Read from slot 0 only after the super call, because fields cannot be assigned before it.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root, so it is not taken as a binding marker
        // again.
        this.mRootView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Last step, once every field exists, so the first bind pass sees a fully built object.
        invalidateAll();
    }


}
