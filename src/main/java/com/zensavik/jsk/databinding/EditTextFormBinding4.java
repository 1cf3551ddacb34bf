/*
 * Binds a large form layout with no included layouts and no variables. It locates 44 views by id,
 * plus the RelativeLayout root, and passes them as typed fields to MoneyFormBinding3. mapBindings
 * fills a 45-slot array from viewsWithIds: slot 0 is the root and slots 1 to 44 are the id
 * lookups. Nothing is observed, so dirtyFlags only moves between 1 after invalidateAll and 0 after
 * executeBindings. A bind pass does nothing beyond clearing it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.MoneyEditText2;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public class EditTextFormBinding4 extends MoneyFormBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Begins at -1L so the form reports pending bindings until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers follow the order of these lines, but the constructor reads them in its
        // superclass's argument order. For example, form_edit_text at slot 4 is the first
        // argument, cast to JskCommonEditTextShape, and form_money_edit_4 at slot 18 is the
        // second.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.text_shape3, 1);
        viewsWithIds.put(com.app.resources.R.id.text_shape7, 2);
        viewsWithIds.put(com.app.resources.R.id.text_view8, 3);
        viewsWithIds.put(com.app.resources.R.id.form_edit_text, 4);
        viewsWithIds.put(com.app.resources.R.id.form_text_shape_3, 5);
        viewsWithIds.put(com.app.resources.R.id.text_shape1, 6);
        viewsWithIds.put(com.app.resources.R.id.text_shape5, 7);
        viewsWithIds.put(com.app.resources.R.id.text_shape6, 8);
        viewsWithIds.put(com.app.resources.R.id.text_shape11, 9);
        viewsWithIds.put(com.app.resources.R.id.text_shape10, 10);
        viewsWithIds.put(com.app.resources.R.id.text_shape8, 11);
        viewsWithIds.put(com.app.resources.R.id.form_text_view_2, 12);
        viewsWithIds.put(com.app.resources.R.id.form_linear_layout_1, 13);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_1, 14);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_2, 15);
        viewsWithIds.put(com.app.resources.R.id.form_recycler_1, 16);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_3, 17);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_4, 18);
        viewsWithIds.put(com.app.resources.R.id.form_recycler_2, 19);
        viewsWithIds.put(com.app.resources.R.id.tv_keyword_panel, 20);
        viewsWithIds.put(com.app.resources.R.id.form_linear_layout_2, 21);
        viewsWithIds.put(com.app.resources.R.id.form_linear_layout_3, 22);
        viewsWithIds.put(com.app.resources.R.id.tv_region, 23);
        viewsWithIds.put(com.app.resources.R.id.form_image, 24);
        viewsWithIds.put(com.app.resources.R.id.form_shape_layout_1, 25);
        viewsWithIds.put(com.app.resources.R.id.tv_area_panel, 26);
        viewsWithIds.put(com.app.resources.R.id.form_linear_layout_4, 27);
        viewsWithIds.put(com.app.resources.R.id.form_swipe_recycler_1, 28);
        viewsWithIds.put(com.app.resources.R.id.tv_submit, 29);
        viewsWithIds.put(com.app.resources.R.id.form_linear_layout_5, 30);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_5, 31);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_6, 32);
        viewsWithIds.put(com.app.resources.R.id.form_swipe_recycler_2, 33);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_7, 34);
        viewsWithIds.put(com.app.resources.R.id.form_money_edit_8, 35);
        viewsWithIds.put(com.app.resources.R.id.form_swipe_recycler_3, 36);
        viewsWithIds.put(com.app.resources.R.id.tv_span_panel, 37);
        viewsWithIds.put(com.app.resources.R.id.form_linear_layout_6, 38);
        viewsWithIds.put(com.app.resources.R.id.form_shape_layout_2, 39);
        viewsWithIds.put(com.app.resources.R.id.tv_time_panel, 40);
        viewsWithIds.put(com.app.resources.R.id.form_swipe_recycler_4, 41);
        viewsWithIds.put(com.app.resources.R.id.form_text_shape_11, 42);
        viewsWithIds.put(com.app.resources.R.id.tv_money_panel, 43);
        viewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 44);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags decide the answer, because there is no included binding to
        // ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, value 1, is enough, because invalidateAll is the only method shown
            // that marks this binding dirty.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports true for any variableId and keeps no value.
        return true;
    }

    public EditTextFormBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size, 45, is one more than the highest slot, 44 for ordinary_view_layout, so every
        // id lookup has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, includes, viewsWithIds));
    }
    private EditTextFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Among the arguments, eight MoneyEditText2
        // views come from slots 14, 15, 17, 18, 31, 32, 34 and 35, and six recycler views come
        // from slots 16, 19, 28, 33, 36 and 41. Swapping any two casts would hand a view to the
        // wrong superclass field, or fail the cast where the types differ.
        super(bindingComponent, root, 0
                , (JskCommonEditTextShape) bindings[4]
                , (MoneyEditText2) bindings[18]
                , (MoneyEditText2) bindings[15]
                , (MoneyEditText2) bindings[32]
                , (MoneyEditText2) bindings[35]
                , (MoneyEditText2) bindings[14]
                , (MoneyEditText2) bindings[31]
                , (MoneyEditText2) bindings[34]
                , (MoneyEditText2) bindings[17]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (OrdinaryViewLayout) bindings[44]
                , (RelativeLayoutShape) bindings[39]
                , (RelativeLayout) bindings[0]
                , (RelativeLayoutShape) bindings[25]
                , (NoScrollSwipeRecyclerView) bindings[41]
                , (NoScrollSwipeRecyclerView) bindings[33]
                , (NoScrollRecyclerView) bindings[16]
                , (NoScrollRecyclerView) bindings[19]
                , (NoScrollSwipeRecyclerView) bindings[28]
                , (NoScrollSwipeRecyclerView) bindings[36]
                , (TextShape) bindings[6]
                , (TextShape) bindings[42]
                , (TextShape) bindings[1]
                , (TextView) bindings[37]
                , (TextView) bindings[40]
                , (TextShape) bindings[23]
                , (TextShape) bindings[7]
                , (TextView) bindings[29]
                , (TextShape) bindings[8]
                , (TextShape) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[26]
                , (TextShape) bindings[11]
                , (TextShape) bindings[5]
                , (TextView) bindings[20]
                , (TextShape) bindings[10]
                , (TextView) bindings[43]
                , (TextView) bindings[3]
                , (TextShape) bindings[9]
        );
        // Slot 0, the root RelativeLayout, loses the binding tag that mapBindings used to find it,
        // and setRootTag then records this binding on root.
        this.relativeLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass. That pass only clears the flag, but until it runs
        // hasPendingBindings stays true.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because there are no variables or included bindings
        // to update.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
