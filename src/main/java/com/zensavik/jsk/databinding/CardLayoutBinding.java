/*
 * Builds a view binding for a card layout. mapBindings collects thirteen views into an array, and
 * the private constructor hands them to ImageGridBinding2 in that class's parameter order. Callers
 * must use the public constructor, because the private one expects exactly the array mapBindings
 * produces. Pending state lives in one dirty-flag field: it starts with every bit set,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it to 0 without
 * writing any view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

/**
 * Card binding that fills the ImageGridBinding2 fields from a twelve-id layout. It has no
 * variables.
 */
public class CardLayoutBinding extends ImageGridBinding2 {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped into the array.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        // Twelve ids fill slots 1 to 12, which leaves slot 0 for the root; that is why mapBindings
        // is called with a size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.cardFirstRelativeLayout, 1);
        sViewsWithIds.put(ResourceIds.Ids2.cardFirstImage, 2);
        sViewsWithIds.put(ResourceIds.Ids2.cardTitleText, 3);
        sViewsWithIds.put(ResourceIds.Ids2.cardSecondImage, 4);
        sViewsWithIds.put(ResourceIds.Ids2.cardFirstShapeText, 5);
        sViewsWithIds.put(ResourceIds.Ids2.cardThirdImage, 6);
        sViewsWithIds.put(ResourceIds.Ids2.cardSecondRelativeLayout, 7);
        sViewsWithIds.put(ResourceIds.Ids2.cardFourthImage, 8);
        sViewsWithIds.put(ResourceIds.Ids2.cardItemLayout, 9);
        sViewsWithIds.put(ResourceIds.Ids2.cardFifthImage, 10);
        sViewsWithIds.put(ResourceIds.Ids2.cardSecondShapeText, 11);
        sViewsWithIds.put(ResourceIds.Ids2.cardThirdRelativeLayout, 12);
    }

    /**
     * Starts at -1, which has all 64 bits set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public CardLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, sViewsWithIds));
    }

    private CardLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow ImageGridBinding2's parameter order, which differs from the
        // index order. For example, index 10 is passed first and the root at index 0 is seventh.
        super(bindingComponent, view, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (TextShape) bindings[11]
                , (TextShape) bindings[5]
                , (TextView) bindings[3]);
        // Clears the view tag on layoutSecond, then setRootTag stores this binding on the root
        // view so the binding can be found from that view.
        this.layoutSecond.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so a new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
    {
        return true;
    }

    /**
     * Always returns false, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so a rebind after invalidateAll just turns hasPendingBindings back to
     * false.
     */
    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
