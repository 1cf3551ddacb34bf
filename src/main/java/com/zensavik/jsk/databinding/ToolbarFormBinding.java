/*
 * Binds a form layout whose root LinearLayout holds an included common_navigation_bar_white_bg
 * title bar and twelve views found by id, handing all of them to the ContentLayoutBinding
 * superclass. mapBindings fills a fourteen-slot array: slot 0 is the root, slot 1 the included
 * binding, and slots 2 to 13 the views listed in viewsWithIds. The binding has no expressions of
 * its own. mDirtyFlags, guarded by synchronizing on this, tracks only invalidation and changes
 * reported by the title binding. Each pass clears the flags and runs the title's pending bindings,
 * and lifecycle owner, invalidation and pending checks are forwarded to includedTitle.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

public class ToolbarFormBinding extends ContentLayoutBinding {

    /**
     * The size 14 must equal the count given to mapBindings in the public constructor. A new slot
     * means raising both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedViews = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The include sits in the root (slot 0), and its binding fills slot 1.
        includedViews.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        // Each id maps to one array slot. A view whose id is absent here is not collected.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.goods_tag, 2);
        viewsWithIds.put(R.id.dragSliding, 3);
        viewsWithIds.put(R.id.first_container, 4);
        viewsWithIds.put(R.id.second_container, 5);
        viewsWithIds.put(R.id.tv_region_filter, 6);
        viewsWithIds.put(R.id.fourth_container, 7);
        viewsWithIds.put(R.id.tv_date_filter, 8);
        viewsWithIds.put(R.id.second_photo, 9);
        viewsWithIds.put(R.id.tv_amount_filter, 10);
        viewsWithIds.put(R.id.fourth_photo, 11);
        viewsWithIds.put(R.id.image_list, 12);
        viewsWithIds.put(R.id.confirm_change, 13);
    }

    // bit 0: included title changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The root from slot 0. It is held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mContainer;

    public ToolbarFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public entry point: it collects the views and included binding, then hands the array
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedViews, viewsWithIds));
    }

    private ToolbarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 3
        // (dragSliding) goes first as JskCommonEditTextShape, and slot 1, the included title, goes
        // second. Each cast requires the view under that id to have the cast type. localFieldCount
        // 1 reserves the one listener slot used by the title.
        super(bindingComponent, root, 1
                , (JskCommonEditTextShape) bindings[3]
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinerLayoutShape) bindings[2]
                , (RelativeLayout) bindings[11]
                , (RecyclerViewLayoutV2) bindings[13]
                , (DrawableCenterTextView) bindings[8]
                , (DrawableCenterTextView) bindings[10]
                , (DrawableCenterTextView) bindings[6]
                , (TextView) bindings[12]
        );
        // includedTitle was stored by super(). Marking it contained links its rebinding to this
        // binding.
        this.setContainedBinding(includedTitle);
        this.mContainer = (LinearLayout) bindings[0];
        // Removes the tag that let mapBindings identify the root.
        this.mContainer.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this object.
        setRootTag(root);
        // Overwrites the initial -1 flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset inside the lock before the title runs, so a change that lands
            // mid-pass sets a new bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        // The title's bindings are the only work, since this layout binds no expressions itself.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The title's pending work counts here because executeBindings is what executes it.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so any set bit 0 is dropped in favour of the full pass.
            this.mDirtyFlags = 2L;
        }
        includedTitle.invalidateAll();
        // Queues executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding's observers follow the same lifecycle owner as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Every other id returns false.
        switch (localFieldId) {
            case 0:
                return onNavigationBarChanged((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    private boolean onNavigationBarChanged(ImageTextBinding8 titleBinding, int fieldId) {
        // Only fieldId 0 sets bit 0 and asks for a rebind. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since the class has no variable fields.
        return true;
    }

}
