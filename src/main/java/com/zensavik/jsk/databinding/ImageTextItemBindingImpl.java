/*
 * Binds a small RelativeLayout-rooted item to ImageTextBinding8. mapBindings fills a three-slot
 * array from the root using the id table, and slots 1 and 2 go to the super constructor as an
 * AppCompatImageView and an AppCompatTextView. With no variables, invalidateAll and
 * executeBindings only set and clear dirtyBits.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBindingImpl extends ImageTextBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // itemIconImage takes slot 1, which becomes the AppCompatImageView argument.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.itemIconImage, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.titleText, 2);
        // A screen's own bar names its back icon by the id that screen compares.
        sViewsWithIds.put(com.app.resources.R.id.iv_back, 1);
        sViewsWithIds.put(com.app.resources.R.id.W9, 1);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long dirtyBits = -1;

    public ImageTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest index used is 2, so the array needs 3 slots counting the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // bindings[0] is the root and must be a RelativeLayout for the cast to pass.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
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
            dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is all the bind pass does here.
            dirtyBits = 0;
        }
    }
}
