/*
 * Binds a form layout made of titles, tab and option rows, two input fields, select items and a
 * footer, using 24 mapped views. mapBindings places each view in a 25-slot array by the index
 * sViewsWithIds gives its id. The private constructor casts each slot to its widget type
 * (EdiTextShape, GradualChangeTextShape, RelativeLayoutShape and plain views) and passes them to
 * the superclass. invalidateAll and executeBindings then toggle mDirtyFlags without touching any
 * view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.RelativeLayoutShape;

public class ShapeTextBinding5 extends GradualTextFormBinding{
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * -1L keeps the binding marked pending from construction until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootView;
    
    static {
        // Indices run from 1 (tvFormTitle) to 24 (tvFormFooter) with no gaps. Any id added here
        // needs a matching argument in the superclass call and a larger mapBindings size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFormTitle, 1);
        sViewsWithIds.put(R.id.gtsFormHeader, 2);
        sViewsWithIds.put(R.id.llFormTabStart, 3);
        sViewsWithIds.put(R.id.llFormTabEnd, 4);
        sViewsWithIds.put(R.id.ivFormTab, 5);
        sViewsWithIds.put(R.id.tvFormTab, 6);
        sViewsWithIds.put(R.id.llFormOptionOne, 7);
        sViewsWithIds.put(R.id.ivFormOptionOne, 8);
        sViewsWithIds.put(R.id.tvFormOptionOne, 9);
        sViewsWithIds.put(R.id.llFormOptionTwo, 10);
        sViewsWithIds.put(R.id.ivFormOptionTwo, 11);
        sViewsWithIds.put(R.id.tvFormOptionTwo, 12);
        sViewsWithIds.put(R.id.gtsFormOptionTwo, 13);
        sViewsWithIds.put(R.id.etFormInputOne, 14);
        sViewsWithIds.put(R.id.rlFormInput, 15);
        sViewsWithIds.put(R.id.tvFormInput, 16);
        sViewsWithIds.put(R.id.etFormInputTwo, 17);
        sViewsWithIds.put(R.id.rlFormSelectOne, 18);
        sViewsWithIds.put(R.id.gtsFormSelectOne, 19);
        sViewsWithIds.put(R.id.gtsFormSelectTwo, 20);
        sViewsWithIds.put(R.id.gtsFormSelectThree, 21);
        sViewsWithIds.put(R.id.gtsFormSelectFour, 22);
        sViewsWithIds.put(R.id.rlFormFooter, 23);
        sViewsWithIds.put(R.id.tvFormFooter, 24);
    }
    
    public ShapeTextBinding5(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25,
                sIncludes, sViewsWithIds));
    }
    private ShapeTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list rather than slot order. For example, the
        // first two are slot 17 (etFormInputTwo) and slot 14 (etFormInputOne), both cast to
        // EdiTextShape. Several GradualChangeTextShape and TextView slots alternate, so a swapped
        // index gives a field the wrong view, or a ClassCastException when the types differ.
        super(bindingComponent, root, 0
                , (EdiTextShape) bindings[17]
                , (EdiTextShape) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayoutShape) bindings[15]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[23]
                , (GradualChangeTextShape) bindings[2]
                , (TextView) bindings[9]
                , (GradualChangeTextShape) bindings[19]
                , (TextView) bindings[16]
                , (GradualChangeTextShape) bindings[21]
                , (GradualChangeTextShape) bindings[22]
                , (TextView) bindings[24]
                , (GradualChangeTextShape) bindings[13]
                , (GradualChangeTextShape) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which only clears the flags.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
