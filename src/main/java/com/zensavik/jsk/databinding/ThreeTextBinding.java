/*
 * Binds a LinearLayout holding three column TextViews. mapBindings collects them into a 4-slot
 * array, the private constructor casts them into the superclass, and the first rebind is
 * requested. Rebinding only clears mDirtyFlags, because the layout binds no data.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ThreeTextBinding extends ThreeTextViewBinding{
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootView;
    
    static {
        // Columns one to three take slots 1 to 3, and slot 0 is the root, hence the array size of
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvColumnOne, 1);
        sViewsWithIds.put(R.id.tvColumnTwo, 2);
        sViewsWithIds.put(R.id.tvColumnThree, 3);
    }
    
    public ThreeTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives tvColumnTwo, tvColumnThree, then tvColumnOne (slots 2, 3, 1).
        // Keep this order aligned with its parameters when editing.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the 0 observed fields given to the superclass.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings returns false after the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
