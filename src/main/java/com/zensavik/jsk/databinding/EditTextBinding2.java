/*
 * Binds a layout whose root RelativeLayout holds one included navigation bar plus seven views
 * found by id, and passes all of them to EditTextBinding's constructor. The included bar's binding
 * is the only thing watched, as local field 0. A change in it sets a dirty bit and schedules a
 * rebind. executeBindings then clears the bits and runs the bar's own bindings. dirtyFlags is
 * guarded by synchronized(this): bit 0x1 records a bar change and bit 0x2 records a full
 * invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class EditTextBinding2 extends EditTextBinding {

    /**
     * Sized 9 to match the slot count given to mapBindings. The include record says the view in
     * slot 0 holds one include, whose binding lands in slot 1.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(9);
    /**
     * Maps each view id to its slot in the bindings array, slots 2 to 8 here. Slot 0 is the root
     * and slot 1 is taken by the include.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. After that, only 0x1 and 0x2 are ever written.
     */
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topText, 2);
        viewsWithIds.put(R.id.labelText, 3);
        viewsWithIds.put(R.id.inputLayout, 4);
        viewsWithIds.put(R.id.inputEdit, 5);
        viewsWithIds.put(R.id.resIdGetCode, 6);
        viewsWithIds.put(R.id.lowerText, 7);
        viewsWithIds.put(R.id.resIdSubmit, 8);
    }

    public EditTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private EditTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is just the included bar. Arguments
        // follow EditTextBinding's parameter order, not slot order. Each cast must match the view
        // type in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (EditText) bindings[5]
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextShape) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );

        // Ties the bar's binding to this one so its rebind requests pass through here. It needs
        // titleBar, which super has just assigned.
        setContainedBinding(this.titleBar);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the bar binds without
        // any caller action.
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried outside the lock, so the two answers are not read atomically.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any pending 0x1 bit is folded into the full-invalidate
            // bit.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables: every id and value, null included, is dropped and true is returned.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ImageRelativeBinding IncludedBinding, int fieldId) {
        // Only fieldId 0 is acted on. It sets bit 0x1 and returns true, which makes the base class
        // schedule a rebind. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the bar runs, so a bar change arriving during its pass sets
            // a bit again and is not lost.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
