/*
 * Binds a screen made of a root RelativeLayout, an included navigation_bar_bg_white layout and 28
 * further views: seven item rows of layout, title and date view, plus two row layouts, a bottom
 * layout, two mode images, reset and submit. Construction maps the view tree once into a 30-slot
 * array and passes the typed views to the superclass. One dirty-flag word, guarded by the instance
 * lock, records whether a rebind is due. invalidateAll and changes on the included binding set
 * bits in it, and executeBindings clears it and then runs the included binding's pending work.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class HomeFragmentBinding extends ShapeRowsBinding  {

    /**
     * Slot 0 (the root) includes the navigation bar layout, whose binding is placed in bindings
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 2 to 29 are used, so together
     * with slots 0 and 1 the array needs 30 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change on the included bar, bit 2 marks a full invalidation; starting at -1L
     * sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_1, 2);
        sViewsWithIds.put(R.id.tv_item_title_1, 3);
        sViewsWithIds.put(com.app.resources.R.id.date_first, 4);
        sViewsWithIds.put(R.id.ll_item_2, 5);
        sViewsWithIds.put(R.id.tv_item_title_2, 6);
        sViewsWithIds.put(com.app.resources.R.id.date_second, 7);
        sViewsWithIds.put(R.id.ll_item_3, 8);
        sViewsWithIds.put(R.id.tv_item_title_3, 9);
        sViewsWithIds.put(com.app.resources.R.id.date_third, 10);
        sViewsWithIds.put(R.id.ll_item_4, 11);
        sViewsWithIds.put(R.id.tv_item_title_4, 12);
        sViewsWithIds.put(com.app.resources.R.id.date_fourth, 13);
        sViewsWithIds.put(R.id.ll_item_5, 14);
        sViewsWithIds.put(R.id.tv_item_title_5, 15);
        sViewsWithIds.put(com.app.resources.R.id.date_fifth, 16);
        sViewsWithIds.put(R.id.ll_item_6, 17);
        sViewsWithIds.put(R.id.tv_item_title_6, 18);
        sViewsWithIds.put(com.app.resources.R.id.date_sixth, 19);
        sViewsWithIds.put(R.id.ll_item_7, 20);
        sViewsWithIds.put(R.id.tv_item_title_7, 21);
        sViewsWithIds.put(com.app.resources.R.id.date_seventh, 22);
        sViewsWithIds.put(R.id.ll_row_1, 23);
        sViewsWithIds.put(R.id.ll_row_2, 24);
        sViewsWithIds.put(com.app.resources.R.id.mode_end, 25);
        sViewsWithIds.put(R.id.ll_bottom, 26);
        sViewsWithIds.put(com.app.resources.R.id.mode_start, 27);
        sViewsWithIds.put(R.id.reset, 28);
        sViewsWithIds.put(com.app.resources.R.id.submit, 29);
    }

    /**
     * Used when a view tree has already been inflated from this layout; mapBindings walks it once
     * and fills the array that the private constructor unpacks.
     */
    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the superclass constructor and each index must match
     * sViewsWithIds, for example mode_start was put at 27, so bindings[27] is the ImageView passed
     * second after the include. A mismatch makes the cast fail at construction. The 1 tells the
     * base there is one observed local field, the included binding.
     */
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.NavigationBarWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[2]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[5]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[8]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[11]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[14]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[17]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (shape.meng.com.shape.TextShape) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[4]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[7]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[10]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[13]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[16]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[19]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[22]
            );
        // Registers the included binding as a child so the base forwards lifecycle and rebind
        // handling to it.
        this.setContainedBinding(this.includedHeader);
        this.relativeContainer.setTag(null);
        // Stores this binding on the root view so later bind or lookup calls on that root return
        // this instance.
        this.setRootTag(root);
        // Schedules the first binding pass; without it nothing would run until something changed.
        this.invalidateAll();
    }
    /**
     * Replaces every bit with 2L, then invalidates the include and requests a rebind on the next
     * frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }
    /**
     * Pending when either this binding's flags are nonzero or the included binding still has work.
     * After executeBindings both are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Local field 0 is the only observed field, the included bar; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((com.zensavik.jsk.databinding.NavigationBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(com.zensavik.jsk.databinding.NavigationBarWhiteBinding NavigationBar, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                // For example, after invalidateAll the flags are 2L, and a change on the bar ORs
                // in 1 to give 3L; returning true lets the base request a rebind.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing; executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Flags are cleared under the lock before work starts, so a change that arrives during the
     * pass sets them again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the included
        // binding's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
}
