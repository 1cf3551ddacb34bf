/*
 * Binds a layout whose root RelativeLayout holds an included navigation_bar_logo_share_white_bg
 * bar, a tab strip and a ViewPager, and keeps the included bar's binding in step with this one.
 * The public constructor lets ViewDataBinding.mapBindings walk the view tree into a four-slot
 * array, which the private constructor unpacks into the TabLayoutBinding2 superclass. mDirtyFlags
 * is guarded by synchronizing on this. invalidateAll and change events from the bar set its bits,
 * and executeBindings clears them and then runs the bar's pending bindings. Lifecycle owner,
 * invalidation and pending checks are forwarded to the bar.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout2;

public class TabPagerShareBarBinding extends TabLayoutBinding2 {

    /**
     * The size 4 must equal the count passed to mapBindings. A new id or include needs both raised
     * together.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedViews = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The include lives inside the view in slot 0, and its binding is placed in slot 1.
        includedViews.setIncludes(0, new String[]{"navigation_bar_logo_share_white_bg"}, new int[]{1}, new int[]{R.layout.navigation_bar_logo_share_white_bg});
        // Only views listed here get array slots. Other views under the root stay out of the
        // array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_container, 2);
        viewsWithIds.put(R.id.tab_pager, 3);
    }

    // bit 0: included bar changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The root view from slot 0. It is kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout mContainer;

    public TabPagerShareBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array indexed by the slot numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedViews, viewsWithIds));
    }

    private TabPagerShareBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives the included bar the single listener slot, which
        // onFieldChange sees as local field 0. Slot 2 is cast to SlidingTabLayout2 and slot 3 to
        // ViewPager, so the views under tab_container and tab_pager must have those types.
        super(bindingComponent, root, 1
                , (IconGridBinding) bindings[1]
                , (SlidingTabLayout2) bindings[2]
                , (ViewPager) bindings[3]
        );
        // includedBar was stored by the superclass in super(). Registering it as contained ties
        // its rebinding to this binding.
        this.setContainedBinding(includedBar);
        this.mContainer = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, so the view keeps no layout tag.
        this.mContainer.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared inside the lock before the work runs, so a change arriving
            // during the pass sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }
        // The layout binds no expressions of its own, so the only work is the bar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here, because executeBindings is what runs it.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 0 is dropped; the full pass that follows covers
            // it.
            this.mDirtyFlags = 2L;
        }
        includedBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so its observers follow the same lifecycle as this binding.
        includedBar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, matching the localFieldCount of 1. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onShareBarChanged((IconGridBinding) object, fieldId);
        }
        return false;
    }

    private boolean onShareBarChanged(IconGridBinding includeEmptyBinding, int fieldId) {
        // Only fieldId 0 marks the bar dirty. Any other id returns false and triggers no rebind.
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
        // Returns true for any id without storing the value. The class has no variable fields that
        // could hold one.
        return true;
    }

}
