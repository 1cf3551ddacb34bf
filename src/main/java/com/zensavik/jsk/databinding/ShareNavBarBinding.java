/*
 * Binds a list-page layout whose RelativeLayout root contains an included share navigation bar and
 * four id-tagged views to the fields of ListPageBinding3. mapBindings fills six slots from the
 * static tables, the private constructor casts them into the superclass, and a full rebind is
 * requested. The include is the only observed field. Its whole-object changes set bit 0, and
 * lifecycle owner, invalidation, pending checks and execution are passed to it, as the layout
 * binds no expressions of its own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShareNavBarBinding extends com.zensavik.jsk.databinding.ListPageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the include at 1, and swipe_recycler_view, v_obs, rlv and
        // ll_defaultviewlayout at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The bar include is under the slot-0 root and lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_logo_share_white_bg"}, new int[]{1}, new int[]{com.app.resources.R.layout.navigation_bar_logo_share_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.swipe_recycler_view, 2);
        sViewsWithIds.put(com.app.resources.R.id.v_obs, 3);
        sViewsWithIds.put(com.app.resources.R.id.rlv, 4);
        sViewsWithIds.put(com.app.resources.R.id.ll_defaultviewlayout, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: included bar changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public ShareNavBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShareNavBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the bar. Arguments are reordered against the slots:
        // ll_defaultviewlayout at slot 5 is passed second as an OrdinaryViewLayout, and
        // swipe_recycler_view at slot 2 is passed fourth as a SwipeRecyclerView.
        super(bindingComponent, root, 1
                , (IconGridBinding) bindings[1]
                , (OrdinaryViewLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (SwipeRecyclerView) bindings[2]
                , (View) bindings[3]
        );
        // Marks the bar as a nested child binding of this one.
        this.setContainedBinding(includedBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's mapping tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The initial -1 becomes bit 1, and the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0 and reports a change; any other id returns false with the flags
     * untouched.
     */
    private boolean onIncludeChanged(IconGridBinding includedBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bar the same owner, so it observes with the same owner as its parent.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The bar's own unexecuted work keeps this binding pending.
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 1 clears bit 0, which a full rebind makes redundant.
            dirtyFlags = 0x2L;
        }
        // Invalidates the bar as well, so the full pass reaches its views too.
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is accepted and dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object is the slot-1 binding registered as local field 0.
                return onIncludeChanged((IconGridBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting before the bar runs keeps a change made during that run from being lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }
}
