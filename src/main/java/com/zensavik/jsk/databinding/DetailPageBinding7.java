/*
 * Binds a 60-slot layout to the typed view fields of its superclass and keeps one included
 * navigation-bar binding in step with it. The static tables tell mapBindings where each view goes:
 * slot 0 is the root, slot 1 is the included binding, and slots 2 to 59 are the views with the
 * listed ids. The private constructor passes those slots to the superclass, links the toolbar
 * binding as a child, then marks everything dirty. After that, invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock, and each of
 * them also acts on the toolbar binding so both rebind together.
 */
package com.zensavik.jsk.databinding;

import shape.meng.com.shape.TextShape;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class DetailPageBinding7 extends ProfileEditBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count, 60, must equal the count passed to mapBindings and must exceed the highest
        // slot used, 59. setIncludes registers the single include: the
        // navigation_bar_bg_white_view layout inside the slot-0 view is inflated as its own
        // binding and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(0,
                new String[] {"navigation_bar_bg_white_view"},
                new int[] {1},
                new int[] {R.layout.navigation_bar_bg_white_view});
        // Maps each view id to its slot in the bindings array, which mapBindings reads while it
        // walks the view tree. For example, the view with id R.id.B4 lands in slot 22. If the
        // layout lacks a listed id, that slot stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BO, 2);
        sViewsWithIds.put(R.id.Da, 3);
        sViewsWithIds.put(R.id.Ww, 4);
        sViewsWithIds.put(R.id.yB, 5);
        sViewsWithIds.put(R.id.BB, 6);
        sViewsWithIds.put(R.id.CB, 7);
        sViewsWithIds.put(R.id.AB, 8);
        sViewsWithIds.put(R.id.Re, 9);
        sViewsWithIds.put(R.id.zB, 10);
        sViewsWithIds.put(R.id.LB, 11);
        sViewsWithIds.put(R.id.Qf, 12);
        sViewsWithIds.put(R.id.IA, 13);
        sViewsWithIds.put(R.id.dC, 14);
        sViewsWithIds.put(R.id.Ba, 15);
        sViewsWithIds.put(R.id.JJ, 16);
        sViewsWithIds.put(R.id.uA, 17);
        sViewsWithIds.put(R.id.Ca, 18);
        sViewsWithIds.put(R.id.GJ, 19);
        sViewsWithIds.put(R.id.rA, 20);
        sViewsWithIds.put(R.id.eC, 21);
        sViewsWithIds.put(R.id.B4, 22);
        sViewsWithIds.put(R.id.J5, 23);
        sViewsWithIds.put(R.id.c5, 24);
        sViewsWithIds.put(R.id.Pf, 25);
        sViewsWithIds.put(R.id.DD, 26);
        sViewsWithIds.put(R.id.ma, 27);
        sViewsWithIds.put(R.id.xn, 28);
        sViewsWithIds.put(R.id.Ah, 29);
        sViewsWithIds.put(R.id.MI, 30);
        sViewsWithIds.put(R.id.Ip, 31);
        sViewsWithIds.put(R.id.Gc, 32);
        sViewsWithIds.put(R.id.Ch, 33);
        sViewsWithIds.put(R.id.t9, 34);
        sViewsWithIds.put(R.id.Ky, 35);
        sViewsWithIds.put(R.id.RH, 36);
        sViewsWithIds.put(R.id.jH, 37);
        sViewsWithIds.put(R.id.cl, 38);
		// Slots 39 to 59 continue from 38 with no gaps. A new id must take slot 60 and raise both
		// counts of 60 to 61.
		sViewsWithIds.put(com.app.resources.R.id.award_enterprise_edit, 39);
		sViewsWithIds.put(com.app.resources.R.id.project_name_edit, 40);
		sViewsWithIds.put(com.app.resources.R.id.staff_name_edit, 41);
		sViewsWithIds.put(com.app.resources.R.id.tv_award_name_option, 42);
		sViewsWithIds.put(com.app.resources.R.id.tv_category_option, 43);
		sViewsWithIds.put(com.app.resources.R.id.tv_company_role_option, 44);
		sViewsWithIds.put(com.app.resources.R.id.tv_grade_option, 45);
		sViewsWithIds.put(com.app.resources.R.id.tv_industry_option, 46);
		sViewsWithIds.put(com.app.resources.R.id.tv_level_option, 47);
		sViewsWithIds.put(com.app.resources.R.id.tv_organization_option, 48);
		sViewsWithIds.put(com.app.resources.R.id.publish_end_text, 49);
		sViewsWithIds.put(com.app.resources.R.id.tv_publish_date, 50);
		sViewsWithIds.put(com.app.resources.R.id.tv_region_option, 51);
		sViewsWithIds.put(com.app.resources.R.id.tv_section_option, 52);
		sViewsWithIds.put(com.app.resources.R.id.tv_award_year, 53);
		sViewsWithIds.put(com.app.resources.R.id.year_end_text, 54);
		sViewsWithIds.put(com.app.resources.R.id.tv_query, 55);
		sViewsWithIds.put(com.app.resources.R.id.tv_reset, 56);
		sViewsWithIds.put(com.app.resources.R.id.ll_selected_count, 57);
		sViewsWithIds.put(com.app.resources.R.id.selected_count_text, 58);
		sViewsWithIds.put(com.app.resources.R.id.filter_panel, 59);
    }

    /**
     * mapBindings walks root once and returns the filled 60-slot array, which the private
     * constructor then unpacks.
     */
    public DetailPageBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private DetailPageBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, local id 0. The
        // arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view type in its slot. For example, slots 22, 24 and 23 supply the
        // three JskCommonEditTextShape parameters in that order. A cast that does not match the
        // view throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[22]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[24]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[23]
            , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.zensavik.common.view.MaxHeightRecyclerView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[35]
            , (shape.meng.com.shape.TextShape) bindings[20]
            , (shape.meng.com.shape.TextShape) bindings[17]
            , (shape.meng.com.shape.TextShape) bindings[13]
            , (shape.meng.com.shape.TextShape) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[10]
            , (shape.meng.com.shape.TextShape) bindings[8]
            , (shape.meng.com.shape.TextShape) bindings[6]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (shape.meng.com.shape.TextShape) bindings[11]
            , (shape.meng.com.shape.TextShape) bindings[14]
            , (shape.meng.com.shape.TextShape) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (shape.meng.com.shape.TextShape) bindings[37]
            , (shape.meng.com.shape.TextShape) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (shape.meng.com.shape.TextShape) bindings[19]
            , (shape.meng.com.shape.TextShape) bindings[16]
            , (android.view.View) bindings[2]
				, (JskCommonEditTextShape) bindings[39]
				, (JskCommonEditTextShape) bindings[40]
				, (JskCommonEditTextShape) bindings[41]
				, (TextShape) bindings[42]
				, (TextShape) bindings[43]
				, (TextShape) bindings[44]
				, (TextShape) bindings[45]
				, (TextShape) bindings[46]
				, (TextShape) bindings[47]
				, (TextShape) bindings[48]
				, (TextShape) bindings[49]
				, (TextShape) bindings[50]
				, (TextShape) bindings[51]
				, (TextShape) bindings[52]
				, (TextShape) bindings[53]
				, (TextShape) bindings[54]
				, (TextShape) bindings[55]
				, (TextShape) bindings[56]
				, (LinearLayout) bindings[57]
				, (TextView) bindings[58]
				, (LinearLayout) bindings[59]
            );
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarIncluded);
        this.headerLayout.setTag(null);

        // setRootTag stores this binding on the root view so it can later be looked up from the
        // view.
        setRootTag(root);
        // The field initializer starts mDirtyFlags at all ones, but this call replaces that with
        // 0x2 before construction ends. It must run last, after every field is set, because it
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the full-rebind flag, and drops any pending bit 0, since a
                // full pass covers the toolbar anyway. The toolbar is invalidated before
                // requestRebind so that one scheduled pass handles both.
                mDirtyFlags = 0x2L;
        }
        toolbarIncluded.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any local bit is set or the toolbar has pending work of its own. For
     * example, after a toolbar change sets 0x1, this returns true until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the toolbar binding, so both observe under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observed local field is id 0, the toolbar binding. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.ImageRelativeBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is BR._all, meaning the whole included binding changed. It sets bit 0
            // (0x1) and returns true so a rebind is requested. For any other field id the flags
            // stay as they are and the method returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any binding work. A change that arrives
            // during the pass therefore sets fresh bits for the next pass instead of being wiped.
            // This class has no expressions of its own, so the pass only runs the toolbar's
            // pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarIncluded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIncluded
        flag 1 (0x2L): null
    flag mapping end*/
}
