/*
 * Binds the profile header. mapBindings fills a ten-slot array, with nine mapped ids at indices 1
 * to 9 and the root RelativeLayout at 0, and the private constructor hands all ten slots to
 * AvatarCardBinding in that class's parameter order. Dirty state is a single field: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it without writing any view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.RadiuImageView;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for the profile header. It declares no variables and only passes the ten slots to
 * AvatarCardBinding.
 */
public class ProfileHeaderBinding2 extends AvatarCardBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        // Nine ids fill slots 1 to 9, so mapBindings is called with size 10, and slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.profileSecondView, 1);
        sViewsWithIds.put(ResourceIds.Ids2.profileShapeLayout, 2);
        sViewsWithIds.put(ResourceIds.Ids2.profileShapeText, 3);
        sViewsWithIds.put(ResourceIds.Ids2.profileRoundImage, 4);
        sViewsWithIds.put(ResourceIds.Ids2.profileFirstText, 5);
        sViewsWithIds.put(ResourceIds.Ids2.profileSecondText, 6);
        sViewsWithIds.put(ResourceIds.Ids2.profileFirstView, 7);
        sViewsWithIds.put(ResourceIds.Ids2.profileThirdText, 8);
        sViewsWithIds.put(ResourceIds.Ids2.profileFourthText, 9);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProfileHeaderBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, sViewsWithIds));
    }

    private ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of index order. For example, the round image at slot 4 goes first,
        // the root at slot 0 goes second, and the four text views go in the order 5, 9, 8, 6.
        super(bindingComponent, view, 0
                , (RadiuImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayoutShape) bindings[2]
                , (TextShape) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[1]);
        // Clears the tag on relativeLayout, then setRootTag stores this binding on the root view.
        this.relativeLayout.setTag(null);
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
