/*
 * Concrete binding for the item-texts grid layout. It finds seven views by id, takes the root
 * LinearLayout as llContainer, and hands all eight to ItemTextsBinding. The public constructor
 * maps the tree once through mapBindings, and the private one casts the slots. Since no variables
 * or fields are bound, the only state is a dirty flag that invalidateAll raises and
 * executeBindings lowers.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextGridBinding extends ItemTextsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 7. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivIcon, 1);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvPrice, 2);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvName, 3);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvCount, 4);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvDate, 5);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvStatus, 6);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.textShape, 7);
    }

    public TextGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root plus seven ids. For example, tvPrice is found in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llContainer gets slot 0, the root. The TextViews follow the parent's order, taking slot
        // 3 (tvName) before slot 2 (tvPrice).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (shape.meng.com.shape.TextShape) bindings[7]
            );
        // Uses llContainer to clear the root's tag because it is the root, and this only works
        // after super has assigned the field.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Lock-guarded read of the flag written by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 is enough, since only zero versus nonzero is checked.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Without expressions, a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
