/*
 * Binds a scrolling detail screen with fifteen detail text rows, a content text and a bottom bar.
 * mapBindings fills twenty-three slots; twenty-two go to OrdinaryDetailBinding2's fields and the
 * root RelativeLayout stays here. The included navigation header, headerBinding, is registered as
 * a contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on the header. No expressions are bound,
 * so dirtyFlags only signals that a pass is owed.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ScrollTextBinding extends OrdinaryDetailBinding2 {

    /**
     * Slot 0 is the parent of the include; the header's binding goes into slot 1.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        includes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        // Ids mapped to slots 2 to 22. The parent constructor's argument order differs from this
        // order, as each argument picks its own slot: content_text sits in slot 7 and is the
        // fourteenth argument after the slot count.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_view, 2);
        viewsWithIds.put(R.id.nested_scroll_view, 3);
        viewsWithIds.put(R.id.detail_first_text, 4);
        viewsWithIds.put(R.id.detail_second_text, 5);
        viewsWithIds.put(R.id.detail_third_text, 6);
        viewsWithIds.put(R.id.content_text, 7);
        viewsWithIds.put(R.id.detail_fourth_text, 8);
        viewsWithIds.put(R.id.detail_fifth_text, 9);
        viewsWithIds.put(R.id.detail_sixth_text, 10);
        viewsWithIds.put(R.id.detail_seventh_text, 11);
        viewsWithIds.put(R.id.detail_eighth_text, 12);
        viewsWithIds.put(R.id.detail_ninth_text, 13);
        viewsWithIds.put(R.id.detail_tenth_text, 14);
        viewsWithIds.put(R.id.detail_eleventh_text, 15);
        viewsWithIds.put(R.id.detail_twelfth_text, 16);
        viewsWithIds.put(R.id.detail_thirteenth_text, 17);
        viewsWithIds.put(R.id.detail_fourteenth_text, 18);
        viewsWithIds.put(R.id.detail_fifteenth_text, 19);
        viewsWithIds.put(R.id.bottom_layout, 20);
        viewsWithIds.put(R.id.bottom_text, 21);
        viewsWithIds.put(R.id.ordinary_view_layout, 22);
    }

    public ScrollTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array needs 23 entries to hold slots 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private ScrollTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, for the header; bindings[1] must be an
        // ImageTextBinding8 or the cast throws.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        // Registers the header as this binding's child, which is what lets executeBindingsOn run
        // its pass from here.
        this.setContainedBinding(headerBinding);
        // Slot 0 is held locally since no parent argument takes it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 after the all-ones initializer and requests the first pass of both
        // bindings.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the header too, so both report pending work until the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the header may still owe a pass,
        // e.g. after it changed but before executeBindings ran.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local slot 0 is the only observed slot and always holds the header.
            return onIncludedChanged((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(ImageTextBinding8 IncludedTitle, int fieldId) {
        switch (fieldId) {
            // Field 0 means all properties changed: bit 0x1 is set and true is returned to request
            // a rebind, while other ids return false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the header runs, so a change during its pass sets a
            // bit again for the next pass.
            this.dirtyFlags = 0;
        }
        // The header's pending work runs as part of this pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
