/*
 * Binds a RelativeLayout-rooted tree that includes one child layout, whose ImageTextBinding8
 * binding becomes titleBar, alongside 22 typed views given to NestedScrollDetailBinding. The
 * static tables map the include and each view id to slots in a 24-slot array that mapBindings
 * fills. Parent and child are kept in step: invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on titleBar as well as this binding. mDirtyFlags uses bit 0x1 for a
 * change reported by titleBar and bit 0x2 for a full invalidate.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class OrdinaryLayoutBinding2 extends NestedScrollDetailBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 matches the count given to mapBindings; both tables index into that one array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits under the view in slot 0, and its binding lands in slot 1, which the
        // constructor casts to ImageTextBinding8.
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"},
                new int[]{1}, new int[]{com.app.resources.R.layout.W4});
        // Indexes start at 2 because slot 0 is the root and slot 1 the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.vO, 2);
        sViewsWithIds.put(com.app.resources.R.id.Pr, 3);
        sViewsWithIds.put(com.app.resources.R.id.yA, 4);
        sViewsWithIds.put(com.app.resources.R.id.xA, 5);
        sViewsWithIds.put(com.app.resources.R.id.PK, 6);
        sViewsWithIds.put(com.app.resources.R.id.pu, 7);
        sViewsWithIds.put(com.app.resources.R.id.ou, 8);
        sViewsWithIds.put(com.app.resources.R.id.jI, 9);
        sViewsWithIds.put(com.app.resources.R.id.TK, 10);
        sViewsWithIds.put(com.app.resources.R.id.BF, 11);
        sViewsWithIds.put(com.app.resources.R.id.vD, 12);
        sViewsWithIds.put(com.app.resources.R.id.QK, 13);
        sViewsWithIds.put(com.app.resources.R.id.Ru, 14);
        sViewsWithIds.put(com.app.resources.R.id.iz, 15);
        sViewsWithIds.put(com.app.resources.R.id.UK, 16);
        sViewsWithIds.put(com.app.resources.R.id.jz, 17);
        sViewsWithIds.put(com.app.resources.R.id.RK, 18);
        sViewsWithIds.put(com.app.resources.R.id.LG, 19);
        sViewsWithIds.put(com.app.resources.R.id.pH, 20);
        sViewsWithIds.put(com.app.resources.R.id.oi, 21);
        sViewsWithIds.put(com.app.resources.R.id.VF, 22);
        sViewsWithIds.put(com.app.resources.R.id.cl, 23);
    }

    /**
     * Bit 0x1 is set by onChangeViewModel, bit 0x2 by invalidateAll; -1 keeps every bit set until
     * the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;

    public OrdinaryLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 slots: root at 0, include at 1, and ids 2 to 23, with cl the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private OrdinaryLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included binding, which reaches onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (android.widget.LinearLayout) bindings[21]
                , (OrdinaryViewLayout) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[2]
        );
        // Makes this binding titleBar's container, so rebind requests from titleBar are routed
        // through this binding.
        setContainedBinding(this.titleBar);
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
        // Runs after the flag is cleared so titleBar's pending values reach its views in this same
        // pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while titleBar is, even with its own flag clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 alone, dropping any 0x1 from a child change, since a full invalidate covers
            // it.
            mDirtyFlags = 2;
        }
        // Sets titleBar's own flag before this binding's pass calls executeBindingsOn for it.
        titleBar.invalidateAll();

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
        // Forwards the owner so titleBar observes LiveData with the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, so any other id falls through to
                // false.
                return onChangeViewModel((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ImageTextBinding8 ViewModel, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole included binding
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // true tells the caller a rebind is needed; other field ids return false and leave
                // the flag unchanged.
                return true;
            }
        }
        return false;
    }
}
