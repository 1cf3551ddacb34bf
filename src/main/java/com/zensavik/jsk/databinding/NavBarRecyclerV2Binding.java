/*
 * Binds a RelativeLayout root with common_navigation_bar_white_bg included, using the same
 * six-slot map as NavBarRecyclerBinding but feeding FooterListDetailBinding. The private
 * constructor casts the mapBindings array into the superclass fields, registers the included title
 * bar as a contained binding and starts with a full invalidation. After that the title bar drives
 * everything. Its changes set the 0x1 dirty bit, and executeBindings clears the flags and runs its
 * pending bindings.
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

public class NavBarRecyclerV2Binding extends FooterListDetailBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;


    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "common_navigation_bar_white_bg" },
                new int[] { 1 }, new int[] { R.layout.common_navigation_bar_white_bg });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_addr, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.no_more_view, 4);
        sViewsWithIds.put(R.id.tv_fail, 5);
    }

    public NavBarRecyclerV2Binding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        // mapBindings returns six entries indexed by the slot numbers assigned in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavBarRecyclerV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerViewLayoutV2) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        // Starts fully dirty; invalidateAll at the end of the constructor resets the flags to 0x2
        // and asks for the first rebind.
        this.mDirtyFlags = -1L;
        // Needs titleBar, which exists only after super returns.
        setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag has served its purpose for mapBindings and is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll, onChangeObservable and executeBindings
            // hold when writing.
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
        // Also invalidates the title bar so its own views rebind on the next pass.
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
                return onChangeObservable((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ImageTextBinding8 Observable, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps a 0x2 that is already set, so a header change never downgrades a
                // pending full invalidation.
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
        // Clearing the flags first and then delegating lets a title bar change during this call
        // leave a bit set for the next pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
