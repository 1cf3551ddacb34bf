/*
 * Binds a header layout rooted in a LinerLayoutShape that has nine id-tagged views and no
 * includes, and passes each view to ShapeLayoutBinding2. mapBindings fills a ten-slot array from
 * viewsWithIds. The constructor hands slots 1 to 9 to the superclass and keeps slot 0 as the root.
 * Nothing is observed or bound, so the only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public class ProfileHeaderBinding extends ShapeLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // No layouts are included, so the array holds only the root and the views listed below.
        includes = null;
        // Slots 1 to 9 here, plus slot 0 for the root, make up the ten slots requested in the
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.Ids2.iconImage, 1);
        viewsWithIds.put(ResourceIds.Ids2.markImage, 2);
        viewsWithIds.put(ResourceIds.Ids2.titleText, 3);
        viewsWithIds.put(ResourceIds.Ids2.tagLayout, 4);
        viewsWithIds.put(ResourceIds.Ids2.actionImage, 5);
        viewsWithIds.put(ResourceIds.Ids2.descText, 6);
        viewsWithIds.put(ResourceIds.Ids2.tagTextShape, 7);
        viewsWithIds.put(ResourceIds.Ids2.noteText, 8);
        viewsWithIds.put(ResourceIds.Ids2.extraText, 9);
    }
    // bit 0: full rebind pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinerLayoutShape rootLayout;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since no include or observable exists. The casts follow the
        // superclass order; for example, actionImage at slot 5 comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (shape.meng.com.shape.LinerLayoutShape) bindings[0];
        // Removes the lookup tag from the root after mapping, before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and there is no child binding to invalidate.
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
        // No variables are declared, so every id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are computed, so clearing the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }
}
