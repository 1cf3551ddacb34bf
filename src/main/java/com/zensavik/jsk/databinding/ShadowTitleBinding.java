/*
 * Joins a parent binding for ShadowRecyclerBinding with the binding of its included layout, so
 * both are invalidated, checked, executed and given a lifecycle owner as one. Views land in a
 * six-slot array that mapBindings fills from the include and id tables, and the constructor casts
 * them into the superclass's parameter order. mDirtyFlags holds bit 0x2 for a full invalidate and
 * bit 0x1 for a change reported by footer through onFieldChange.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

/**
 * A RelativeLayout root with the view_act_title2 include in slot 1, bound as ImageGridBinding2
 * and stored in footer, plus four views with ids.
 */
public class ShadowTitleBinding extends ShadowRecyclerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six entries, the same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Names, binding slots and layout ids are parallel arrays, one entry per include under
        // slot 0.
        sIncludes.setIncludes(0, new String[]{"view_act_title2"},
                new int[]{1}, new int[]{com.app.resources.R.layout.Tg});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 after the root and the include; Pi at 2 becomes the ShadowLayout.
        sViewsWithIds.put(com.app.resources.R.id.Pi, 2);
        sViewsWithIds.put(com.app.resources.R.id.kw, 3);
        sViewsWithIds.put(com.app.resources.R.id.Wo, 4);
        sViewsWithIds.put(com.app.resources.R.id.cl, 5);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;

    public ShadowTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShadowTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: footer is watched as local field 0.
        super(bindingComponent, root, 1
                , (ImageGridBinding2) bindings[1]
                , (com.lihang.ShadowLayout) bindings[2]
                , (OrdinaryViewLayout) bindings[5]
                , (RecyclerViewLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Routes footer's rebind requests through this binding as their container.
        setContainedBinding(this.footer);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // footer's pending values are applied in the same pass, after this flag is cleared.
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while footer has any.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any 0x1 with 0x2 before footer is invalidated too.
            mDirtyFlags = 2;
        }
        footer.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Same owner for footer, so its LiveData observers follow this binding's lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, so the object here is always an
                // ImageGridBinding2.
                return onChangeTitleModel((ImageGridBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleModel(ImageGridBinding2 TitleModel, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole included binding
            case 0: {
                synchronized (this) {
                    // OR keeps a pending 0x2 and adds 0x1; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Field ids other than 0 leave the flag unchanged.
        return false;
    }
}
