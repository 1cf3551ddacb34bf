/*
 * Binds a RelativeLayout root that holds an included binding at slot 1 and two TextShape buttons
 * found by id at slots 2 and 3, handed to the ShapeButtonBinding superclass. The included binding,
 * read through contentHolder, is observed as local field 0 and registered as contained.
 * Invalidation, pending state, lifecycle owner and execution all pass through to it. dirtyFlags
 * uses 0x2 for a full invalidation and 0x1 for a change the include reports. executeBindings
 * resets both, then runs the include's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class TitleBarTwoBinding extends ShapeButtonBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Four slots: root 0, include 1 and the two buttons at 2 and 3. The include sits inside
        // view 0, the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0, new String[]{"view_act_title2"}, new int[]{1}, new int[]{R.layout.view_act_title2});

        // Maps view ids to their index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.left_button, 2);
        viewIdMap.put(R.id.right_button, 3);
    }

    public TitleBarTwoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private TitleBarTwoBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observed local field, the include. A layout view that is not a
        // TextShape at slots 2 or 3 makes its cast throw.
        super(bindingComponent
                , root
                , 1
                , (ImageGridBinding2) bindings[1]
                , (TextShape) bindings[2]
                , (TextShape) bindings[3]
        );
        // Sends rebind requests from the include through this binding, so both run in one pass.
        this.setContainedBinding(this.contentHolder);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, and 0x1 stays free for change notices from the
            // include.
            this.dirtyFlags = 0x2L;
        }
        // Also invalidates the include, so a full rebind refreshes its views too.
        this.contentHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Outside the lock, pending work in the include also counts as pending here.
        if (this.contentHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        this.contentHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the include, the only observed field. Other ids return false.
                return onTitleChanged((ImageGridBinding2) object, bindingIndex);
        }
        return false;
    }

    private boolean onTitleChanged(ImageGridBinding2 Title, int bindingIndex) {
        switch (bindingIndex) {
            // Index 0 is the whole-object notice. OR-ing keeps a pending 0x2, giving 0x3 until the
            // next executeBindings.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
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
            // Reset before the include runs, so a change reported during that run dirties this
            // binding again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.contentHolder);
    }
}
