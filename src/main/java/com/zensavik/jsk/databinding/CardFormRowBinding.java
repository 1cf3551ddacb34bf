/*
 * Binds a row layout whose LinearLayout root holds five tagged views: two title texts, a label, an
 * editable shape field and a tip text. The constructor walks the inflated tree into an array,
 * hands the views to the superclass, tags the root and schedules a first pass. With no variables
 * or observed fields, the dirty flag only moves between its invalidate bit and zero.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;

public class CardFormRowBinding extends EditTextShapeGroupBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No included layouts; each id below maps to its slot in the array mapBindings fills, and
        // slot 0 is kept for the root, so the five views take slots 1 to 5 and the array needs 6
        // entries.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.row_title_text, 1);
        viewsWithIds.put(com.app.resources.R.id.row_subtitle_text, 2);
        viewsWithIds.put(com.app.resources.R.id.row_label_text, 3);
        viewsWithIds.put(com.app.resources.R.id.row_edit, 4);
        viewsWithIds.put(com.app.resources.R.id.row_tip_text, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public CardFormRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CardFormRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the superclass takes the views in its own
        // order, not slot order, so slot 4 (row_edit) comes first.
        super(bindingComponent, root, 0
            , (JskCommonEditTextShape) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and every id is reported as
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is ignored and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
