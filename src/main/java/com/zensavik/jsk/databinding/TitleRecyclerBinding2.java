/*
 * Binds a LinearLayout root holding an included title layout, a RecyclerView and a footer
 * TextView, through the Android data binding library. mapBindings fills a 4-slot array, and this
 * class keeps the include's binding in its own titleBarBinding field. It observes no local fields.
 * Its single dirty bit is set only by invalidateAll and is cleared by executeBindings, which
 * rebinds just the include.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TitleRecyclerBinding2 extends RecyclerTextBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include view_act_title inside the root at slot 0 becomes a binding object in slot 1.
        includes.setIncludes(0
                , new String[] {"view_act_title"}
                , new int[] {1}
                , new int[] {com.app.resources.R.layout.view_act_title});
        // recycler_view and tv_footer take slots 2 and 3, so all four slots are used.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.recycler_view, 2);
        viewsWithIds.put(com.app.resources.R.id.tv_footer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.zensavik.jsk.databinding.ListItemHeaderBinding titleBarBinding;

    public TitleRecyclerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TitleRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, which is why onFieldChange has no cases; only
        // the two id views go to the superclass, while slots 0 and 1 are kept here.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 1 holds the binding created for the include, not a view, hence the cast to a
        // binding type.
        this.titleBarBinding = (com.zensavik.jsk.databinding.ListItemHeaderBinding) bindings[1];
        // Makes titleBarBinding route its rebind requests through this binding.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned; this call resets
        // it to 0x1 and schedules the first bind.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag here; the include is invalidated too and one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while bit 0 is set here or titleBarBinding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored for any id; true is returned on every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives titleBarBinding the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observed local fields, every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Flags are cleared under the lock, then only the included binding is rebound, since this
     * layout binds nothing itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
