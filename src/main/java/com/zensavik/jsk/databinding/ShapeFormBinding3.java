/*
 * Binds a form layout with an included navigation bar and sixteen views tagged by id, all passed
 * to the base class as typed fields. Unlike a layout that keeps its root in a private field, this
 * class passes the root RelativeLayout (slot 0) to the base constructor. mapBindings fills
 * eighteen slots, the private constructor casts them and links includeHeader, and one synchronized
 * dirty-bit long drives invalidation, pending checks and bind passes that only execute
 * includeHeader.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;

public class ShapeFormBinding3 extends ContentFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eighteen slots: root at 0, the navigation_bar_bg_white binding at 1 (included under slot
        // 0), and views at 2 to 17.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0, new String[] {"navigation_bar_bg_white"}, new int[] {1}, new int[] {R.layout.navigation_bar_bg_white});
        // View id to slot; for example, form_edit_text_first is slot 6 and is cast to EditText,
        // and submitButton is slot 16, cast to TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.form_gradual_text_first, 2);
        viewsWithIds.put(R.id.form_gradual_text_second, 3);
        viewsWithIds.put(R.id.form_gradual_text_third, 4);
        viewsWithIds.put(R.id.form_shape_layout_first, 5);
        viewsWithIds.put(R.id.form_edit_text_first, 6);
        viewsWithIds.put(R.id.form_text_first, 7);
        viewsWithIds.put(R.id.form_shape_layout_second, 8);
        viewsWithIds.put(R.id.form_edit_text_second, 9);
        viewsWithIds.put(R.id.form_text_second, 10);
        viewsWithIds.put(R.id.form_gradual_text_fourth, 11);
        viewsWithIds.put(R.id.form_linear_shape, 12);
        viewsWithIds.put(R.id.common_label_text, 13);
        viewsWithIds.put(R.id.form_gradual_text_fifth, 14);
        viewsWithIds.put(R.id.resetButton, 15);
        viewsWithIds.put(R.id.submitButton, 16);
        viewsWithIds.put(R.id.ordinary_view_layout, 17);
    }

    public ShapeFormBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @androidx.annotation.NonNull View root) {
        // The 18 must equal the IncludedLayouts size, so every cast index up to 17 is valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private ShapeFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 says there is one observed local field, includeHeader at index 0. Arguments follow
        // the base constructor's parameter order; bindings[0], the root, is sixth.
        super(bindingComponent, root, 1
                , (EditText) bindings[6]
                , (EditText) bindings[9]
                , (com.zensavik.jsk.databinding.NavigationBarWhiteBinding) bindings[1]
                , (shape.meng.com.shape.LinerLayoutShape) bindings[12]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[0]
                , (shape.meng.com.shape.RelativeLayoutShape) bindings[5]
                , (shape.meng.com.shape.RelativeLayoutShape) bindings[8]
                , (shape.meng.com.shape.TextShape) bindings[15]
                , (GradualChangeTextShape) bindings[3]
                , (GradualChangeTextShape) bindings[14]
                , (GradualChangeTextShape) bindings[4]
                , (GradualChangeTextShape) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (GradualChangeTextShape) bindings[2]
        );
        // contentLayout is a base-class field; clearing its tag removes the layout marker once
        // mapBindings is done with it.
        this.contentLayout.setTag(null);
        // Routes includeHeader's rebind requests through this binding.
        setContainedBinding(includeHeader);
        setRootTag(root);
        // Runs after the base fields are set, since invalidateAll calls includeHeader.
        invalidateAll();
    }

    /**
     * Assigns 0x2 to the flags, which also clears bit 0, then invalidates includeHeader and
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is nonzero or includeHeader has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Shares the lifecycle owner with includeHeader.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, includeHeader, is observed; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.NavigationBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole include changed; that sets bit 0 and returns true so a rebind
     * follows.
     */
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.NavigationBarWhiteBinding ItemTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before executing includeHeader, so changes arriving during the pass set
     * fresh bits instead of being erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
