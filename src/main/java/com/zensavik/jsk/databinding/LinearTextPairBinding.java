/*
 * Binds a LinearLayout row of three TextViews and passes them to ThreeTextViewBinding. mapBindings
 * fills a four-slot array, with the root in slot 0 and the three ids in slots 1 to 3, and the
 * private constructor casts each slot into the superclass fields. No variables are bound, so the
 * dirty flag only marks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.zensavik.jsk.databinding;

public class LinearTextPairBinding extends ThreeTextViewBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots are fixed by the value, not by the order of put: rowSecondText is registered first
        // yet lands in slot 2.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.rowSecondText, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.rowFirstText, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.rowThirdText, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags;

    public LinearTextPairBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LinearTextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives the second, first and third text views in that order, which
        // matches its parameters and not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings, which has nothing to apply here except clearing the
        // flag.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Nothing is stored for any variable id, and true is returned for every call.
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
        // Observed field changes never request a rebind, because false is always returned.
        return false;
    }
}
