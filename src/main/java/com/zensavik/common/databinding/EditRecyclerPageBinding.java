package com.zensavik.common.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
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
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.TextShape;

public class EditRecyclerPageBinding extends EditRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.count_text, 1);
        sViewsWithIds.put(R.id.no_scroll_recycler, 2);
        sViewsWithIds.put(R.id.edit_shape, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.left_button, 5);
        sViewsWithIds.put(R.id.right_button, 6);
		sViewsWithIds.put(com.zensavik.common.R.id.F, 7);
		sViewsWithIds.put(com.zensavik.common.R.id.I, 8);
    }

    /**
     * Nonzero from the start, so hasPendingBindings is true until the first executeBindings; it is
     * guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public EditRecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EditRecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EdiTextShape) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (NoScrollSwipeRecyclerView) bindings[2]
                , (TextShape) bindings[5]
                , (TextShape) bindings[6]
                , (TextView) bindings[1]
				, (EditText) bindings[7]
				, (RecyclerView) bindings[8]
        );
        // The root sits in slot 0 and also serves as the header field, so its plain tag is cleared
        // through header before setRootTag attaches this binding.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, which then resets the flag set just above.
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
