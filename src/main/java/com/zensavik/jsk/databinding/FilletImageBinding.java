/*
 * Binds a layout with a LinearLayout root, a second LinearLayout, three TextViews and a
 * FilletPictureImageView, with no variables or expressions. mapBindings fills six slots from
 * sViewsWithIds. The private constructor passes all of them, root included, to the parent in the
 * order the parent's parameters expect rather than in slot order. Binding passes only clear
 * mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.util.glide.FilletPictureImageView;

public class FilletImageBinding extends FilletPictureBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.XD, 1);
        sViewsWithIds.put(ResourceIds.Ids2.Ec, 2);
        sViewsWithIds.put(ResourceIds.Ids2.CM, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdNG, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdT9, 5);
    }

    public FilletImageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5; the count must match the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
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
            mDirtyFlags = 0;
        }
    }

    private FilletImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ, for example slot 5 goes first as the image view;
        // each cast throws ClassCastException if the layout's view at that slot changes type.
        super(bindingComponent, root, 0
                , (FilletPictureImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears tagContainer's view tag, then tags the root with this binding and schedules the
        // first pass.
        tagContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
