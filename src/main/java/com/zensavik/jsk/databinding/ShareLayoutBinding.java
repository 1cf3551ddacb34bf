/*
 * Maps a RelativeLayout view tree into ShadowRecyclerBinding3's fields: a header, a non-scrolling
 * recycler, several shape texts and layouts, a shadow layout, an icon and a footer. It has no
 * included layouts and no observed fields. dirtyFlags, guarded by synchronized(this), is the only
 * state. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view. Once constructed, the views never change through this binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.R;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public class ShareLayoutBinding extends ShadowRecyclerBinding3 {

    /**
     * Null because the layout contains no include tags, so mapBindings handles only id-mapped
     * views.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Twelve ids mapped to slots 1 to 12. Slot 0 is the root, so the array needs 13 entries.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All ones until the first executeBindings, then 0 or 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerText, 1);
        viewsWithIds.put(R.id.listRecycler, 2);
        viewsWithIds.put(R.id.firstShapeText, 3);
        viewsWithIds.put(R.id.secondShapeText, 4);
        viewsWithIds.put(R.id.shadowLayout, 5);
        viewsWithIds.put(R.id.shapeContainer, 6);
        viewsWithIds.put(R.id.iconImage, 7);
        viewsWithIds.put(R.id.infoText, 8);
        viewsWithIds.put(R.id.firstShapeLayout, 9);
        viewsWithIds.put(R.id.secondShapeLayout, 10);
        viewsWithIds.put(R.id.footerText, 11);
        viewsWithIds.put(R.id.bottomShapeText, 12);
    }

    public ShareLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private ShareLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, so onFieldChange is never given anything to act
        // on. Arguments follow ShadowRecyclerBinding3's parameter order. For example, bindings[7],
        // the icon, comes first and bindings[12] last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (LinerLayoutShape) bindings[9]
                , (ShadowLayout) bindings[5]
                , (LinerLayoutShape) bindings[10]
                , (RelativeLayoutShape) bindings[6]
                , (NoScrollRecyclerView) bindings[2]
                , (TextShape) bindings[3]
                , (TextView) bindings[11]
                , (TextShape) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextShape) bindings[12]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the mapping tag on the root, then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child binding, pending state depends only on this flag, read under the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used here, as there is no included binding to track.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId and value, null included, is ignored and reported as handled.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state only. No view is updated by the pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
