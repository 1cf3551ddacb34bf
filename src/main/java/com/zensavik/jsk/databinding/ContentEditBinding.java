/*
 * Binds a 25-slot edit screen to the fields of ProfileEditBinding2. Slot 0 is the root, slot 1 is
 * an included ImageRelativeBinding reached as includedTitle, and slots 2 to 24 are views found by
 * id. The public constructor builds the slot array from the view tree, and the private one casts
 * each slot into the superclass, adopts the include and marks everything dirty. A rebind pass only
 * clears mDirtyFlags and runs the include. A change the include reports as local field 0, field 0
 * sets bit 0 and asks for another pass.
 */
package com.zensavik.jsk.databinding;

import com.app.resources.R;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class ContentEditBinding extends ProfileEditBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: included title changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // The 25 slots must match the count passed to mapBindings below. Slot 0 is the root, slot
        // 1 the include, and slots 2 to 24 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Index 0 places the include directly under the root view. The three arrays run in
        // parallel, so the layout name, slot 1 and the layout id must keep the same positions.
        sIncludes.setIncludes(0
            , new String[] {"navigation_bar_bg_white_view"}
            , new int[] {1}
            , new int[] {ResourceIds.Layouts.navigation_bar_bg_white_view});
        // Each put maps a view id to the slot mapBindings fills with that view. Slots must not
        // repeat and must match the casts in the private constructor, or a view would be cast to
        // the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.line_view, 2);
        sViewsWithIds.put(ResourceIds.Ids2.content_edit_first, 3);
        sViewsWithIds.put(ResourceIds.Ids2.content_edit_second, 4);
        sViewsWithIds.put(ResourceIds.Ids2.content_edit_third, 5);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_shape_first, 6);
        sViewsWithIds.put(ResourceIds.Ids2.content_recycler, 7);
        sViewsWithIds.put(ResourceIds.Ids2.content_layout_first, 8);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_first, 9);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_second, 10);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_shape_second, 11);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_shape_third, 12);
        sViewsWithIds.put(ResourceIds.Ids2.content_relative_layout, 13);
        sViewsWithIds.put(ResourceIds.Ids2.content_layout_second, 14);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_third, 15);
        sViewsWithIds.put(ResourceIds.Ids2.content_max_height_recycler, 16);
        sViewsWithIds.put(ResourceIds.Ids2.content_layout_third, 17);
        sViewsWithIds.put(ResourceIds.Ids2.content_layout_fourth, 18);
        sViewsWithIds.put(ResourceIds.Ids2.content_image, 19);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_shape_fourth, 20);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_shape_fifth, 21);
        sViewsWithIds.put(ResourceIds.Ids2.content_text_shape_sixth, 22);
        sViewsWithIds.put(ResourceIds.Ids2.ordinary_view_layout, 23);
		// Slot 24 is looked up through R.id rather than ResourceIds and becomes the last
		// superclass argument, cast to TextView.
		sViewsWithIds.put(R.id.add_certificate_label, 24);
    }

    /**
     * Walks root with the two static tables to fill a 25-entry slot array, then hands it to the
     * private constructor.
     */
    public ContentEditBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ContentEditBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The 1 is the count of observed local fields, which is only the include at local id 0
        // handled in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order; for example, bindings[4] is passed before bindings[3]. A layout change therefore
        // needs the cast list checked slot by slot.
        super(bindingComponent, root, 1
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[4]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[3]
                , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[5]
                , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[7]
                , (com.zensavik.common.view.MaxHeightRecyclerView) bindings[16]
                , (shape.meng.com.shape.TextShape) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (shape.meng.com.shape.TextShape) bindings[12]
                , (shape.meng.com.shape.TextShape) bindings[20]
                , (shape.meng.com.shape.TextShape) bindings[11]
                , (shape.meng.com.shape.TextShape) bindings[22]
                , (shape.meng.com.shape.TextShape) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[2]
				, (TextView) bindings[24]
        );
        // Makes this binding the container of includedTitle, so the include's rebind requests go
        // through this binding.
        setContainedBinding(includedTitle);
        // Clears firstRelative's tag after the slot array has been built from the view tree.
        this.firstRelative.setTag(null);
        // Attaches this binding to root so it can be found again from that view.
        setRootTag(root);
        // Replaces the starting -1, which has every bit set, with bit 1 alone and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty so they are rebound during the next call to {@link #executeBindings()}.
     */
    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending bit 0 is dropped. Bit 1 alone still makes
        // hasPendingBindings true, and a full pass covers the include anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Dirties the include as well; otherwise executeBindingsOn would find nothing pending in
        // it.
        includedTitle.invalidateAll();
        // The flags are set before the request, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either bit is set, for example 0x2 after invalidateAll or 0x1 after
        // an include change. mDirtyFlags is only touched under this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own pending state, so it is checked separately and outside the
        // lock.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before the include runs, so a change reported during the pass
            // sets bit 0 again instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the pass exists only to run the include's
        // bindings.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean setVariable(int variable, @Nullable final Object variableValue)  {
        // this layout declares no variables
        boolean variableSet = true;
        // Returns true for any id and value and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so its observers follow this screen's lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the include counted in the constructor, is observed; every other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNavigationBarBgModel((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
    }

    /**
     * Only fieldId 0 counts. It ORs in bit 0 (for example, 0x2 becomes 0x3) and returns true so
     * the base class requests a rebind. Any other field id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeNavigationBarBgModel(ImageRelativeBinding NavigationBarBgModel, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                    }
        }
        return false;
    }
}
