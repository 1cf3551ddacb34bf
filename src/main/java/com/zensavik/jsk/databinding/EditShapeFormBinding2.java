/*
 * Binds a form layout that contains one included navigation bar (common_navigation_bar_white_bg)
 * and the tab, header and list views in VIEWS_WITH_IDS, and passes them to FormLayoutBinding2. It
 * uses a 16-slot array filled by mapBindings and cast slot by slot in the private constructor. The
 * only tracked state is dirtyFlags: the included bar's change notices set one bit, and
 * invalidation sets another. A rebind pass clears the flags and re-executes the bar's binding
 * without setting any view values of its own.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

import shape.meng.com.shape.LinerLayoutShape;

public class EditShapeFormBinding2 extends FormLayoutBinding2{

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 16 matches the slot count given to mapBindings. Include group 0 sits under the root
        // in slot 0, and its binding fills slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[] {"common_navigation_bar_white_bg"}, new int[] {1}, new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These fill slots 2 to 15. Slot 4 is cast to a plain View, so any view type placed there
        // is accepted.
        VIEWS_WITH_IDS.put(com.app.resources.R.id.shape_layout, 2);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.edit_text_shape, 3);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.line_view, 4);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.tab_bar_layout, 5);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.first_tab_layout, 6);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.tv_project_sort, 7);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.second_tab_layout, 8);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.tv_project_status, 9);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.third_tab_layout, 10);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.tv_select_status, 11);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.header_layout, 12);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.header_text, 13);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.recycler_layout, 14);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.ordinary_view_layout, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 is a change in the included bar and bit 0x2 is a full invalidation. The starting -1
     * is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public EditShapeFormBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    private EditShapeFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included bar at slot 1, is observed. The order of the casts must
        // follow the superclass constructor's parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (JskCommonEditTextShape) bindings[3]
            , (ImageTextBinding8) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinerLayoutShape) bindings[2]
            , (RelativeLayout) bindings[12]
            , (OrdinaryViewLayout) bindings[15]
            , (RecyclerViewLayoutV2) bindings[14]
            , (DrawableCenterTextView) bindings[11]
            , (DrawableCenterTextView) bindings[7]
            , (DrawableCenterTextView) bindings[9]
            , (TextView) bindings[13]
            , (View) bindings[4]
            );
        // This registers includeBar as a child, so its rebind requests are served by this
        // binding's executeBindings.
        setContainedBinding(includeBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root view's binding tag is cleared once mapping is done, and setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last because it uses includeBar, which the superclass sets during
        // super(...).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so an earlier 0x1 is folded into the
                // full-invalidation bit.
                dirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The check is made after the lock is released. The result is true if either this binding
        // or the bar has work queued.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar receives the same owner, so its lifecycle-aware observers stop and start with
        // this screen's owner.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This returns true for any id and keeps nothing, because no bound expression exists to
        // consume a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bar. Every other id returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeImageText((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageText(ImageTextBinding8 ImageTextBinding8, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the id for a whole-object change, marks bit 0x1. For example, 0x2
            // becomes 0x3, and the method returns true so a rebind is requested.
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
            // The flags are reset before the bar executes, so a notice raised during its run is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includeBar);
    }

}
