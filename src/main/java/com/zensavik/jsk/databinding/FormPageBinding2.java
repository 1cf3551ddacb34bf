/*
 * Binds a form page whose RelativeLayout root includes a header layout and holds a money entry
 * field with its hint and divider, an option title with two option rows of icon and check image,
 * three labeled edit fields, and a bottom bar with a shadow layout and a button text. The
 * constructor maps the tree, hands the views to the superclass and adopts the included header as a
 * child binding. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * that header; bit 0x2 marks a full invalidation and bit 0x1 a header change.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.MoneyEditText;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.EdiTextShape;

public class FormPageBinding2 extends FormEditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Size 22 matches the binding array; the include sits inside the root in slot 0 and its
        // binding, from view_act_title2, takes slot 1.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(0, new String[]{"view_act_title2"}, new int[]{1}, new int[]{
            com.app.resources.R.layout.view_act_title2
        });
        viewsWithIds = new SparseIntArray();
        // Tagged views fill slots 2 to 21, one per id, after the root and the header.
        viewsWithIds.put(com.app.resources.R.id.money_edit_text, 2);
        viewsWithIds.put(com.app.resources.R.id.money_hint_text, 3);
        viewsWithIds.put(com.app.resources.R.id.money_divider, 4);
        viewsWithIds.put(com.app.resources.R.id.option_title_text, 5);
        viewsWithIds.put(com.app.resources.R.id.first_option_layout, 6);
        viewsWithIds.put(com.app.resources.R.id.first_option_icon, 7);
        viewsWithIds.put(com.app.resources.R.id.first_option_check, 8);
        viewsWithIds.put(com.app.resources.R.id.second_option_layout, 9);
        viewsWithIds.put(com.app.resources.R.id.second_option_icon, 10);
        viewsWithIds.put(com.app.resources.R.id.second_option_check, 11);
        viewsWithIds.put(com.app.resources.R.id.first_field_label, 12);
        viewsWithIds.put(com.app.resources.R.id.first_field_edit, 13);
        viewsWithIds.put(com.app.resources.R.id.second_field_label, 14);
        viewsWithIds.put(com.app.resources.R.id.second_field_edit, 15);
        viewsWithIds.put(com.app.resources.R.id.third_field_label, 16);
        viewsWithIds.put(com.app.resources.R.id.third_field_edit, 17);
        viewsWithIds.put(com.app.resources.R.id.bottom_divider, 18);
        viewsWithIds.put(com.app.resources.R.id.bottom_shadow_layout, 19);
        viewsWithIds.put(com.app.resources.R.id.bottom_button_text, 20);
        viewsWithIds.put(com.app.resources.R.id.ordinary_view_layout, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public FormPageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private FormPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the header. Arguments follow the superclass
        // order, not slot order: the edits come as slots 13, 17 and 15, i.e. first, third and
        // second field, so a reordered call would bind the wrong view.
        super(bindingComponent, root, 1
            , (EdiTextShape) bindings[13]
            , (EdiTextShape) bindings[17]
            , (EdiTextShape) bindings[15]
            , (MoneyEditText) bindings[2]
            , (ImageGridBinding2) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ShadowLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (OrdinaryViewLayout) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (View) bindings[18]
            , (View) bindings[4]
            );
        // Makes the header route its rebind requests through this page so both are rebound in one
        // pass.
        this.setContainedBinding(this.headerBar);
        // The root view always sits in slot 0 of the mapped array.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for header changes, so both
                // together read 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the next pass rebind it in full.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this page report pending work even when its own flags
        // are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes with the same lifecycle as the page.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding.
                return onChangeViewModel((ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageGridBinding2 ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every header property changed; returning true lets the base class
            // schedule a rebind, while any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the header runs means a change raised during that run
            // sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Executes the header's pending bindings as part of this pass.
        executeBindingsOn(this.headerBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
