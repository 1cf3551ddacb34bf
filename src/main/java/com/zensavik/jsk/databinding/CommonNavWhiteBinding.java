/*
 * Binds a layout whose root RelativeLayout holds one included bar layout and five views looked up
 * by id, and keeps the included bar's binding in step with this one. The public constructor has
 * mapBindings walk the view tree into a seven-slot array. The private constructor then passes
 * those slots to the superclass, registers includeBar as contained and calls invalidateAll. The
 * only state of its own is dirtyFlags, always read and written while synchronized on this.
 * Lifecycle owner, pending checks, invalidation and execution are each forwarded to includeBar,
 * and since no variables are read, executing only clears the flags and runs the included binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class CommonNavWhiteBinding extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsSparse;
    /**
     * Starts at -1, every bit set; the constructor's invalidateAll then replaces it with 2. Bit 1
     * records a change on the included bar and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    // Included navigation bar at slot 1, plain views with ids at slots 2..6
    static {
        // Size 7 must equal the count passed to mapBindings below; the include is registered under
        // index 0, so the root view is its parent.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"common_navigation_bar_white_bg",}, new int[]{1,}, new int[]{R.layout.common_navigation_bar_white_bg});
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.view_line, 2);
        viewIdsSparse.put(R.id.linear_compat, 3);
        viewIdsSparse.put(R.id.linear_content, 4);
        viewIdsSparse.put(R.id.back_button, 5);
        viewIdsSparse.put(R.id.reload_button, 6);
    }

    public CommonNavWhiteBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsSparse));
    }

    private CommonNavWhiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[3] goes first
        // and bindings[2] last. The 1 means one observed local field, id 0, which onFieldChange
        // maps to the included bar.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[3]
                , (ImageTextBinding8) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextShape) bindings[6]
                , (View) bindings[2]
        );
        // Must run before invalidateAll, so the included binding is already tied to this one when
        // the first rebind is requested.
        this.setContainedBinding(includeBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onCommonNavChanged(ImageTextBinding8 commonNav, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and requests no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; includeBar is invalidated
            // directly on the next line instead.
            dirtyFlags = 2L;
        }
        includeBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id, because executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onCommonNavChanged((ImageTextBinding8) observable, fieldId);
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the included binding runs, so a change reported during
            // that run sets a fresh bit rather than being wiped.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includeBar);
    }
}
