package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binding for layout K (the single choice dialog with a custom range): inputs G and F, the custom
 * range views H and J, the choice grid L, the unit labels P and Q and the title R. The root is
 * handed to the base as relativeLayout; the base's other views are not in this layout.
 */
public class KBindingImpl extends ScrollShapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zensavik.common.R.id.G, 1);
        sViewsWithIds.put(com.zensavik.common.R.id.F, 2);
        sViewsWithIds.put(com.zensavik.common.R.id.H, 3);
        sViewsWithIds.put(com.zensavik.common.R.id.J, 4);
        sViewsWithIds.put(com.zensavik.common.R.id.L, 5);
        sViewsWithIds.put(com.zensavik.common.R.id.P, 6);
        sViewsWithIds.put(com.zensavik.common.R.id.Q, 7);
        sViewsWithIds.put(com.zensavik.common.R.id.R, 8);
    }

    private long mDirtyFlags = -1L;

    public KBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, (RelativeLayout) bindings[0], null, null,
                null, null, null, null, null,
                (EditText) bindings[1], (EditText) bindings[2], (View) bindings[3], (View) bindings[4],
                (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.relativeLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
