/*
 * Concrete binding for a layout rooted at a RelativeLayout, built on ScrollShapeBinding.
 * ViewDataBinding.mapBindings walks the view tree, putting the root in slot 0 and twenty views
 * with ids in slots 1 to 20. The private constructor then casts each slot into one of the
 * superclass's twenty-one fields. Unlike the other concrete bindings here, it keeps no private
 * root field and reaches the root through the inherited relativeLayout. Its only state is
 * mDirtyFlags: set on construction and by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package com.zensavik.common.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class RelativeScrollBinding extends ScrollShapeBinding {
 
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.titleText, 1);
        sViewsWithIds.put(ResourceIds.Id.scrollView, 2);
        sViewsWithIds.put(ResourceIds.Id.swipeRecycler, 3);
        sViewsWithIds.put(ResourceIds.Id.imageView, 4);
        sViewsWithIds.put(ResourceIds.Id.shapeContainer, 5);
        sViewsWithIds.put(ResourceIds.Id.secondEdit, 6);
        sViewsWithIds.put(ResourceIds.Id.secondLabel, 7);
        sViewsWithIds.put(ResourceIds.Id.firstEdit, 8);
        sViewsWithIds.put(ResourceIds.Id.firstLabel, 9);
        sViewsWithIds.put(ResourceIds.Id.linearContainer, 10);
        sViewsWithIds.put(ResourceIds.Id.actionView, 11);
        sViewsWithIds.put(ResourceIds.Id.contentShape, 12);
		// Slots 13 to 20 take their ids from the module's R class directly instead of ResourceIds.
		// They continue from slot 12 with no gaps.
		sViewsWithIds.put(com.zensavik.common.R.id.G, 13);
		sViewsWithIds.put(com.zensavik.common.R.id.F, 14);
		sViewsWithIds.put(com.zensavik.common.R.id.H, 15);
		sViewsWithIds.put(com.zensavik.common.R.id.J, 16);
		sViewsWithIds.put(com.zensavik.common.R.id.L, 17);
		sViewsWithIds.put(com.zensavik.common.R.id.P, 18);
		sViewsWithIds.put(com.zensavik.common.R.id.Q, 19);
		sViewsWithIds.put(com.zensavik.common.R.id.R, 20);
    }

    private long mDirtyFlags = -1L;

    public RelativeScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root plus ids 1 to 20. The count must stay one above the highest
        // slot, or mapBindings will have no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since executeBindings has nothing to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private RelativeScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example,
        // firstEditShape takes slot 8 and labelThree takes slot 1. Slots 13 to 20 go in order to
        // the last eight parameters.
        super(bindingComponent, root, 0,
            (EdiTextShape) bindings[8],
            (EdiTextShape) bindings[6],
            (ImageView) bindings[4],
            (LinearLayout) bindings[10],
            (LinerLayoutShape) bindings[5],
            (RelativeLayout) bindings[0],
            (NoScrollSwipeRecyclerView) bindings[3],
            (NestedScrollView) bindings[2],
            (TextShape) bindings[11],
            (TextShape) bindings[12],
            (TextView) bindings[9],
            (TextView) bindings[7],
            (TextView) bindings[1]
				, (EditText) bindings[13]
				, (EditText) bindings[14]
				, (View) bindings[15]
				, (View) bindings[16]
				, (RecyclerView) bindings[17]
				, (TextView) bindings[18]
				, (TextView) bindings[19]
				, (TextView) bindings[20]);
        // relativeLayout is the inherited field, which the super call set from slot 0, so it is
        // already assigned by this point.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
