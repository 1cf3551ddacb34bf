/*
 * Binds a layout whose root is a NestedScrollView to PersonalInfoBinding. A static table gives
 * each view id a slot number. The public constructor has mapBindings walk the inflated tree into a
 * 29-slot array, and the private constructor casts the slots and passes them to the super
 * constructor. There are no variables or observed fields, so rebinding only sets and clears
 * dirtyBits. The constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings later clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class DetailPageBindingImpl extends PersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are indexes into the bindings array; slot 0 is kept
     * for the root, so these entries use 1 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailHeaderLayout, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailCardLayout, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailAvatarImage, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFirstRowLayout, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFirstRowText, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFirstRowSubText, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondRowIcon, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondRowLayout, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondRowText, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondRowTag, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailThirdRowLayout, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailThirdRowText, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailThirdRowTag, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFourthRowLayout, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFourthRowText, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFifthRowLayout, 16);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFifthRowText, 17);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSectionLayout, 18);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSectionHeaderLayout, 19);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSectionIcon, 20);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSectionTitleText, 21);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSectionTag, 22);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSectionDescText, 23);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFirstListTitleText, 24);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailFirstList, 25);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondListTitleText, 26);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondListIcon, 27);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailSecondList, 28);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**
     * Starts at -1, with all 64 bits set, so the binding reads as pending; only executeBindings
     * brings it to 0.
     */
    private long dirtyBits = -1;

    public DetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot 0 plus slots 1 to 28 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private DetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the PersonalInfoBinding constructor, not slot order. For
        // example, detailSectionIcon maps to 20, so bindings[20] goes first as an
        // AppCompatImageView. Each of slots 1 to 28 is passed exactly once, and the 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (shape.meng.com.shape.RelativeLayoutShape) bindings[2]
            , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[25]
            , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (shape.meng.com.shape.TextShape) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (shape.meng.com.shape.TextShape) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (shape.meng.com.shape.TextShape) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root view; this cast throws ClassCastException if the layout root is
        // not a NestedScrollView.
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 from
            // invalidateAll return true.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it is not lost against the clear in executeBindings;
            // requestRebind runs after the lock is released.
            dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the id and value are ignored and every call returns true.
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
            // Nothing is written to the views; the pass only clears the flag so hasPendingBindings
            // turns false.
            dirtyBits = 0;
        }
    }
}
