/*
 * Concrete binding for the image-text row. It locates five views by id, uses the root LinearLayout
 * itself as llContent, and passes all six views to ImageTextBinding3. Construction scans the tree
 * once through mapBindings, casts each slot, tags the root with this binding and schedules a first
 * rebind. With no variables and no observed fields, the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextRowBinding extends ImageTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 5 and the array holds 6.
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.rlContainer, 1);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivLeft, 2);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvTitle, 3);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivRight, 4);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvSubtitle, 5);
    }

    public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llContent receives slot 0, the root, rather than an id slot. Slots 2, 4, 3 and 5 supply
        // ivLeft, ivRight, tvTitle and tvSubtitle in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared through llContent because llContent is the root. This has to
        // come after super, because that is where the field is assigned.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as pending, and the field's initial value is
            // already nonzero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted. Nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
