/*
 * Maps a LinearLayout-rooted search and filter panel, with no includes, onto the fields of
 * EditSearchBinding. The id map runs up to index 17, so the public constructor has mapBindings
 * fill 18 slots. The private constructor casts slots 1 to 17 in order for the superclass and keeps
 * slot 0 as the root. Nothing is observed. mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is the binding's only state.
 */
package com.zensavik.jsk.databinding;

import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

/**
 * Binds its layout to EditSearchBinding: the views with ids in slots 1 to 15.
 */
public class ShapeEditBinding2 extends EditSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null include map means mapBindings resolves only the ids listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must match its cast in the private constructor: for example, index 9 is cast
        // to TextShape and index 16 to TextView, so a view of another type at that id makes the
        // cast throw ClassCastException.
        sViewsWithIds.put(R.id.editShape, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.collapseMask, 3);
        sViewsWithIds.put(R.id.linearSecond, 4);
        sViewsWithIds.put(R.id.filterToggle, 5);
        sViewsWithIds.put(R.id.relativeFirst, 6);
        sViewsWithIds.put(R.id.relativeSecond, 7);
        sViewsWithIds.put(R.id.maxHeightList, 8);
        sViewsWithIds.put(R.id.dateSelectorView, 9);
        sViewsWithIds.put(R.id.phoneSelectorView, 10);
        sViewsWithIds.put(R.id.shapeThird, 11);
        sViewsWithIds.put(R.id.queryButton, 12);
        sViewsWithIds.put(R.id.shapeFifth, 13);
        sViewsWithIds.put(R.id.resetButton, 14);
        sViewsWithIds.put(R.id.collapseArea, 15);
		sViewsWithIds.put(R.id.regionSelectorView, 16);
		sViewsWithIds.put(R.id.selected_count_text, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShapeEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest index in sViewsWithIds is 17, so the array has 18 slots, with slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ShapeEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so onFieldChange is never given a change to record.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zensavik.common.view.MaxHeightRecyclerView) bindings[8]
            , (shape.meng.com.shape.TextShape) bindings[9]
            , (shape.meng.com.shape.TextShape) bindings[10]
            , (shape.meng.com.shape.TextShape) bindings[11]
            , (shape.meng.com.shape.TextShape) bindings[12]
            , (shape.meng.com.shape.TextShape) bindings[13]
            , (shape.meng.com.shape.TextShape) bindings[14]
            , (android.widget.TextView) bindings[15]
				, (TextView) bindings[16]
				, (TextView) bindings[17]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag that mapBindings read from the root; setRootTag then ties this
        // binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, 0x1, is enough to mark the whole layout, because no include is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every notice, because no local field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Execution only resets the flags; no view in this layout has a bound expression to
            // apply.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones value with 0x1 after the superclass
     * constructor has returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
