/*
 * Binds an eight-slot layout to the typed fields of its superclass: the root at slot 0, the
 * included navigation bar at slot 1, and six id-mapped views at slots 2 to 7. Bits in mDirtyFlags,
 * guarded by this object's lock, record a full rebind (0x2) or a toolbar change (0x1). Every
 * invalidate, lifecycle and execute call is also passed to the toolbar binding, and
 * executeBindings clears the bits, then binds the toolbar.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class EditFormBinding14 extends EditFormBinding13 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 8 here and in the public constructor must agree and must exceed the top slot,
        // 7. The single include inside slot 0 is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"navigation_bar_bg_white_view"},
                new int[] {1},
                new int[] {R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l6, 2);
        sViewsWithIds.put(R.id.Bi, 3);
        sViewsWithIds.put(R.id.m6, 4);
        sViewsWithIds.put(R.id.OI, 5);
        sViewsWithIds.put(R.id.PA, 6);
        sViewsWithIds.put(R.id.vx, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills the slot array once from the view tree, and the private constructor
     * unpacks it.
     */
    public EditFormBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditFormBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar binding. Arguments follow the
        // superclass parameter order, so the slots jump: the AppCompatEditText comes from slot 2,
        // the EditText from slot 4, and slot 3 supplies the LinearLayout in between.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.toolbarIncluded);
        // The view in the root slot is held in this class, and its tag is cleared once mapping is
        // done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind. It comes
        // after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.ImageRelativeBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 (BR._all) from the toolbar sets 0x1 and returns true so a rebind is
            // requested. Other field ids return false and leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is bound, so changes raised during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarIncluded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIncluded
        flag 1 (0x2L): null
    flag mapping end*/
}
