/*
 * Binds a RelativeLayout root that includes navigation_bar_bg_white_view, a title TextView and a
 * RecyclerViewLayout, and hands the typed views to TitleEmptyBinding. mapBindings fills a
 * four-slot array, and the private constructor casts each slot into a superclass field. A
 * dirty-flag word, guarded by the binding's own lock, tracks pending work. Invalidation, pending
 * checks, rebinds and the lifecycle owner are all passed on to the included header binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class NavBarBgRecyclerBinding extends TitleEmptyBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;


    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Size 4 must equal the count given to mapBindings. The include entry says the view in
        // slot 0 contains the included layout, and that layout's binding goes into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "navigation_bar_bg_white_view" },
                new int[] { 1 }, new int[] { R.layout.navigation_bar_bg_white_view });
        sViewsWithIds = new SparseIntArray();
        // Each slot here has to match a cast in the private constructor: tv_title ends up in
        // bindings[2] and refreshLayout in bindings[3].
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    public NavBarBgRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavBarBgRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (RecyclerViewLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // Every bit is set so the binding counts as dirty from the start; invalidateAll below
        // narrows this to 0x2.
        this.mDirtyFlags = -1L;
        // Placed after super because that call assigns includeHeader.
        setContainedBinding(this.includeHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate bit and 0x1 is the header-changed bit. Assigning
            // rather than OR-ing drops a pending 0x1, which the full pass covers anyway.
            mDirtyFlags = 0x2L;
        }
        this.includeHeader.invalidateAll();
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
                return onChangeObservable((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ImageRelativeBinding Observable, int fieldId) {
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
            // Flags are zeroed before the header pass, so a header change that lands during it
            // sets a fresh bit instead of being wiped.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }
}
