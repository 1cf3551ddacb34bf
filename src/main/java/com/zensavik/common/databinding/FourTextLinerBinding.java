/*
 * Concrete FourTextBinding2 for a layout whose root is a LinerLayoutShape. Construction runs
 * mapBindings once to collect the root and five id-tagged views into an array, and passes five of
 * them up as the text fields and divider. It then tags this binding on the root and marks it
 * dirty. No variables or observed fields exist, so the dirty flag only tracks whether the first
 * pass of executeBindings has run.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public class FourTextLinerBinding extends FourTextBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.Id.titleText, 1);
        sViewsWithIds.put(ResourceIds.Id.secondText, 2);
        sViewsWithIds.put(ResourceIds.Id.firstShape, 3);
        sViewsWithIds.put(ResourceIds.Id.divider, 4);
        sViewsWithIds.put(ResourceIds.Id.secondShape, 5);
    }

    /**
     * Begins at -1 so hasPendingBindings already reports true while the constructor is still
     * running.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinerLayoutShape linerShape;

    public FourTextLinerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the array length: slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FourTextLinerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: slot 3 fills firstText, slot 2 secondText, slot 5
        // thirdText, slot 1 fourthText and slot 4 divider.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.linerShape = (LinerLayoutShape) bindings[0];
        this.linerShape.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, so a rebind has no visible effect.
            mDirtyFlags = 0;
        }
    }
}
