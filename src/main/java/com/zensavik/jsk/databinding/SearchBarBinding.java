/*
 * Binds a layout with a RelativeLayout root, an included layout bound as the ImageRelativeBinding
 * titleBar, and fifteen id-mapped views, among them two ClearEditTexts and an EditText. The
 * include is its one observed local field: onFieldChange routes field 0 to onIncludeChanged, which
 * sets bit 1 of mDirtyFlags, while invalidateAll sets bit 2. The lifecycle owner, pending checks,
 * invalidation and execution are each forwarded to titleBar, so the include is bound in step with
 * this binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;
import com.zensavik.jsk.util.wavesidebar.ClearEditText;

import shape.meng.com.shape.TextShape;

public class SearchBarBinding extends SearchFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    static {
        // Seventeen slots: the root at 0, the include at 1 and the mapped ids at 2 to 16, matching
        // the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits under root slot 0 and lands in slot 1, which the constructor casts to
        // ImageRelativeBinding.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{ResourceIds.Colors.ze});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.ug, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdLF, 3);
        sViewsWithIds.put(ResourceIds.Ids2.Vf, 4);
        sViewsWithIds.put(ResourceIds.Ids2.F5, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGn, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdQa, 7);
        sViewsWithIds.put(ResourceIds.Ids2.Fd, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdP4, 9);
        sViewsWithIds.put(ResourceIds.Ids2.Hm, 10);
        sViewsWithIds.put(ResourceIds.Ids2.s9, 11);
        sViewsWithIds.put(ResourceIds.Ids2.Bi, 12);
        sViewsWithIds.put(ResourceIds.Ids2.resIdM6, 13);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdPI, 14);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdPA, 15);
        sViewsWithIds.put(ResourceIds.Ids2.vx, 16);
    }

    public SearchBarBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * A change with fieldId 0 on the include ORs bit 1 into the flags and returns true, which asks
     * for a rebind; other field ids return false.
     */
    private boolean onIncludeChanged(ImageRelativeBinding includeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own observers follow this binding's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock, so pending work in the
        // include alone is enough to report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 from an earlier include change is replaced by the
            // full-invalidate bit before titleBar is invalidated too.
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing happens before the include executes, so an include change raised meanwhile
            // sets bit 1 again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers the include as local field 0; arguments follow the parent's parameter
        // order, for example slot 9 first and slot 14 last.
        super(bindingComponent, root, 1
                , (ClearEditText) bindings[9]
                , (ClearEditText) bindings[5]
                , (EditText) bindings[13]
                , (ImageRelativeBinding) bindings[1]
                , (ImageView) bindings[11]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[6]
                , (TextShape) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
        );
        // Makes this binding the container of titleBar; it runs before the closing invalidateAll,
        // which also invalidates titleBar.
        setContainedBinding(titleBar);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
