/*
 * Fills the fields of SwipeRecyclerListBinding from a layout whose root is a RelativeLayout,
 * finding views by nine resource ids, among them three recycler views of different types and three
 * TextShape views. The public constructor maps the root into a ten-slot array; the private one
 * casts each slot into the superclass in that constructor's parameter order, clears the root tag,
 * attaches the binding and requests a rebind. No variable or observable field drives any view, so
 * a rebind only clears the dirty flag.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.R;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import shape.meng.com.shape.TextShape;

public class RecyclerPageBinding extends SwipeRecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 9, and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_outside, 1);
        sViewsWithIds.put(R.id.header_shape, 2);
        sViewsWithIds.put(R.id.max_height_recycler, 3);
        sViewsWithIds.put(R.id.swipe_recycler, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.ordinary_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.left_button, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Set before construction finishes so hasPendingBindings reports true until the first
     * executeBindings, with each access under this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root. Raising this count is required whenever an id takes a
        // higher slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 7 (bottom_layout)
        // comes first, slot 5 precedes slots 3 and 4, and slot 1 (view_outside) comes last. A view
        // of an unexpected type at any id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (OrdinaryViewLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (MaxHeightRecyclerView) bindings[3]
                , (SwipeRecyclerView) bindings[4]
                , (TextShape) bindings[8]
                , (TextShape) bindings[9]
                , (TextShape) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until then.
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
