/*
 * Binds an inflated detail layout: its root view, one included layout (view_act_title2) and the
 * views listed in VIEWS_WITH_IDS, all handed to the DetailLayoutBinding superclass. The public
 * constructor collects the views into a 24-slot array with mapBindings, and the private
 * constructor casts each slot to its view type. It then makes the included binding a child, tags
 * the root and marks everything dirty. No variables are bound here. dirtyFlags only records that a
 * rebind is due, and each rebind pass clears it and re-executes the included binding.
 * Invalidation, pending checks and the lifecycle owner are also passed on to that included
 * binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public class ActivityDetailBinding extends DetailLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized 24 to match the bindings array. setIncludes(0, ...) puts the included layout under
        // the view in slot 0 (the root) and its binding in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(0, new String[] {"view_act_title2"}, new int[] {1}, new int[] {com.app.resources.R.layout.view_act_title2});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. These entries fill slots 2 to 23,
        // with 0 for the root and 1 for the include, so each index below 24 is used exactly once.
        VIEWS_WITH_IDS.put(com.app.resources.R.id.info_layout, 2);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.info_title_text, 3);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.info_subtitle_text, 4);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.info_tag_text, 5);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.first_input, 6);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.second_input, 7);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.first_option_layout, 8);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.first_option_image, 9);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.second_option_layout, 10);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.second_option_image, 11);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.second_option_text, 12);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.third_option_image, 13);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.third_option_layout, 14);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.fourth_option_image, 15);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.fourth_option_layout, 16);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.fifth_option_image, 17);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.fifth_option_layout, 18);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.fifth_option_text, 19);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.sixth_option_image, 20);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.shadow_layout, 21);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.shadow_text, 22);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.ordinary_view_layout, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the included binding and 0x2 marks a full invalidation.
     * The starting -1 has every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long dirtyFlags = -1;
    public ActivityDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 24 must equal both the IncludedLayouts size and the highest slot plus one, or
        // the casts in the private constructor would read past or miss entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the single included binding, reported to
        // onFieldChange as local field 0. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (JskCommonEditTextShape) bindings[6]
            , (JskCommonEditTextShape) bindings[7]
            , (ImageGridBinding2) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[20]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (ShadowLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (OrdinaryViewLayout) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextShape) bindings[5]
            );
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests go through this binding's rebind pass.
        setContainedBinding(includedItem);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so the view no longer
        // carries a binding marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must run after the superclass fields are set, because invalidateAll dereferences
        // includedItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, so a pending 0x1 bit is dropped; the
                // full-invalidation bit already covers it.
                dirtyFlags = 0x2L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is read outside the lock because the included binding keeps its own flags. A
        // pending change there counts as pending here too.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout's lifecycle-aware observers follow the
        // same owner.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is accepted and the value is not stored; executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id falls through to false, and false
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImageGrid((ImageGridBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageGrid(ImageGridBinding2 ImageGridBinding2, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's id for a change to the whole observed object, and only
            // that id sets bit 0x1 and returns true to request a rebind. For example, right after
            // construction 0x2 | 0x1 gives 0x3.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs. A change reported during
            // that run sets a fresh bit, so hasPendingBindings stays true.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedItem);
    }

}
