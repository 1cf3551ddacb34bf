/*
 * Binds a money and keyword filter panel. mapBindings fills 19 slots: slot 0 is the root
 * RelativeLayout and slots 1 to 18 are views found by id. The private constructor passes them to
 * PriceFormBinding in that class's parameter order. There are no includes and no bound
 * expressions, so the only state is one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.MoneyEditText2;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.TextShape;

public class MoneyInputBinding extends PriceFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a distinct slot from 1 to 18. The 19 passed to mapBindings is this
        // highest slot plus one for the root. Adding an id means raising that count and adding a
        // matching cast.
        sViewsWithIds.put(R.id.tv_include, 1);
        sViewsWithIds.put(R.id.tv_exclude, 2);
        sViewsWithIds.put(R.id.tv_keyword, 3);
        sViewsWithIds.put(R.id.moneyTextInput, 4);
        sViewsWithIds.put(R.id.tv_project_location, 5);
        sViewsWithIds.put(R.id.tv_source_website, 6);
        sViewsWithIds.put(R.id.tv_tender_type, 7);
        sViewsWithIds.put(R.id.tv_project_type, 8);
        sViewsWithIds.put(R.id.moneyFirstAmount, 9);
        sViewsWithIds.put(R.id.moneySecondAmount, 10);
        sViewsWithIds.put(R.id.ll_undisclosed_money, 11);
        sViewsWithIds.put(R.id.moneyIcon, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.moneyShapeInput, 15);
        sViewsWithIds.put(R.id.tv_clear, 16);
        sViewsWithIds.put(R.id.tv_submit, 17);
        sViewsWithIds.put(R.id.ordinaryView, 18);
    }

    public MoneyInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A root from another layout leaves slots null, or makes a cast in the private constructor
        // throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MoneyInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The order follows PriceFormBinding, not slot numbers. The first
        // argument is slot 15 (moneyShapeInput), and the third and fourth are slots 10 and 9, the
        // second and first amount fields, reversed relative to slot order.
        super(bindingComponent, root, 0
            , (EdiTextShape) bindings[15]
            , (JskCommonEditTextShape) bindings[4]
            , (MoneyEditText2) bindings[10]
            , (MoneyEditText2) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (OrdinaryViewLayout) bindings[18]
            , (RelativeLayout) bindings[0]
            , (TextShape) bindings[16]
            , (TextShape) bindings[1]
            , (TextShape) bindings[2]
            , (TextShape) bindings[6]
            , (TextShape) bindings[5]
            , (TextShape) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (GradualChangeTextShape) bindings[13]
            , (GradualChangeTextShape) bindings[14]
            , (TextShape) bindings[7]
            );
        this.headerPanel.setTag(null);
        // Records this binding on root for later lookup. invalidateAll then schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x1, so a bind is requested once
                // after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the single bit is set, that is, between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind. This class only references its views and never
            // updates them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
