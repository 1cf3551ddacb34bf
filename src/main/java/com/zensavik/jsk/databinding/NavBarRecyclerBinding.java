/*
 * Binds a RelativeLayout root that includes common_navigation_bar_white_bg together with a
 * nav_addr view, a RecyclerViewLayoutV2, a no_more_view LinearLayout and a tv_fail TextView, and
 * hands them to FooterListV2Binding. The included binding becomes titleBar, the one observed field
 * and contained binding. The lifecycle owner, invalidation, pending checks and rebinds all pass
 * through to it. Dirty state is one long guarded by the binding's lock: bit 0x1 marks a titleBar
 * change and bit 0x2 a full invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public class NavBarRecyclerBinding extends FooterListV2Binding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;


    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Six slots: 0 is the root, 1 is the included title bar, and 2 to 5 are the views listed
        // below by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "common_navigation_bar_white_bg" },
                new int[] { 1 }, new int[] { R.layout.common_navigation_bar_white_bg });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_addr, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.no_more_view, 4);
        sViewsWithIds.put(R.id.tv_fail, 5);
    }

    public NavBarRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, if no_more_view were not
        // a LinearLayout, building the binding would throw ClassCastException.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerViewLayoutV2) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Uses titleBar, which the parent constructor assigns, so it cannot move above
        // super.
        setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The included binding keeps a separate lifecycle owner from this one, so it has to be set
        // explicitly after super records it here.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar counted by the 1 passed in the constructor, is
                // observed; other ids report no change.
                return onChangeObservable((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ImageTextBinding8 Observable, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass rather than waiting for its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
