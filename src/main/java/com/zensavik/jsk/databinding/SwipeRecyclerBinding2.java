/*
 * Binds a RelativeLayout page with an included white navigation bar, a swipe recycler view, an
 * inner recycler view, a page view and a confirm button, handing them to the superclass. The bar
 * is watched as local field 0, so its whole-object changes mark this binding dirty and request a
 * rebind. Each rebind clears the mask and runs the bar's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SwipeRecyclerBinding2 extends SwipeRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a toolbar change; 2 is set by invalidateAll; 0 means nothing pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRoot;

    static {
        // Six slots; the navigation_bar_bg_white include sits under the root and fills slot 1, and
        // the four keyed views fill slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_recycler_view, 2);
        sViewsWithIds.put(R.id.swipe_page_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }

    public SwipeRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array feeds the private constructor, which casts each slot to its widget
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, the whole-object notice, sets bit 1 and returns true to request a rebind.
     */
    private boolean onChangeIncludeNavigationBar(NavigationBarWhiteBinding navigationBarWhiteBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private SwipeRecyclerBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar as the single observed local field; slot 3 is passed as a plain
        // View and slot 2 as the swipe recycler.
        super(dataBindingComponent, root, 1, (NavigationBarWhiteBinding) bindings[1], (RecyclerView) bindings[4], (SwipeRecyclerView) bindings[2], (TextView) bindings[5], (View) bindings[3]);
        mDirtyFlags = -1L;
        setContainedBinding(toolbar);

        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the toolbar's observables tied to the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so its next rebind refreshes everything.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeNavigationBar((NavigationBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
