/*
 * Binds a layout that has no variables or expressions. The constructor maps the inflated view tree
 * into a 22-slot array, hands 21 typed views to the superclass and keeps the root itself. After
 * that, only a dirty mask is managed: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view. hasPendingBindings is therefore true from
 * construction until the first rebind pass has run.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.util.wavesidebar.ClearEditText;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class EditInfoBinding extends SearchEditBinding3 {

    /**
     * Null because nothing in this layout is bound as an included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, filling slots 1 to 21; slot 0 is the
     * root. A view whose id is not a key here is placed in no slot, so its entry stays null when
     * it is cast and passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.Ids2.resIdHn, 1);
        sViewsWithIds.put(ResourceIds.Ids2.resIdW9, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdQL, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXH, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdK5, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWf, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdF5, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGn, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resIdQa, 9);
        sViewsWithIds.put(ResourceIds.Ids2.resIdEd, 10);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdO4, 11);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGm, 12);
        sViewsWithIds.put(ResourceIds.Ids2.resIdR9, 13);
        sViewsWithIds.put(ResourceIds.Ids2.resIdBi, 14);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdN6, 15);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWM, 16);
        sViewsWithIds.put(ResourceIds.Ids2.resIdMc, 17);
        sViewsWithIds.put(ResourceIds.Ids2.resIdB9, 18);
        sViewsWithIds.put(ResourceIds.Ids2.resIdUu, 19);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdQC, 20);
        sViewsWithIds.put(ResourceIds.Ids2.resIdQi, 21);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, the root plus the 21 ids above; it must be at least the highest
        // slot index plus one, or the reads of bindings[] below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private EditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching the empty switch in
        // onFieldChange. Arguments must follow the superclass parameter order, not slot order, and
        // each cast throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[11]
                , (ClearEditText) bindings[7]
                , (JskCommonEditTextShape) bindings[5]
                , (JskCommonEditTextShape) bindings[15]
                , (ImageView) bindings[18]
                , (ImageView) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[17]
                , (LinerLayoutShape) bindings[10]
                , (LinerLayoutShape) bindings[6]
                , (LinerLayoutShape) bindings[21]
                , (LinerLayoutShape) bindings[14]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[19]
                , (TextShape) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
        );
        // Slot 0 is the root view; the superclass is not given it, so this binding keeps its own
        // reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag written at inflation, which mapBindings read to recognise the root;
        // mapping is complete by this point.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The mDirtyFlags initializer has already run before this body, so this replaces the
        // all-ones value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which rebind passes read and reset from the binding's own
        // scheduling.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the pass it schedules ends in executeBindings.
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
        // Every variable id is reported as set, yet nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every field change falls through to false, so none of them requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; with no expressions, a pass writes nothing to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
