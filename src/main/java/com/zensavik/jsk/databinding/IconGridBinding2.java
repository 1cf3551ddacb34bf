/*
 * Turns an inflated title-bar style layout into typed views for the superclass. mapBindings fills
 * a 7-slot array from an id table in which several ids share a slot, and the private constructor
 * casts slots 0 to 6 upward. A dirty flag set by invalidateAll and cleared by executeBindings
 * reports whether a rebind is pending.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.resources.R;

public class IconGridBinding2 extends IconGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();

    static {
        // With the root in slot 0, slots 1 to 6 give the array size of 7 used in the public
        // constructor.
        viewIdIndices.put(R.id.ivRight2, 1);
        viewIdIndices.put(R.id.ivHead, 2);
        viewIdIndices.put(R.id.tv_title, 3);
        viewIdIndices.put(R.id.iv_back, 4);
        // The screens' own bars name the title and back views by the ids their screens compare.
        viewIdIndices.put(R.id.share_action, 3);
        // tv_title, share_action and vipTip all map to slot 3. iv_back, swipe_left_img,
        // back_action, back and ivBack all map to slot 4. Which view arrives as the TextView, or
        // as the first ImageView, therefore depends on which of these ids the inflated layout
        // contains.
        viewIdIndices.put(R.id.vipTip, 3);
        viewIdIndices.put(R.id.swipe_left_img, 4);
        viewIdIndices.put(R.id.back_action, 4);
        viewIdIndices.put(R.id.back, 4);
        viewIdIndices.put(R.id.ivBack, 4);
        viewIdIndices.put(R.id.iv2, 5);
        viewIdIndices.put(R.id.ivEditHead, 6);
    }

    /**
     * Nonzero means a rebind is pending; it is 1 after construction and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IconGridBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndices));
    }

    private IconGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as the LinearLayout, so this class keeps no root field of its own. A view
        // under back_action, for example, lands in slot 4 and must be an ImageView, or this cast
        // throws.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // contentLayout is a superclass field; its plain tag is cleared before setRootTag records
        // this binding on root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clearing the flag is the whole rebind; no view property is set.
            mDirtyFlags = 0;
        }
    }
}
