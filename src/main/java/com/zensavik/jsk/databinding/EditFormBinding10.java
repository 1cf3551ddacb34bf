/*
 * Binds a form screen's layout to typed view references. mapBindings walks the inflated tree once
 * and fills a 60-slot array: slot 0 is the root, slot 1 is an included navigation bar, and slots 2
 * to 59 come from view ids. The private constructor then hands those slots to DetailFormBinding.
 * No binding expressions are evaluated here. The class keeps one dirty bit for itself and one for
 * the included bar, and it forwards invalidation, pending checks, the lifecycle owner and bind
 * execution to that included binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class EditFormBinding10 extends DetailFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 60 slots as the bindings array. Entry 0 below says the view in slot 0
        // holds the navigation_bar_bg_white_view include, and that include's binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(0
                , new String[] {"navigation_bar_bg_white_view"}
                , new int[] {1}
                , new int[] {R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        // Maps each layout view id to its slot in the bindings array. Slots must be unique and
        // below 60, and each number must match the index cast in the private constructor. A view
        // id that is absent from the inflated layout leaves its slot null.
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.formFirstInput, 3);
        sViewsWithIds.put(R.id.formSecondInput, 4);
        sViewsWithIds.put(R.id.formFirstText, 5);
        sViewsWithIds.put(R.id.formSecondText, 6);
        sViewsWithIds.put(R.id.formThirdText, 7);
        sViewsWithIds.put(R.id.formFourthText, 8);
        sViewsWithIds.put(R.id.formThirdInput, 9);
        sViewsWithIds.put(R.id.formFourthInput, 10);
        sViewsWithIds.put(R.id.formFifthText, 11);
        sViewsWithIds.put(R.id.formFifthInput, 12);
        sViewsWithIds.put(R.id.formSixthInput, 13);
        sViewsWithIds.put(R.id.formSixthText, 14);
        sViewsWithIds.put(R.id.formFirstRow, 15);
        sViewsWithIds.put(R.id.labelText, 16);
        sViewsWithIds.put(R.id.formSeventhText, 17);
        sViewsWithIds.put(R.id.formSeventhInput, 18);
        sViewsWithIds.put(R.id.formEighthInput, 19);
        sViewsWithIds.put(R.id.formShapeLayout, 20);
        sViewsWithIds.put(R.id.formEighthText, 21);
        sViewsWithIds.put(R.id.formFirstImage, 22);
        sViewsWithIds.put(R.id.formPanel, 23);
        sViewsWithIds.put(R.id.formSecondRow, 24);
        sViewsWithIds.put(R.id.formNinthText, 25);
        sViewsWithIds.put(R.id.formList, 26);
        sViewsWithIds.put(R.id.formThirdRow, 27);
        sViewsWithIds.put(R.id.formFourthRow, 28);
        sViewsWithIds.put(R.id.formSecondImage, 29);
        sViewsWithIds.put(R.id.formTenthText, 30);
        sViewsWithIds.put(R.id.formEleventhText, 31);
        sViewsWithIds.put(R.id.bottomText, 32);
        sViewsWithIds.put(R.id.ordinaryView, 33);
		// Slots 34 to 59 continue the same numbering with fully qualified R references. They line
		// up, in order, with the last 26 constructor arguments.
		sViewsWithIds.put(com.app.resources.R.id.et_keyword, 34);
		sViewsWithIds.put(com.app.resources.R.id.et_exclude_keyword, 35);
		sViewsWithIds.put(com.app.resources.R.id.et_build_corp_name, 36);
		sViewsWithIds.put(com.app.resources.R.id.et_winning_company, 37);
		sViewsWithIds.put(com.app.resources.R.id.et_start_money, 38);
		sViewsWithIds.put(com.app.resources.R.id.et_end_money, 39);
		sViewsWithIds.put(com.app.resources.R.id.et_start_lower_rate, 40);
		sViewsWithIds.put(com.app.resources.R.id.et_end_lower_rate, 41);
		sViewsWithIds.put(com.app.resources.R.id.iv_more_arrow, 42);
		sViewsWithIds.put(com.app.resources.R.id.iv_selected_arrow, 43);
		sViewsWithIds.put(com.app.resources.R.id.layout_more_filters, 44);
		sViewsWithIds.put(com.app.resources.R.id.layout_selected_count, 45);
		sViewsWithIds.put(com.app.resources.R.id.layout_selected_panel, 46);
		sViewsWithIds.put(com.app.resources.R.id.tv_clear_all, 47);
		sViewsWithIds.put(com.app.resources.R.id.tv_end_tender_time, 48);
		sViewsWithIds.put(com.app.resources.R.id.tv_start_tender_time, 49);
		sViewsWithIds.put(com.app.resources.R.id.tv_lower_rate_unpublished, 50);
		sViewsWithIds.put(com.app.resources.R.id.tv_money_unpublished, 51);
		sViewsWithIds.put(com.app.resources.R.id.tv_more, 52);
		sViewsWithIds.put(com.app.resources.R.id.tv_project_location, 53);
		sViewsWithIds.put(com.app.resources.R.id.tv_project_type, 54);
		sViewsWithIds.put(com.app.resources.R.id.tv_query, 55);
		sViewsWithIds.put(com.app.resources.R.id.tv_selected_count, 56);
		sViewsWithIds.put(com.app.resources.R.id.tv_source_name, 57);
		sViewsWithIds.put(com.app.resources.R.id.tv_tender_type, 58);
		sViewsWithIds.put(com.app.resources.R.id.view_selected_mask, 59);
    }

    /**
     * mapBindings scans root once and returns the 60-entry array for the private constructor to
     * distribute. A root inflated from a different layout leaves slots null, or makes one of the
     * casts throw ClassCastException.
     */
    public EditFormBinding10(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private EditFormBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single case in
        // onFieldChange. Arguments follow DetailFormBinding's parameter order, not slot order. For
        // example, the first argument is slot 10, which sViewsWithIds gives to formFourthInput,
        // and slot 1 is the included bar cast to ImageRelativeBinding.
        super(bindingComponent, root, 1
            , (JskCommonEditTextShape) bindings[10]
            , (JskCommonEditTextShape) bindings[9]
            , (JskCommonEditTextShape) bindings[13]
            , (JskCommonEditTextShape) bindings[3]
            , (JskCommonEditTextShape) bindings[4]
            , (JskCommonEditTextShape) bindings[12]
            , (JskCommonEditTextShape) bindings[19]
            , (JskCommonEditTextShape) bindings[18]
            , (ImageRelativeBinding) bindings[1]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[22]
            , (LinearLayout) bindings[27]
            , (LinerLayoutShape) bindings[20]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[28]
            , (OrdinaryViewLayout) bindings[33]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[23]
            , (MaxHeightRecyclerView) bindings[26]
            , (TextShape) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (TextShape) bindings[30]
            , (TextShape) bindings[8]
            , (TextShape) bindings[6]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[21]
            , (TextShape) bindings[16]
            , (TextShape) bindings[32]
            , (TextShape) bindings[31]
            , (TextView) bindings[25]
            , (TextShape) bindings[17]
            , (TextShape) bindings[7]
            , (View) bindings[2]
				, (JskCommonEditTextShape) bindings[34]
				, (JskCommonEditTextShape) bindings[35]
				, (JskCommonEditTextShape) bindings[36]
				, (JskCommonEditTextShape) bindings[37]
				, (JskCommonEditTextShape) bindings[38]
				, (JskCommonEditTextShape) bindings[39]
				, (JskCommonEditTextShape) bindings[40]
				, (JskCommonEditTextShape) bindings[41]
				, (AppCompatImageView) bindings[42]
				, (AppCompatImageView) bindings[43]
				, (LinearLayout) bindings[44]
				, (LinearLayout) bindings[45]
				, (LinearLayout) bindings[46]
				, (TextShape) bindings[47]
				, (TextShape) bindings[48]
				, (TextShape) bindings[49]
				, (TextView) bindings[50]
				, (TextView) bindings[51]
				, (TextView) bindings[52]
				, (TextShape) bindings[53]
				, (TextShape) bindings[54]
				, (TextShape) bindings[55]
				, (TextView) bindings[56]
				, (TextShape) bindings[57]
				, (TextShape) bindings[58]
				, (View) bindings[59]
            );
        // Registers the included bar as a child of this binding, so a rebind that the bar requests
        // is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.controlBar);
        this.leftPanel.setTag(null);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Runs after setContainedBinding, so the controlBar.invalidateAll call inside it requests
        // its rebind through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with bit 0x2 alone, the bit for this binding itself.
                // This also clears the bar's bit 0x1, and the bar's own state is reset separately.
                mDirtyFlags = 0x2L;
        }
        controlBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's flags are nonzero or when the included bar
            // is still pending. For example, with flags at 0 and controlBar dirty, the method
            // still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and any id and value are
        // reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bar. Any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBarBg((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBarBg(ImageRelativeBinding NavigationBarBg, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the included binding changed
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 without clearing the other bit: after invalidateAll the
                        // flags are 0x2, and a full change of the bar makes them 0x3. Returning
                        // true makes the caller request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes to a single property of the bar (any fieldId other than 0) are ignored and leave
        // the flags unchanged.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included bar's observations follow this screen's
        // lifecycle. A null owner is passed through as well.
        this.controlBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during the bind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work in this bind is running the included bar's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(controlBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavigationBarBg
        flag 1 (0x2L): null
    flag mapping end*/
}
