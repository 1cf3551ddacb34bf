/*
 * Binds a preview layout with no variables, no observed fields and no includes. Its root
 * RelativeLayout holds a scale image view, an image view, a linear layout and two shape layouts.
 * The public constructor maps the view tree into six slots. The private constructor hands slots 1
 * to 5 to the superclass and keeps slot 0 as the root. It then calls invalidateAll, which marks
 * the binding dirty until executeBindings clears the flag.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import shape.meng.com.shape.LinerLayoutShape;

public class ImagePreviewBinding extends ImageLayoutBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // Each id maps to the slot that mapBindings fills; slot 0 is left for the root view.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.app.resources.R.id.preview_scale_image, 1);
        viewIdToIndex.put(com.app.resources.R.id.preview_image, 2);
        viewIdToIndex.put(com.app.resources.R.id.preview_linear_layout, 3);
        viewIdToIndex.put(com.app.resources.R.id.preview_first_shape_layout, 4);
        viewIdToIndex.put(com.app.resources.R.id.preview_second_shape_layout, 5);
    }

    /**
     * Starts with all 64 bits set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public ImagePreviewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 come from viewIdToIndex. bindingInfo is
        // null because nothing is included.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, bindingInfo, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; only executeBindings brings the flags back to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int var, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Arguments follow the superclass parameter order, which takes slot 5 before slot 4. A view of
     * another type in any slot throws ClassCastException. Local field count 0 matches
     * onFieldChange, which never reports a change.
     */
    private ImagePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SubsamplingScaleImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinerLayoutShape) bindings[5]
                , (LinerLayoutShape) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after the root is stored and tied to this
        // binding by setRootTag.
        invalidateAll();
    }

}
