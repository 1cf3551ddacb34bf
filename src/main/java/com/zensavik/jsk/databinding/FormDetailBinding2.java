/*
 * Binds a form layout that has no variables or expressions. The constructor maps 23 slots from the
 * view tree and passes all of them, root included, to the superclass. After that it only manages a
 * dirty mask: invalidateAll sets the mask and schedules a pass, and executeBindings clears it.
 * hasPendingBindings is true until that pass has run.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class FormDetailBinding2 extends ShapeFormBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot for slots 1 to 22; slot 0, the root, is found through its inflation tag
     * rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdO5, 1);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdN5, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdPf, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdUo, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdOf, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWC, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXC, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resIdAO, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resIdB6, 9);
        sViewsWithIds.put(ResourceIds.Ids2.resIdP5, 10);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdJh, 11);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdNp, 12);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdIh, 13);
        sViewsWithIds.put(ResourceIds.Ids2.resIdSJ, 14);
        sViewsWithIds.put(ResourceIds.Ids2.resIdTJ, 15);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdRO, 16);
        sViewsWithIds.put(ResourceIds.Ids2.resIdDx, 17);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdPJ, 18);
        sViewsWithIds.put(ResourceIds.Ids2.resIdVG, 19);
        sViewsWithIds.put(ResourceIds.Ids2.resIdUv, 20);
        sViewsWithIds.put(ResourceIds.Ids2.resIdG5, 21);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdQ4, 22);
    }

    public FormDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus the 22 id slots; the array is indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FormDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. No mboundView0 field is kept: slot 0 goes to the superclass
        // as a LinearLayout. Slots are passed in parameter order, not index order, so a view added
        // to the layout must be placed to match the superclass parameter list.
        super(bindingComponent, root, 0
                , (JskCommonEditTextShape) bindings[22]
                , (JskCommonEditTextShape) bindings[2]
                , (JskCommonEditTextShape) bindings[1]
                , (JskCommonEditTextShape) bindings[10]
                , (JskCommonEditTextShape) bindings[21]
                , (JskCommonEditTextShape) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinerLayoutShape) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[13]
                , (LinerLayoutShape) bindings[11]
                , (NoScrollRecyclerView) bindings[4]
                , (NoScrollRecyclerView) bindings[12]
                , (TextShape) bindings[20]
                , (TextShape) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextShape) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextShape) bindings[18]
                , (View) bindings[8]
                , (View) bindings[16]
        );
        // Only this view's inflation tag is cleared, and only after all slots have been mapped.
        this.secondLayout.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // The field initializer has already set the mask to all ones; this replaces it with 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a full invalidation; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change id yields false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; a pass only resets the mask, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
