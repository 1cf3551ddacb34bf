/*
 * Binds a scrolling results screen: a root, a content container and two included layouts, with
 * nested scroll, recycler and placeholder views by id, all passed to ScrollRecyclerLayoutBinding.
 * mapBindings fills eight slots. Slot 2 holds the toolbar include found under the root, and slot 3
 * holds the include found under the content container in slot 1. Each include has its own dirty
 * bit and a third bit marks full invalidation. Invalidation, pending checks, the lifecycle owner
 * and each rebind pass all go to both included bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class QueryResultsBinding extends ScrollRecyclerLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The eight slots are root, content container, two includes and four views by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Include group 0 sits under slot 0 and fills slot 2, and group 1 sits under slot 1 and
        // fills slot 3. The group index must match the slot of the enclosing view.
        INCLUDES.setIncludes(0, new String[] {"navigation_bar_logo_share_white_bg"}, new int[] {2}, new int[] {com.app.resources.R.layout.navigation_bar_logo_share_white_bg});
        INCLUDES.setIncludes(1, new String[] {"item_combined_query_results_details_company_view"}, new int[] {3}, new int[] {com.app.resources.R.layout.item_combined_query_results_details_company_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.app.resources.R.id.nested_scroll_view, 4);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.second_recycler_view, 5);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.first_recycler_view, 6);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.ordinary_view_layout, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;

    /**
     * Bit 0x1 is the IconGridBinding include, bit 0x2 the UserProfileBinding include and bit 0x4 a
     * full invalidation. For example, both includes changing after construction gives 0x4 | 0x1 |
     * 0x2 = 0x7.
     */
    private long dirtyFlags = -1;
    public QueryResultsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private QueryResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, one per include. Slot 3 is cast to UserProfileBinding and
        // slot 2 to IconGridBinding, so swapping the includes in the layout would break these
        // casts.
        super(bindingComponent, root, 2
            , (UserProfileBinding) bindings[3]
            , (IconGridBinding) bindings[2]
            , (OrdinaryViewLayout) bindings[7]
            , (NoScrollRecyclerView) bindings[6]
            , (NoScrollRecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            );
        setContainedBinding(includeToolbar);
        // Both includes are registered as children so that their rebind requests flow through this
        // binding.
        setContainedBinding(includeEmpty);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout has no id entry. It is in the array because it encloses include group 1,
        // and its tag is cleared once mapping is done.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending per-include bits, and both includes are then
                // invalidated themselves.
                dirtyFlags = 0x4L;
        }
        includeEmpty.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This returns true if this binding or either include has work queued, checking the
        // includes outside the lock.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the owner, so their lifecycle-aware observers share this screen's
        // lifecycle.
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This returns true for any id and stores nothing; no bound expression reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the icon grid include and local field 1 is the user profile include.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIconGrid((IconGridBinding) object, fieldId);
            case 1 :
                return onChangeUserProfile((UserProfileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIconGrid(IconGridBinding IconGridBinding, int fieldId) {
        switch (fieldId) {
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
    private boolean onChangeUserProfile(UserProfileBinding UserProfileBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, sets bit 0x2 and returns true. Other ids
            // return false and leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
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
            // The flags are cleared before the includes execute, so changes reported during their
            // runs stay pending.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includeEmpty);
        executeBindingsOn(this.includeToolbar);
    }

}
