/*
 * Turns a view tree with no data variables into a binding whose view fields are declared by
 * CouponItemBinding. The constructor gathers views by id into an array, passes them to the
 * superclass, clears tags and marks the binding dirty. The rebind cycle then only clears that
 * flag, because executeBindings writes nothing to the views.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.resources.R;

public class DetailItemBinding extends CouponItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    public DetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0 plus the four id slots, so an id mapped to 5 or higher would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order (tv_value 2, then tv_title 3, then tv_label 1) because
        // they must follow the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[4]
            );
        // good is a superclass field; its tag is cleared before setRootTag records this binding on
        // root.
        this.good.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, which replaces the all-ones start value, and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this class declares no variables.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
