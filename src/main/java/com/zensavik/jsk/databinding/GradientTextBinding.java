/*
 * Concrete binding that finds the root LinearLayout and four views by id, cancel, captionText,
 * open_vip and valueText, and passes them to GradualTextBinding in that order. It has no includes,
 * variables or observed fields. Its only state is one dirty bit, 0x1, which invalidateAll sets and
 * executeBindings clears without binding any values.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

/**
 * Binds its layout to GradualTextBinding: the views with ids in slots 1 to 4.
 */
public class GradientTextBinding extends GradualTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the constructor's casts: slot 1 is a TextShape, 2 a TextView, 3 a
        // GradualChangeTextShape and 4 a TextView.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.captionText, 2);
        sViewsWithIds.put(R.id.open_vip, 3);
        sViewsWithIds.put(R.id.valueText, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GradientTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GradientTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a field count of 0, nothing here is observed.
        super(bindingComponent, root, 0
            , (shape.meng.com.shape.TextShape) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the only bit marks the binding as pending until the scheduled pass clears
            // it.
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
        // Every variable id reports true, and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the bit, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
