/*
 * Concrete binding for the edit-shape layout. It finds ten views by id, passes them to
 * EditShapeBinding and keeps the root RelativeLayout for itself. The public constructor walks the
 * view tree once through mapBindings, and the private constructor then casts each array slot to
 * its view type. There are no variables and no observed fields. The only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public class EditShapeRowBinding extends EditShapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.shapeRelative, 1);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivSecond, 2);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivThird, 3);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.editText, 4);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.llContainer, 5);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivFirst, 6);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvLabel, 7);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.shapeText, 8);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvAction, 9);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.shapeLinear, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public EditShapeRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root plus the ten ids. For example, the view with id editText
        // lands in slot 4 and is cast to JskCommonEditTextShape below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditShapeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers: slot 6 (ivFirst)
        // comes before slots 2 and 3. A view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (JskCommonEditTextShape) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (LinerLayoutShape) bindings[10]
            , (RelativeLayoutShape) bindings[1]
            , (TextShape) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then stores this binding on the root so that it can later
        // be found from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read and written only under this object's lock, so this check sees the
            // latest write from invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would do, since only zero versus nonzero is tested. The field
            // starts with all bits set, so the binding already counts as pending before this line
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the field count is 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. A rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
