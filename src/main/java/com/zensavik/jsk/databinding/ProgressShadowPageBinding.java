/*
 * Binds a 22-slot page layout to OrderDetailBinding2. The root RelativeLayout at slot 0 stays
 * here, slot 1 holds an included ImageGridBinding2, and slots 2 to 21 are views found by id.
 * footer is the include this class drives. The constructor maps the tree, casts slots into the
 * superclass, adopts footer and marks everything dirty. Each pass clears mDirtyFlags and runs
 * footer. A footer change reported as local field 0, field 0 sets bit 0 and schedules another
 * pass.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class ProgressShadowPageBinding extends OrderDetailBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: included title changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * This is the root from slot 0; the superclass takes no argument for it, so it is cast and
     * kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // The size 22 must equal the count given to mapBindings. Index 0 puts the view_act_title2
        // include under the root, filling slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
            , new String[] {"view_act_title2"}
            , new int[] {1}
            , new int[] {ResourceIds.Layouts.view_act_title2});
        // Maps ids to slots 2 to 21. Each slot must keep the type cast to it below; for example,
        // slot 11 is the ProgressBar and slots 15 and 19 are the two ShadowLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_first, 2);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_second, 3);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_third, 4);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_fourth, 5);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_fifth, 6);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_sixth, 7);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_seventh, 8);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_eighth, 9);
        sViewsWithIds.put(ResourceIds.Ids2.progress_layout_first, 10);
        sViewsWithIds.put(ResourceIds.Ids2.progress_bar, 11);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_ninth, 12);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_tenth, 13);
        sViewsWithIds.put(ResourceIds.Ids2.line_view, 14);
        sViewsWithIds.put(ResourceIds.Ids2.progress_shadow_first, 15);
        sViewsWithIds.put(ResourceIds.Ids2.progress_layout_second, 16);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_shape, 17);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_eleventh, 18);
        sViewsWithIds.put(ResourceIds.Ids2.progress_shadow_second, 19);
        sViewsWithIds.put(ResourceIds.Ids2.progress_text_twelfth, 20);
        sViewsWithIds.put(ResourceIds.Ids2.ordinary_view_layout, 21);
    }

    public ProgressShadowPageBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProgressShadowPageBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The 1 is the single observed field, the include. Arguments follow the superclass order,
        // not slot order, so the ProgressBar at slot 11 comes first and the include at slot 1
        // second.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[11]
                , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                , (com.lihang.ShadowLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[10]
                , (com.lihang.ShadowLayout) bindings[19]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[21]
                , (shape.meng.com.shape.TextShape) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[14]
        );
        // Makes this binding the container of footer, so footer's rebind requests go through it.
        setContainedBinding(footer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after the slot array has been built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the starting -1 with bit 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty so they are rebound during the next call to {@link #executeBindings()}.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending bit 0, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // Dirties footer too; without this, executeBindingsOn would find nothing pending in it.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // footer keeps its own state, so it is checked outside this binding's lock.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before footer runs, so a footer change arriving mid-pass sets
            // bit 0 again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }

    @Override
    public boolean setVariable(int variable, @Nullable final Object variableValue)  {
        // this layout declares no variables
        boolean variableSet = true;
        // Returns true for any id and value without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // footer gets the same owner, so its observers follow this screen's lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, footer, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleModel((com.zensavik.jsk.databinding.ImageGridBinding2) object, fieldId);
    }

    /**
     * fieldId 0 ORs in bit 0 (for example, 0x2 becomes 0x3) and returns true so the base class
     * schedules a pass. Other ids change nothing and return false.
     */
    private boolean onChangeTitleModel(ImageGridBinding2 TitleModel, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                    }
        }
        return false;
    }
}
