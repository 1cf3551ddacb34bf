/*
 * Maps a LinearLayout-rooted menu with no includes onto the twenty-two view fields of
 * ShapeLayoutBinding3: six ImageViews, nine LinearLayouts, three NoScrollSwipeRecyclerViews, three
 * LinerLayoutShapes and a TextView. The public constructor has mapBindings fill a 23-slot array
 * from sViewsWithIds alone. The private constructor casts slots 1 to 22 in that order for the
 * superclass and keeps slot 0 as the root. No data is observed. mDirtyFlags is the only state:
 * invalidateAll sets one bit, hasPendingBindings tests it, and executeBindings clears it without
 * setting any view value.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

/**
 * Binds its layout to ShapeLayoutBinding3: the views with ids in slots 1 to 22.
 */
public class ProfileMenuBinding extends ShapeLayoutBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null include map makes mapBindings resolve only the views listed by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the position cast in the private constructor: for example,
        // index 16 is cast to NoScrollSwipeRecyclerView, so the view with id swipeRecyclerFirst
        // must be of that type, or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.iconFirst, 1);
        sViewsWithIds.put(R.id.iconSecond, 2);
        sViewsWithIds.put(R.id.iconThird, 3);
        sViewsWithIds.put(R.id.iconFourth, 4);
        sViewsWithIds.put(R.id.iconFifth, 5);
        sViewsWithIds.put(R.id.iconSixth, 6);
        sViewsWithIds.put(R.id.linearFirst, 7);
        sViewsWithIds.put(R.id.linearSecond, 8);
        sViewsWithIds.put(R.id.linearThird, 9);
        sViewsWithIds.put(R.id.linearFourth, 10);
        sViewsWithIds.put(R.id.linearFifth, 11);
        sViewsWithIds.put(R.id.linearSixth, 12);
        sViewsWithIds.put(R.id.linearSeventh, 13);
        sViewsWithIds.put(R.id.linearEighth, 14);
        sViewsWithIds.put(R.id.linearNinth, 15);
        sViewsWithIds.put(R.id.swipeRecyclerFirst, 16);
        sViewsWithIds.put(R.id.swipeRecyclerSecond, 17);
        sViewsWithIds.put(R.id.swipeRecyclerThird, 18);
        sViewsWithIds.put(R.id.linerShapeFirst, 19);
        sViewsWithIds.put(R.id.linerShapeSecond, 20);
        sViewsWithIds.put(R.id.linerShapeThird, 21);
        sViewsWithIds.put(R.id.textLabel, 22);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest index in sViewsWithIds is 22, so the array needs 23 slots, with slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, so onFieldChange never receives
        // anything to act on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[16]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[17]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[18]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[19]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[20]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once it has been read; setRootTag on the next line then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, 0x1, is enough to mark the whole layout, because there is no include to
            // track separately.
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
        // Returns false for every notice, since there are no local fields to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view gets a value here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by the constructor's invalidateAll call, which runs after this
     * initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
