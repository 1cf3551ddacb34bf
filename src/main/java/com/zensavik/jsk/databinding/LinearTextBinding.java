/*
 * Binds a layout whose root is a LinearLayout holding four TextViews, found by view id, and hands
 * them to the QuadTextBinding constructor. The public constructor has ViewDataBinding.mapBindings
 * walk the view tree into a five-slot array. Slot 0 holds the root and slots 1 to 4 hold the ids
 * registered in the static block. The private constructor then casts those slots into the
 * superclass fields. No variables or observable fields are bound, so the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.zensavik.jsk.databinding;

public class LinearTextBinding extends QuadTextBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id names the array slot mapBindings fills with that view, and every slot must stay
        // below the count of 5 passed to mapBindings.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.statsFirstText, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.statsSecondText, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.statsThirdText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.statsFourthText, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags;

    public LinearTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so the second,
        // fourth, third and first text views go in that sequence. The 0 is the number of observed
        // local fields, since none are watched.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the single bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is stored; every call returns true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means a change to an observed field never triggers a rebind.
        return false;
    }
}
