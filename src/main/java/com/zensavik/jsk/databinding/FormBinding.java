/*
 * Binds a LinearLayout form with no included layouts, handing ten id-tagged views (edit texts,
 * text views, an image, two recycler views and a nested layout) to the superclass as typed fields.
 * No expressions are bound and nothing is observed, so the dirty mask only tracks whether a
 * requested rebind has run yet.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;

public class FormBinding extends EditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only 1 (set by invalidateAll) or 0 after a rebind; no other bit is ever set here.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_recycler_1, 1);
        sViewsWithIds.put(R.id.form_layout, 2);
        sViewsWithIds.put(R.id.form_edit_1, 3);
        sViewsWithIds.put(R.id.form_edit_2, 4);
        sViewsWithIds.put(R.id.form_text_1, 5);
        sViewsWithIds.put(R.id.form_image, 6);
        sViewsWithIds.put(R.id.form_recycler_2, 7);
        sViewsWithIds.put(R.id.form_edit_3, 8);
        sViewsWithIds.put(R.id.form_edit_4, 9);
        sViewsWithIds.put(R.id.form_text_2, 10);
    }

    public FormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces 11 slots: slot 0 the root LinearLayout and slots 1 to 10 the views keyed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, which is why onFieldChange always returns
        // false.
        super(dataBindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[9], (EditText) bindings[8], (ImageView) bindings[6], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (RecyclerView) bindings[1], (TextView) bindings[10], (TextView) bindings[5]);
        mDirtyFlags = -1L;

        this.mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag the mapping step used; setRootTag then stores this binding on the
        // root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor, so hasPendingBindings is true until
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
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
