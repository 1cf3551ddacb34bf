/*
 * Binds a 16-slot page with no included layouts and no observed fields onto SearchEditBinding2.
 * The constructor maps views to slots, hands 15 of them to the superclass, keeps the root, and
 * schedules a pass. With nothing to observe or bind, the dirty flags only track whether a pass is
 * still scheduled.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchPageBinding extends SearchEditBinding2 {

    /**
     * Null because no layout is included; mapBindings then resolves views from viewIds alone.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    static {
        // Fills slots 1 to 15; for example searchClearEdit maps to 6, so bindings[6] is that
        // ClearEditText.
        viewIds = new SparseIntArray();
        viewIds.put(com.app.resources.R.id.searchTopLayout, 1);
        viewIds.put(com.app.resources.R.id.iv_back, 2);
        viewIds.put(com.app.resources.R.id.searchTopText, 3);
        viewIds.put(com.app.resources.R.id.commonEditShape, 4);
        viewIds.put(com.app.resources.R.id.searchInputShape, 5);
        viewIds.put(com.app.resources.R.id.searchClearEdit, 6);
        viewIds.put(com.app.resources.R.id.searchContentLayout, 7);
        viewIds.put(com.app.resources.R.id.iv_password_visible, 8);
        viewIds.put(com.app.resources.R.id.searchOptionLayout, 9);
        viewIds.put(com.app.resources.R.id.iv_agreement_check, 10);
        viewIds.put(com.app.resources.R.id.searchOptionText, 11);
        viewIds.put(com.app.resources.R.id.tv_login, 12);
        viewIds.put(com.app.resources.R.id.searchBottomShape, 13);
        viewIds.put(com.app.resources.R.id.tv_forget_password, 14);
        viewIds.put(com.app.resources.R.id.tv_register, 15);
    }
    /**
     * The root at slot 0 is kept here, since the superclass takes only slots 1 to 15.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SearchPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots: the root at 0 plus the 15 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private SearchPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Views follow the superclass's parameter order, so slot 6
        // comes first and slot 4 second.
        super(bindingComponent, root, 0
            , (com.zensavik.jsk.util.wavesidebar.ClearEditText) bindings[6]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[5]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (shape.meng.com.shape.TextShape) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, only this class's own flags decide whether work is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables; every id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
                // A pass does nothing beyond clearing the flags.
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
