/*
 * Holds the five views of a shaped linear layout: four are passed to ImageTextBinding5's fields
 * and the root LinerLayoutShape is kept here. It has no includes, no observed fields and no bound
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

public class LinerShapeBinding extends ImageTextBinding5 {

    /**
     * No included layouts, so mapBindings gets null and fills slots only from tags and
     * viewsWithIds.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final LinerLayoutShape linerLayout;

    static {
        // Ids mapped to slots 1 to 4; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.liner_image, 1);
        viewsWithIds.put(R.id.liner_first_text, 2);
        viewsWithIds.put(R.id.liner_text_shape, 3);
        viewsWithIds.put(R.id.liner_second_text, 4);
    }

    public LinerShapeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LinerShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held here because the parent constructor's arguments cover only the four
        // child views.
        this.linerLayout = (shape.meng.com.shape.LinerLayoutShape) bindings[0];
        this.linerLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and schedules the first pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input; with no observed slots there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
