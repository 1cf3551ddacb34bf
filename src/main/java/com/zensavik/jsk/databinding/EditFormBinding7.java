/*
 * Holds and wires up the views of one large form layout for Android data binding. The public
 * constructor has mapBindings walk the inflated tree into a 79-slot array, using the static id map
 * for slots 1 to 39. The private constructor then casts each slot to its widget type and hands
 * them all to the ShapeFormBinding2 constructor. The dirtyFlags field is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock. Construction marks it dirty and
 * schedules a rebind, and the later binding pass only sets it back to zero, writing to no view.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the edit form layout to its 79 views. It declares no variables and observes no fields, so
 * a binding pass only clears the dirty state.
 */
public class EditFormBinding7 extends ShapeFormBinding2 {

    /**
     * With null here, mapBindings looks up no included layouts in this tree, so no child layout
     * gets a binding object of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to the slot in the bindings array where mapBindings stores that
     * view; every slot used here must stay below the array size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by each construction.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with resourceIdTi lands in bindings[1], which the private constructor
        // casts to TextView and passes as the 33rd view argument.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdTi, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdS4, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdNx, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdKE, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdTG, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdVG, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdZG, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdEA, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdZA, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdGi, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdAA, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdCA, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdX5, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdQ5, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdTy, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdTI, 16);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdCJ, 17);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdDJ, 18);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdOE, 19);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdPE, 20);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdDA, 21);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdHi, 22);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdY5, 23);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdR5, 24);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdQM, 25);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdRM, 26);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdAJ, 27);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdBJ, 28);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdME, 29);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdNE, 30);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdE4, 31);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdZ4, 32);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdO5, 33);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdQe, 34);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdD9, 35);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdE7, 36);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdFw, 37);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resIdJH, 38);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resourceIdCl, 39);
    }

    /**
     * All 64 bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    /**
     * Public entry point: builds the bindings array from the inflated root first and only then
     * delegates, so the array is complete before any superclass field is assigned.
     */
    public EditFormBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 79 is the array size: the root at slot 0, the 39 mapped ids, then 39 tagged views from slot
        // 40 on. Mapping another id
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast must match the widget class the layout actually has at
     * that slot, or a ClassCastException is thrown during construction.
     */
    private EditFormBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has nothing to handle. Each of the 79 slots is passed exactly once, in the
        // order of the ShapeFormBinding2 parameters rather than slot order; for example slot 13,
        // from resourceIdX5, arrives as the sixth view, and slot 0, the root RelativeLayout, as
        // the fifteenth.
        super(bindingComponent, root, 0
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[2]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[31]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[32]
                , (shape.meng.com.shape.EdiTextShape) bindings[14]
                , (shape.meng.com.shape.EdiTextShape) bindings[24]
                , (shape.meng.com.shape.EdiTextShape) bindings[13]
                , (shape.meng.com.shape.EdiTextShape) bindings[23]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[33]
                , (com.nex3z.flowlayout.FlowLayout) bindings[36]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[22]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[0]
                , (shape.meng.com.shape.TextShape) bindings[37]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (shape.meng.com.shape.TextShape) bindings[9]
                , (shape.meng.com.shape.TextShape) bindings[11]
                , (shape.meng.com.shape.TextShape) bindings[12]
                , (shape.meng.com.shape.TextShape) bindings[21]
                , (shape.meng.com.shape.TextShape) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (shape.meng.com.shape.TextShape) bindings[29]
                , (shape.meng.com.shape.TextShape) bindings[30]
                , (shape.meng.com.shape.TextShape) bindings[19]
                , (shape.meng.com.shape.TextShape) bindings[20]
                , (shape.meng.com.shape.TextShape) bindings[5]
                , (shape.meng.com.shape.TextShape) bindings[6]
                , (shape.meng.com.shape.TextShape) bindings[7]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (shape.meng.com.shape.TextShape) bindings[27]
                , (shape.meng.com.shape.TextShape) bindings[28]
                , (shape.meng.com.shape.TextShape) bindings[17]
                , (shape.meng.com.shape.TextShape) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (shape.meng.com.shape.EdiTextShape) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (shape.meng.com.shape.EdiTextShape) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (shape.meng.com.shape.EdiTextShape) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (shape.meng.com.shape.EdiTextShape) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (shape.meng.com.shape.EdiTextShape) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (shape.meng.com.shape.EdiTextShape) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (shape.meng.com.shape.EdiTextShape) bindings[57]
                , (shape.meng.com.shape.TextShape) bindings[58]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[69]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[71]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                );
        // overlayLayout is a ShapeFormBinding2 field assigned by the super call, so its tag can
        // only be cleared after that call; clearing it removes the marker the layout used for view
        // lookup.
        this.overlayLayout.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Last step, after every view reference is assigned, so the scheduled pass never sees an
        // unset field.
        invalidateAll();
    }

    /**
     * Marks the single dirty bit and asks the framework to schedule executeBindings; repeated
     * calls before the pass just rewrite the same value.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving, since a
        // rebind may be requested from a thread other than the one that binds.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling runs without holding this object.
        requestRebind();
    }

    /**
     * True from construction until the first binding pass runs, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id, since this binding keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count of 0 means no observable is registered, so no field change reaches
     * here; returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The scheduled pass: with nothing to copy into views, it only clears the flags, making
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
