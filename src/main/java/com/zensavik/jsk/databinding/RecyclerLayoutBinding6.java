/*
 * Binds a layout with a RelativeLayout root, two plain line views and a RecyclerViewLayoutV2, and
 * passes them to RecyclerLayoutBinding5. mapBindings fills a four-slot array with the root in slot
 * 0. The private constructor casts slots 1 to 3 into the superclass fields. No variables are
 * bound, so the dirty flag only marks a pending rebind that executeBindings clears.
 */
package com.zensavik.jsk.databinding;

public class RecyclerLayoutBinding6 extends RecyclerLayoutBinding5 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The value is the array slot, so recyclerLayout occupies slot 3, the highest slot below
        // the count of 4 given to mapBindings.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondLineView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstLineView, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerLayout, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags;

    public RecyclerLayoutBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The recycler view from slot 3 comes first to match the superclass parameters, followed
        // by the first and second line views.
        super(bindingComponent, root, 0
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        mDirtyFlags = -1;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // This schedules executeBindings, whose only work here is clearing the flag.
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
        // Returns true for any variable id without storing anything.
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
        // Observed field changes never lead to a rebind, because false is always returned.
        return false;
    }
}
