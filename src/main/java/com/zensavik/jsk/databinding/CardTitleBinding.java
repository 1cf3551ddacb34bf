/*
 * Binds a layout whose LinerLayoutShape root holds three TextViews, with no variables or
 * expressions, so binding only tracks a dirty flag. The public constructor runs mapBindings over
 * the view tree with sViewsWithIds to fill a four-slot array. The private constructor passes slots
 * 1 to 3 to the parent and keeps slot 0 as mRoot, and a binding pass only resets mDirtyFlags.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public class CardTitleBinding extends InfoTextBinding {





    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinerLayoutShape mRoot;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.resIdOL, 1);
        sViewsWithIds.put(ResourceIds.Ids2.wK, 2);
        sViewsWithIds.put(ResourceIds.Ids2.bw, 3);
    }

    public CardTitleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the slot count, the root plus the three mapped ids; a new id in the map needs
        // this raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {





        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        mRoot = (LinerLayoutShape) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
