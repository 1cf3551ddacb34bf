/*
 * Concrete binding for a layout with two images and a label and no bound expressions. The public
 * constructor finds the views with ViewDataBinding.mapBindings, and the private one passes them to
 * ImageRelativeBinding, clears the container's tag, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets a dirty bit and requests a rebind; executeBindings only clears
 * that bit, which is what hasPendingBindings reports.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ImageTextLayoutBinding extends ImageRelativeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3; slot 0 is reserved for the view the layout's root tag points to.
        sViewsWithIds.put(R.id.image_text_first_image, 1);
        sViewsWithIds.put(R.id.image_text_label, 2);
        sViewsWithIds.put(R.id.image_text_second_image, 3);
    }

    public ImageTextLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 4 is slot 0 plus the three ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 1, 3, 0, 2, matching the superclass parameters rather than index order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // mapBindings has already read this tag, so clearing it leaves the view free for other
        // setTag use.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as -1 so the binding counts as dirty even before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id without storing the value, since nothing here reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so false is returned
        // and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
