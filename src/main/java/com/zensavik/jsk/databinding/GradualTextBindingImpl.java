/*
 * Holds the views of a LinearLayout-rooted layout for SwipeListBinding6. The static table assigns
 * sixteen ids to slots 1 to 16, and mapBindings collects the matching views from the root into a
 * 17-entry array. The private constructor casts each entry to its widget type before the super
 * call. There is nothing to bind, so the rebind started by invalidateAll in the constructor ends
 * with executeBindings resetting dirtyBits to 0.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GradualTextBindingImpl extends SwipeListBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot; titleText at 1 ends up as bindings[1], passed as the TextView near
     * the end of the super call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.titleText, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.upperList, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.upperHeaderLayout, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.upperFirstOptionLayout, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.upperFirstOptionIcon, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.upperSecondOptionLayout, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.upperSecondOptionIcon, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.upperGradualText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.middleDividerView, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.lowerList, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.lowerHeaderLayout, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.lowerFirstOptionLayout, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.lowerFirstOptionIcon, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.lowerSecondOptionLayout, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.lowerSecondOptionIcon, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.lowerGradualText, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Nonzero means a rebind is owed; the -1 start value keeps that true until the first
     * executeBindings.
     */
    private long dirtyBits = -1;

    public GradualTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus the 16 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private GradualTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is fixed by the SwipeListBinding6 constructor: the four ImageViews come first from
        // slots 15, 13, 7 and 5, and middleDividerView's slot 9 is last. Each slot 1 to 16 is used
        // once, and 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[10]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[2]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[8]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Ties the root view back to this binding after its layout tag is cleared.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it cannot be lost against a concurrent clear in
            // executeBindings; the rebind request follows outside the lock.
            dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call is accepted and the value dropped, as no variables are held.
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
            // The whole bind pass is this reset; no view is changed.
            dirtyBits = 0;
        }
    }
}
