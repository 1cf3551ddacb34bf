/*
 * Binds a layout rooted in a RelativeLayout to EditTextShapeBinding. Sixteen view ids in a static
 * table pick the views that mapBindings places into slots 1 to 16, and the private constructor
 * casts them and passes them on. The layout has no variables, so invalidateAll in the constructor
 * only sets a dirty flag and requests a rebind. executeBindings answers that request by clearing
 * the flag.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormLayoutBindingImpl extends EditTextShapeBinding {

    /**
     * Null because the layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.searchBarLayout, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.searchEditText, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.topDividerView, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.filterBarLayout, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterFirstLayout, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterFirstText, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterSecondLayout, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterSecondText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterThirdLayout, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterThirdText, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterFourthLayout, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.formFilterFourthText, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resultCountLayout, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resultCountText, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.recyclerLayout, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 16);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;

    /**
     * -1 sets every bit, so a new binding reports pending work even before the constructor's
     * invalidateAll.
     */
    private long dirtyBits = -1;

    public FormLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus indexes 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FormLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the EditTextShapeBinding parameter order. searchEditText maps to 2, so
        // bindings[2] comes first as a JskCommonEditTextShape, and topDividerView's slot 3 comes
        // last. Each slot 1 to 16 appears once, and the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[16]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[15]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[8]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[6]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[10]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag then ties the root to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);

        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero flag; reading it under the lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and still reports true, since this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyBits = 0;
        }
    }
}
