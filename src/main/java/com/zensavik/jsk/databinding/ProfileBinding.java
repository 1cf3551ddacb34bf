/*
 * Maps an inflated tree with a NestedScrollView root into two ImageViews, a CircleImageView and
 * three TextViews for AvatarListBinding, with no includes, variables or observed fields; its
 * single dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ProfileBinding extends AvatarListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indexes 1 to 6 for the six views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.xb, 1);
        sViewsWithIds.put(com.app.resources.R.id.oL, 2);
        sViewsWithIds.put(com.app.resources.R.id.yb, 3);
        sViewsWithIds.put(com.app.resources.R.id.uL, 4);
        sViewsWithIds.put(com.app.resources.R.id.Eb, 5);
        sViewsWithIds.put(com.app.resources.R.id.Bw, 6);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mScrollView;

    public ProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to fit the superclass's parameters, such as bindings[5],
        // the Eb view, cast to CircleImageView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The root here is a NestedScrollView, so this cast needs the inflated root to be one.
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; no view value is written.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 replaces the initial -1 as the only bit this class uses.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
