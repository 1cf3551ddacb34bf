/*
 * Binds a layout whose root is a LinerLayoutShape holding two text views. The constructor maps the
 * three views, passes the two texts to TwoTextBinding and keeps the root in a private field.
 * Rebind state lives in dirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. No variables or observed fields are handled.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public class LinerShapeBinding2 extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order runs opposite to the names: the second text gets slot 1 and the first text
        // gets slot 2.
        sViewsWithIds.put(ResourceIds.Ids2.linerShapeSecondText, 1);
        sViewsWithIds.put(ResourceIds.Ids2.linerShapeFirstText, 2);
    }
    @NonNull
    private final LinerLayoutShape shapeLayout;
    private long dirtyFlags = -1;
    public LinerShapeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    /**
     * The first TextView passed to TwoTextBinding is bindings[2], the linerShapeFirstText view,
     * and the second is bindings[1]. Swapping these indexes would give the texts to the wrong
     * superclass fields without any error.
     */
    private LinerShapeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 0 holds the root, cast here to LinerLayoutShape.
        this.shapeLayout = (LinerLayoutShape) bindings[0];
        this.shapeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so the switch has no cases and every change
        // is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
