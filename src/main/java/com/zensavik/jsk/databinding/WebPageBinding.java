/*
 * Binds a web page screen with a RelativeLayout root, a second RelativeLayout at slot 1 that holds
 * an included header at slot 2, and a web view, progress bar and error layout found by id at slots
 * 3 to 5. The header, read through headerPanel, is observed as local field 0 and registered as
 * contained, so invalidation, pending checks, lifecycle owner and execution reach it through this
 * class. dirtyFlags uses 0x2 for a full invalidation and 0x1 for a header change, and
 * executeBindings resets both before running the header.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;
import com.tencent.smtt.sdk.WebView;

public class WebPageBinding extends WebProgressBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout9;
    @androidx.annotation.NonNull
    private final RelativeLayout contentLayout;

    private long dirtyFlags = -1L;

    static {
        // Six slots: root 0, content layout 1, include 2 and id views 3 to 5. The 1 in setIncludes
        // places the include inside view 1, not the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1
                , new String[]{"common_navigation_bar_white_bg"}
                , new int[]{2}
                , new int[]{R.layout.common_navigation_bar_white_bg});
        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slot 1 has no entry here, so mapBindings fills it from the view's tag rather than its
        // id.
        viewIdMap.put(R.id.web_view, 3);
        viewIdMap.put(R.id.progress_bar, 4);
        viewIdMap.put(R.id.error_layout, 5);
    }

    public WebPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The 1 counts the one observed local field, the header. Arguments follow the superclass
        // order, so slot 4 comes before slots 5 and 3.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[2], (ProgressBar) bindings[4]
                , (LinearLayout) bindings[5], (WebView) bindings[3]
        );
        // Routes rebind requests from the header through this binding, so both execute together.
        setContainedBinding(this.headerPanel);
        this.rootLayout9 = (RelativeLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        // Slot 1 was found by its tag, so that tag is cleared as well as the root's.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, and bit 0x1 is kept for header change notices.
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so a full rebind refreshes its views.
        this.headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock. Pending work in the header also counts as pending here.
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes under the same lifecycle owner as this binding.
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the header, the only observed field. Any other id returns false.
                return onNavBarChanged(
                        (ImageTextBinding8) object, bindingIndex);
        }
        return false;
    }

    private boolean onNavBarChanged(ImageTextBinding8 NavBar, int bindingIndex) {
        switch (bindingIndex) {
            // Index 0 is the whole-object notice. OR-ing keeps a pending 0x2, so the flags read
            // 0x3 until executeBindings.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock before the header runs, so a change reported during that run
            // marks this binding dirty again.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerPanel);
    }

}
