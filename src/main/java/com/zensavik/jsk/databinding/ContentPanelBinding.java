/*
 * Binds a RelativeLayout-rooted layout of nineteen identified views to typed references and has no
 * variables or expressions to evaluate. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 20-slot array, with slot 0 holding the root and slots 1 to 19
 * holding the ids in sViewsWithIds. The private constructor casts those slots and hands them to
 * ContentLayoutBinding2. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class ContentPanelBinding extends ContentLayoutBinding2 {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; every slot must stay below the size
     * of 20 given in the constructor, and slot 0 is left for the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.app.resources.R.id.panelContainer, 1);
        sViewsWithIds.put(com.app.resources.R.id.panelRow1, 2);
        sViewsWithIds.put(com.app.resources.R.id.panelItem1, 3);
        sViewsWithIds.put(com.app.resources.R.id.panelIcon1, 4);
        sViewsWithIds.put(com.app.resources.R.id.panelText1, 5);
        sViewsWithIds.put(com.app.resources.R.id.panelRow2, 6);
        sViewsWithIds.put(com.app.resources.R.id.panelIcon2, 7);
        sViewsWithIds.put(com.app.resources.R.id.panelText2, 8);
        sViewsWithIds.put(com.app.resources.R.id.panelRow3, 9);
        sViewsWithIds.put(com.app.resources.R.id.panelIcon3, 10);
        sViewsWithIds.put(com.app.resources.R.id.panelText3, 11);
        sViewsWithIds.put(com.app.resources.R.id.panelItem2, 12);
        sViewsWithIds.put(com.app.resources.R.id.panelIcon4, 13);
        sViewsWithIds.put(com.app.resources.R.id.panelText4, 14);
        sViewsWithIds.put(com.app.resources.R.id.panelDivider1, 15);
        sViewsWithIds.put(com.app.resources.R.id.panelItem3, 16);
        sViewsWithIds.put(com.app.resources.R.id.panelIcon5, 17);
        sViewsWithIds.put(com.app.resources.R.id.panelText5, 18);
        sViewsWithIds.put(com.app.resources.R.id.panelDivider2, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContentPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContentPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Views follow the superclass parameter
        // order, not slot order: the second argument is slot 10, the panelIcon3 view. A view whose
        // real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (View) bindings[15]
            , (View) bindings[19]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's view tag; setRootTag then attaches this binding to root so it can be
        // found from the view.
        this.mRoot.setTag(null);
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
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a pass only resets the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variableId and ignores the value; nothing is stored or marked
        // dirty.
        return true;
    }
}
