/*
 * Binds a view tree to fields declared by UserProfileBinding. The tree has a LinearLayout in slot
 * 0, a RelativeLayoutShape, a TextShape, a RadiuImageView, a RecyclerView and five TextViews. No
 * data variables are declared. Construction maps views by id into a ten-slot array, passes them to
 * the superclass, clears a tag and marks the binding dirty. executeBindings then only clears the
 * flag.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.resources.R;

public class ShapeItemBinding extends UserProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.ts_tag, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
    }

    public ShapeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is slot 0 plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShapeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image (3) first and the LinearLayout (0) second. The TextViews
        // follow as 9, 4, 6, 7, 8, so tv_more comes before tv_title.
        super(bindingComponent, root, 0
            , (com.zensavik.common.view.RadiuImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (shape.meng.com.shape.RelativeLayoutShape) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // tabLayout is a superclass field; its tag is cleared before setRootTag records this
        // binding on root.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 1, since any non-zero value counts as
            // pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written, so resetting the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
