/*
 * Holds the views of an editable form screen: a RelativeLayout root with an included header bar
 * and a scroll area of edit texts, text and shape views, layouts and recycler views, none of which
 * this class writes to. mapBindings fills a 31-slot array from the inflated tree, and the private
 * constructor casts each slot for the parent. mDirtyFlags, guarded by this object's lock, holds
 * 0x2 after a full invalidation and gains 0x1 when the header reports a change. executeBindings
 * clears it and runs only the header's pending bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.RegExEditText;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class EditFormBinding6 extends FormScrollBinding {

    /**
     * Places the header include in slot 1 under the root at slot 0, together with the layout
     * resource used to create its binding.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot; slots run from 2 to 30, so the array passed to mapBindings
     * needs 31 entries.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view, kept so its tag can be cleared after mapping.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(
                0,
                new String[] {"navigation_bar_bg_white_view"},
                new int[] {1},
                new int[] {com.app.resources.ResourceIds.Colors.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.nestedScrollView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.editTextShape3, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.regExEditText, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textShape5, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textView6, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.noScrollRecyclerView7, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.linearLayout8, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textView9, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textView10, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.noScrollRecyclerView11, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.noScrollRecyclerView12, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.appCompatTextView13, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.editTextShape14, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.editTextShape15, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.appCompatTextView16, 16);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.linerLayoutShape, 17);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textShape18, 18);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.appCompatTextView19, 19);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textShape20, 20);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.relativeLayout, 21);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.linearLayout22, 22);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textView23, 23);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.maxHeightRecyclerView, 24);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.linearLayout25, 25);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.linearLayout26, 26);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.imageView27, 27);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textShape28, 28);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.textShape29, 29);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 30);
    }

    public EditFormBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Builds the slot array from the root's tree first; the private constructor only reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private EditFormBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the header alone. Casts follow the parent's
        // parameter order, so slot 4, regExEditText in the id table, comes first, and slot 1
        // supplies the header as ImageRelativeBinding. A type that disagrees with the inflated
        // view throws ClassCastException.
        super(bindingComponent, root, 1
            , (RegExEditText) bindings[4]
            , (JskCommonEditTextShape) bindings[15]
            , (JskCommonEditTextShape) bindings[14]
            , (JskCommonEditTextShape) bindings[3]
            , (ImageRelativeBinding) bindings[1]
            , (AppCompatImageView) bindings[27]
            , (LinearLayout) bindings[25]
            , (LinerLayoutShape) bindings[17]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (OrdinaryViewLayout) bindings[30]
            , (RelativeLayout) bindings[21]
            , (NoScrollRecyclerView) bindings[11]
            , (NoScrollRecyclerView) bindings[12]
            , (NoScrollRecyclerView) bindings[7]
            , (MaxHeightRecyclerView) bindings[24]
            , (NestedScrollView) bindings[2]
            , (TextShape) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[9]
            , (TextShape) bindings[20]
            , (TextShape) bindings[28]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (TextShape) bindings[18]
            , (TextShape) bindings[29]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            );
        // Registers the header as a child binding, so its changes arrive as local field 0 in
        // onFieldChange.
        this.setContainedBinding(this.headerBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings relied on to find this view.
        this.mRootLayout.setTag(null);
        // Associates the root view with this binding for later lookup.
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones initial value to 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Keeps the header on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Checks this object's flags under the lock, then asks the header; if either has work, the
     * result is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any 0x1 already set, since the full invalidation covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // The header tracks its own dirty state, so it needs its own invalidation.
        headerBar.invalidateAll();
        // Schedules a binding pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, the header, is watched; other ids return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind; every other id returns false.
     */
    private boolean onChangeIncludeBinding(ImageRelativeBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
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
            // Reset before the work so that a bit set by a header change during the pass survives.
            mDirtyFlags = 0;
        }
        // The form's own views carry no expressions; only the header's pending bindings run.
        ViewDataBinding.executeBindingsOn(headerBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
