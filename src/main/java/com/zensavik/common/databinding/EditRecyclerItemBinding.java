/*
 * Connects a layout whose root is a RelativeLayout to the fields that EditRecyclerLayoutBinding
 * declares, finding each view by resource id. The public constructor maps the root view into an
 * eight-slot array, and the private one casts each slot into the superclass constructor, tags the
 * root and marks the binding dirty. No variables or observable fields are handled, so a rebind
 * only clears the dirty flag. hasPendingBindings therefore reports true from construction until
 * the first rebind has run.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

import shape.meng.com.shape.TextShape;

public class EditRecyclerItemBinding extends EditRecyclerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.common_edit_shape, 3);
        sViewsWithIds.put(R.id.recycler_layout, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts nonzero, so a pending rebind is reported even before invalidateAll runs. Every read
     * and write goes through this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public EditRecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EditRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: editText comes from
        // slot 3 (common_edit_shape) and container from slot 5 (bottom_layout). A view of the
        // wrong type at an id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (JskCommonEditTextShape) bindings[3]
                , (LinearLayout) bindings[5]
                , (RecyclerViewLayout) bindings[4]
                , (TextShape) bindings[6]
                , (TextShape) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass runs.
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
        // Stores nothing and returns true for any variable id.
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
