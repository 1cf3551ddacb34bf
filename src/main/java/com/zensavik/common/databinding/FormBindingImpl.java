/*
 * Concrete binding for the form layout. It maps view ids to slots and resolves every view from the
 * root in one pass. The layout has no variables or observable fields, so after construction the
 * only work left is setting and clearing one dirty flag.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

public class FormBindingImpl extends FormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array, and slot 0 is reserved for the root. Twelve
        // ids plus the root make the 13 slots passed to mapBindings. For example, R.id.A3 is slot
        // 8, which the private constructor turns into firstEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Cf, 1);
        sViewsWithIds.put(R.id.xg, 2);
        sViewsWithIds.put(R.id.Mc, 3);
        sViewsWithIds.put(R.id.Ya, 4);
        sViewsWithIds.put(R.id.N6, 5);
        sViewsWithIds.put(R.id.B3, 6);
        sViewsWithIds.put(R.id.af, 7);
        sViewsWithIds.put(R.id.A3, 8);
        sViewsWithIds.put(R.id.We, 9);
        sViewsWithIds.put(R.id.z6, 10);
        sViewsWithIds.put(R.id.ge, 11);
        sViewsWithIds.put(R.id.Ge, 12);
    }

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the found views in an array
        // indexed by the slots above, so no later findViewById lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the parent constructor's parameter order; slot 0, the root
        // RelativeLayout, becomes relativeContainer. If a slot's view does not match its cast
        // type, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (shape.meng.com.shape.EdiTextShape) bindings[8]
            , (shape.meng.com.shape.EdiTextShape) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (shape.meng.com.shape.TextShape) bindings[11]
            , (shape.meng.com.shape.TextShape) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be found from the view.
        this.relativeContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables, and any nonzero value
                // counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings hold
            // when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, and clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
