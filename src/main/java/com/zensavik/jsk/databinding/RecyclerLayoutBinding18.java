/*
 * Binds a nine-slot layout. mapBindings places eight mapped ids at indices 1 to 8 and the root
 * LinearLayout at 0. The private constructor passes the eight children to ShapeListItemBinding in
 * that class's parameter order and keeps the root in its own field. The dirty flags start all set;
 * invalidateAll sets them to 1 and requests a rebind, and executeBindings clears them without
 * touching any view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * Binding for a layout with no variables. It only hands the eight mapped views to ShapeListItemBinding
 * and keeps the root for itself.
 */
public class RecyclerLayoutBinding18 extends ShapeListItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        // Eight ids in slots 1 to 8, plus the root at 0, give the size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.recyclerTitleText, 1);
        sViewsWithIds.put(ResourceIds.Ids2.recyclerSwipeList, 2);
        sViewsWithIds.put(ResourceIds.Ids2.recyclerSecondLayout, 3);
        sViewsWithIds.put(ResourceIds.Ids2.recyclerThirdLayout, 4);
        sViewsWithIds.put(ResourceIds.Ids2.recyclerSecondImage, 5);
        sViewsWithIds.put(ResourceIds.Ids2.recyclerFirstLayout, 6);
        sViewsWithIds.put(ResourceIds.Ids2.recyclerFirstImage, 7);
        sViewsWithIds.put(ResourceIds.Ids2.recyclerShapeLayout, 8);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecyclerLayoutBinding18(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, sViewsWithIds));
    }

    private RecyclerLayoutBinding18(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The images at slots 7 and 5 go first and the title text at slot 1 goes last. Renumbering
        // the ids above without changing these indices would pass the wrong view or fail the cast.
        super(bindingComponent, view, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (NoScrollSwipeRecyclerView) bindings[2]
                , (LinerLayoutShape) bindings[8]
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
    {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
