/*
 * Builds the view binding for a long form page: a RelativeLayout root with one included header
 * layout and 47 id-tagged inputs, lists, option labels and buttons. The static tables tell
 * mapBindings which slot of the bindings array each view goes into. The private constructor casts
 * those slots into the fields of ProfileFormBinding, registers the header as a contained binding
 * and schedules the first rebind. No variables are bound, so the remaining methods only clear this
 * binding's dirty bits and pass execution, invalidation, pending checks and the lifecycle owner on
 * to the header. mDirtyFlags is read and written only while synchronized on this.
 */
package com.zensavik.jsk.databinding;

import com.app.resources.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Adds no view fields of its own; the superclass receives every view through its constructor, and
 * this class keeps only the rebind bookkeeping.
 */
public class FormPageBinding extends ProfileFormBinding {

    /**
     * Records that the root (view index 0) hosts one include, whose binding lands in slot 1 of the
     * array built by mapBindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. A view whose id is missing here is not
     * captured and gets no field.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set (-1). The constructor's invalidateAll overwrites it with 0x2. Bit
     * 0x1 marks a change reported by the header, and 0x2 is the bit set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Forty-nine slots, indices 0 to 48: the root at 0, the include at 1 and id views at 2 to
        // 48. The constructor's mapBindings call must use the same size.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The three arrays are parallel: the layout name, the slot index 1 and the layout resource
        // for the single include. Changing the slot here also requires changing the bindings[1]
        // cast in the constructor.
        sIncludes.setIncludes(0, new String[] {"navigation_bar_bg_white_view"}, new int[] {1},
                new int[] {com.app.resources.R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.form_top_line, 2);
        sViewsWithIds.put(com.app.resources.R.id.form_input_first, 3);
        sViewsWithIds.put(com.app.resources.R.id.ll_add_qualification, 4);
        sViewsWithIds.put(com.app.resources.R.id.form_list_first, 5);
        sViewsWithIds.put(com.app.resources.R.id.form_layout_first, 6);
        sViewsWithIds.put(com.app.resources.R.id.form_list_second, 7);
        sViewsWithIds.put(com.app.resources.R.id.ll_add_personnel, 8);
        sViewsWithIds.put(com.app.resources.R.id.form_tag_second, 9);
        sViewsWithIds.put(com.app.resources.R.id.form_list_third, 10);
        sViewsWithIds.put(com.app.resources.R.id.form_layout_third, 11);
        sViewsWithIds.put(com.app.resources.R.id.tv_personnel_and, 12);
        sViewsWithIds.put(com.app.resources.R.id.tv_personnel_or, 13);
        sViewsWithIds.put(com.app.resources.R.id.form_shape_layout_first, 14);
        sViewsWithIds.put(com.app.resources.R.id.ll_region, 15);
        sViewsWithIds.put(com.app.resources.R.id.ll_filing_area, 16);
        sViewsWithIds.put(com.app.resources.R.id.ll_business_status, 17);
        sViewsWithIds.put(com.app.resources.R.id.ll_high_tech, 18);
        sViewsWithIds.put(com.app.resources.R.id.ll_insured, 19);
        sViewsWithIds.put(com.app.resources.R.id.form_layout_fourth, 20);
        sViewsWithIds.put(com.app.resources.R.id.form_input_second, 21);
        sViewsWithIds.put(com.app.resources.R.id.ll_has_aptitude, 22);
        sViewsWithIds.put(com.app.resources.R.id.ll_lice_cert, 23);
        sViewsWithIds.put(com.app.resources.R.id.ll_management_system, 24);
        sViewsWithIds.put(com.app.resources.R.id.form_list_fourth, 25);
        sViewsWithIds.put(com.app.resources.R.id.form_layout_fifth, 26);
        sViewsWithIds.put(com.app.resources.R.id.tv_relation_and, 27);
        sViewsWithIds.put(com.app.resources.R.id.tv_relation_or, 28);
        sViewsWithIds.put(com.app.resources.R.id.form_input_third, 29);
        sViewsWithIds.put(com.app.resources.R.id.form_input_fourth, 30);
        sViewsWithIds.put(com.app.resources.R.id.ll_start_date, 31);
        sViewsWithIds.put(com.app.resources.R.id.ll_end_date, 32);
        sViewsWithIds.put(com.app.resources.R.id.ll_tax_rating, 33);
        sViewsWithIds.put(com.app.resources.R.id.form_input_fifth, 34);
        sViewsWithIds.put(com.app.resources.R.id.ll_more, 35);
        sViewsWithIds.put(com.app.resources.R.id.form_text_third, 36);
        sViewsWithIds.put(com.app.resources.R.id.form_image_first, 37);
        sViewsWithIds.put(com.app.resources.R.id.view_mask, 38);
        sViewsWithIds.put(com.app.resources.R.id.form_layout_sixth, 39);
        sViewsWithIds.put(com.app.resources.R.id.iv_close_selected, 40);
        sViewsWithIds.put(com.app.resources.R.id.form_max_height_list, 41);
        sViewsWithIds.put(com.app.resources.R.id.form_layout_seventh, 42);
        sViewsWithIds.put(com.app.resources.R.id.ll_selected_count, 43);
        sViewsWithIds.put(com.app.resources.R.id.form_image_second, 44);
        sViewsWithIds.put(com.app.resources.R.id.form_tag_fourteenth, 45);
        sViewsWithIds.put(com.app.resources.R.id.tv_reset, 46);
        sViewsWithIds.put(com.app.resources.R.id.tv_query, 47);
		// R is imported as com.app.resources.R, so this resolves to the same class as the fully
		// qualified ids above.
		sViewsWithIds.put(R.id.management_relation_layout, 48);
    }

    public FormPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 49 entries. Slots for
        // ids it does not find stay null and are passed on as null fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FormPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the header binding is that field, with
        // local id 0. Each argument's position must match the superclass constructor, and each
        // cast must match the view in the layout. For example, form_input_first maps to slot 3, so
        // bindings[3] must really be a JskCommonEditTextShape, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (JskCommonEditTextShape) bindings[21]
                , (JskCommonEditTextShape) bindings[34]
                , (JskCommonEditTextShape) bindings[3]
                , (JskCommonEditTextShape) bindings[30]
                , (JskCommonEditTextShape) bindings[29]
                , (ImageRelativeBinding) bindings[1]
                , (AppCompatImageView) bindings[44]
                , (AppCompatImageView) bindings[37]
                , (LinerLayoutShape) bindings[14]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[26]
                , (LinerLayoutShape) bindings[35]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[20]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[38]
                , (NoScrollSwipeRecyclerView) bindings[7]
                , (NoScrollSwipeRecyclerView) bindings[10]
                , (NoScrollSwipeRecyclerView) bindings[5]
                , (MaxHeightRecyclerView) bindings[41]
                , (NoScrollSwipeRecyclerView) bindings[25]
                , (TextShape) bindings[4]
                , (TextShape) bindings[9]
                , (AppCompatTextView) bindings[28]
                , (TextShape) bindings[22]
                , (TextShape) bindings[15]
                , (TextShape) bindings[45]
                , (TextShape) bindings[32]
                , (TextShape) bindings[16]
                , (AppCompatTextView) bindings[27]
                , (TextShape) bindings[18]
                , (TextShape) bindings[24]
                , (TextView) bindings[36]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextShape) bindings[47]
                , (TextShape) bindings[17]
                , (TextShape) bindings[46]
                , (TextShape) bindings[23]
                , (TextView) bindings[40]
                , (TextShape) bindings[19]
                , (TextShape) bindings[31]
                , (TextShape) bindings[33]
                , (View) bindings[2]
				, (LinearLayout) bindings[48]
        );
        // Makes the header a child of this binding, so its rebinds are driven from here rather
        // than scheduled on their own.
        this.setContainedBinding(this.header);
        // Clears the tag that mapBindings used to locate this view.
        this.headerLayout.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        this.setRootTag(root);
        // Runs last because it calls into this.header, which the super constructor has only just
        // assigned.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the header runs, so a change the header
        // reports during execution sets its bit again and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.header);
    }
    /**
     * Marks this binding fully dirty, marks the header dirty as well, then asks for a rebind.
     * Without the header call, its pending work would not be seen by hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports work when this binding's own flags are non-zero or the header has pending work. The
     * header is checked outside the lock so that its own synchronized check is not run while
     * holding this one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * Passes the owner on to the header so that its lifecycle-aware bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header registered through the constructor's count of 1. Any other id
     * returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on field id 0, where it sets bit 0x1 and returns true so that a rebind follows.
     * For example, flags of 0x2 after invalidateAll become 0x3, and executeBindings resets them to
     * 0. Other field ids return false.
     */
    private boolean onChangeIncludedBinding(ImageRelativeBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
