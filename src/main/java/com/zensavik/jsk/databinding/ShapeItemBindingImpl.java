/*
 * Binds an item layout whose root is a LinerLayoutShape to TextShapeBinding10. The id table puts
 * five views in slots 1 to 5, mapBindings fills a six-entry array from the root, and the private
 * constructor casts and forwards them. Since no variables are bound, invalidateAll in the
 * constructor and the later executeBindings only set and clear the pending flag.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.LinerLayoutShape;

public class ShapeItemBindingImpl extends TextShapeBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.shapeItemIcon, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.shapeItemTitleText, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.shapeItemSubtitleText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.shapeItemTag, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.shapeItemExtraText, 5);
    }

    // views
    @NonNull
    private final LinerLayoutShape rootView;

    /**
     * All bits are set at the start, so the binding reads as pending until executeBindings runs.
     */
    private long dirtyBits = -1;

    public ShapeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the five mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShapeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarded in parameter order: shapeItemIcon's slot 1, then shapeItemExtraText's 5, then
        // shapeItemTag's 4 as a TextShape, then slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (shape.meng.com.shape.TextShape) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a LinerLayoutShape; any other root type makes this cast throw.
        this.rootView = (LinerLayoutShape) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clearing the flag ends the pass; nothing else is bound.
            dirtyBits = 0;
        }
    }
}
