/*
 * Implements LinearTextBinding2 for a layout rooted in a RelativeLayout, where the content
 * LinearLayout has the id content_layout and the title TextView has the id title_text. The public
 * constructor maps the root into a three-slot array, and the private one hands slots 1 and 2 to
 * the superclass, clears the root tag, attaches the binding and requests a rebind. With no
 * variables to bind, executeBindings only resets the dirty flag.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

public class RelativeLayoutTextBinding extends LinearTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // content_layout becomes the content field and title_text the title field; slot 0 stays
        // for the root.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts nonzero, so a rebind counts as pending from construction until executeBindings resets
     * it under this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public RelativeLayoutTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, content_layout and title_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RelativeLayoutTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it, and setRootTag then attaches
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

}
