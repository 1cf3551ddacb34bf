/*
 * Binds a small layout that contains one included layout and five views with ids, and passes them
 * to the RecyclerTextBinding2 constructor by slot. mapBindings fills 7 slots: the root in 0, the
 * included binding in 1, and the id views in 2 to 6. Only the include, includedFooter, is
 * observed: bit 1 of mDirtyFlags records its change reports, and bit 2 records a full
 * invalidation. executeBindings clears both bits and then runs the include's pending bindings.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class NavigationBarShareBinding extends RecyclerTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 starts with all bits dirty, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootView;

    static {
        // 7 is the slot count, matching the root, the include, and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layout sits inside the root view (slot 0), and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_logo_share_white_bg"}, new int[]{1}, new int[]{R.layout.navigation_bar_logo_share_white_bg});

        sViewsWithIds = new SparseIntArray();
        // For example R.id.navigationBar is put in slot 2, which the constructor casts to
        // LinearLayout.
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.phoneText, 3);
        sViewsWithIds.put(R.id.navigationLeftlayout, 4);
        sViewsWithIds.put(R.id.shareRefreshLayout, 5);
        sViewsWithIds.put(R.id.navigationSecondTV, 6);
    }

    public NavigationBarShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NavigationBarShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, the included binding; the casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 1
                , (IconGridBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerViewLayout) bindings[6]
                , (TextShape) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Routes the include's rebind requests through this binding.
        this.setContainedBinding(this.includedFooter);
        this.mRootView = (RelativeLayout) bindings[0];
        // Frees the tag mapBindings read on the root.
        this.mRootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from it.
        this.setRootTag(root);
        // Flags become 2, the include is invalidated, and a first bind is scheduled.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include does not get a lifecycle owner unless this call passes it on.
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the include is checked after it is released.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedFooter.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending include bit with bit 2, since the full pass
            // also redraws the include.
            this.mDirtyFlags = 2L;
        }

        this.includedFooter.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the observed fields is the include; other ids return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((IconGridBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(IconGridBinding IconGridBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the binding dirty, e.g. flags 0 become 1;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset comes first so changes raised while the include runs stay recorded.
            this.mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings on the calling thread, if any.
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }
}
