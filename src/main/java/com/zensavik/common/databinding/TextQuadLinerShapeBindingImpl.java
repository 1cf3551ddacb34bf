/*
 * Binds a layout whose root is a LinerLayoutShape to the TextQuadViewBinding fields. The parent
 * has no field for that root, so this class keeps it privately. Like the other bindings here, it
 * declares no variables, and its binding pass only clears a dirty flag.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

public class TextQuadLinerShapeBindingImpl extends TextQuadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots do not follow the view names: for example, first_text is slot 3 and fourth_text is
        // slot 1. Slot 0 is the root, giving an array size of 6.
        viewsWithIds.put(R.id.fourth_text, 1);
        viewsWithIds.put(R.id.second_text, 2);
        viewsWithIds.put(R.id.first_text, 3);
        viewsWithIds.put(R.id.content_view, 4);
        viewsWithIds.put(R.id.third_text, 5);
    }
    // views
    @NonNull
    private final shape.meng.com.shape.LinerLayoutShape mboundView0;

    public TextQuadLinerShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TextQuadLinerShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is picked by its slot: firstText takes slot 3, secondText slot 2, thirdText
        // slot 5, fourthText slot 1 and contentView slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root stays in a private field because the parent declares fields only for the five
        // mapped views.
        this.mboundView0 = (shape.meng.com.shape.LinerLayoutShape) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Setting the flag to 1 makes hasPendingBindings return true until executeBindings resets it
     * to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
