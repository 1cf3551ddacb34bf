/*
 * Binds the views of a search screen layout, with no data variables and no observed fields. The
 * public constructor has mapBindings walk the inflated tree into an 11-slot array: slot 0 holds
 * the root, and slots 1 to 10 hold the views listed in sViewsWithIds. The private constructor
 * hands those slots to the parent and tags the root. A single long, dirtyFlags, records whether a
 * rebind is pending: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the object's lock.
 */
package com.zensavik.jsk.databinding;

public class EditShapeBinding extends SearchEditBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the array slot it fills, so searchEdit lands in bindings[2] and
        // ordinaryView in bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.searchBox, 1);
        sViewsWithIds.put(com.app.resources.R.id.searchEdit, 2);
        sViewsWithIds.put(com.app.resources.R.id.dividerView, 3);
        sViewsWithIds.put(com.app.resources.R.id.filter_button, 4);
        sViewsWithIds.put(com.app.resources.R.id.singleFilterLayout, 5);
        sViewsWithIds.put(com.app.resources.R.id.singleFilterText, 6);
        sViewsWithIds.put(com.app.resources.R.id.countLayout, 7);
        sViewsWithIds.put(com.app.resources.R.id.countText, 8);
        sViewsWithIds.put(com.app.resources.R.id.recyclerLayout, 9);
        sViewsWithIds.put(com.app.resources.R.id.ordinaryView, 10);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public EditShapeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // the view type held in that slot. The 0 agrees with onFieldChange handling no local field
        // ids.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[10]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[9]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, leaving setRootTag to attach this
        // binding to root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the requested rebind sees every view field already assigned; it also
        // replaces the all-ones start value of dirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
