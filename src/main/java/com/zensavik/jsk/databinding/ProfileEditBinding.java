/*
 * Binds a layout made of a RelativeLayout root, an included layout bound as the
 * ImageRelativeBinding titleBar, and thirty-two id-mapped views passed to the parent constructor.
 * It has no variables, and its only observed field is the include, registered as local field 0
 * through the count of 1 given to the parent. A change on that include sets bit 1 of mDirtyFlags
 * through onFieldChange and onIncludeChanged, while invalidateAll sets bit 2 and forwards to
 * titleBar. executeBindings clears the flags and then runs the include's pending bindings, and
 * hasPendingBindings and setLifecycleOwner likewise consult or forward to titleBar.
 */
package com.zensavik.jsk.databinding;

import com.app.resources.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class ProfileEditBinding extends ProfileFormBinding2 {



    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;




    static {
        // 34 must match the size passed to mapBindings: the root, one include and thirty-one
        // mapped ids. A new view id needs both raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Layout index 0, the root, holds one include of navigation_bar_bg_white_view, stored in
        // slot 1 with layout resource ResourceIds.Colors.ze.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{ResourceIds.Colors.ze});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.BO, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdL5, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdK5, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdPJ, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdMt, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdSp, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdIi, 8);
        sViewsWithIds.put(ResourceIds.Ids2.VM, 9);
        sViewsWithIds.put(ResourceIds.Ids2.WM, 10);
        sViewsWithIds.put(ResourceIds.Ids2.YL, 11);
        sViewsWithIds.put(ResourceIds.Ids2.w4, 12);
        sViewsWithIds.put(ResourceIds.Ids2.v4, 13);
        sViewsWithIds.put(ResourceIds.Ids2.Eu,14);
        sViewsWithIds.put(ResourceIds.Ids2.Qf, 15);
        sViewsWithIds.put(ResourceIds.Ids2.vG, 16);
        sViewsWithIds.put(ResourceIds.Ids2.G5, 17);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdQ4, 18);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdPf, 19);
        sViewsWithIds.put(ResourceIds.Ids2.DD, 20);
        sViewsWithIds.put(ResourceIds.Ids2.resIdMa, 21);
        sViewsWithIds.put(ResourceIds.Ids2.xn, 22);
        sViewsWithIds.put(ResourceIds.Ids2.Ah, 23);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdMI, 24);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdIp, 25);
        sViewsWithIds.put(ResourceIds.Ids2.Gc, 26);
        sViewsWithIds.put(ResourceIds.Ids2.Ch, 27);
        sViewsWithIds.put(ResourceIds.Ids2.t9, 28);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdKy, 29);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdRH, 30);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJH, 31);
        sViewsWithIds.put(ResourceIds.Ids2.cl,32);
		// Keyed by R.id rather than ResourceIds.Ids2, but it lands in slot 33 like any other
		// mapped id.
		sViewsWithIds.put(R.id.filter_panel, 33);
    }

    public ProfileEditBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 dirties the binding: it ORs in bit 1 and returns true so a rebind is
     * requested; any other field id returns false and is ignored.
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
        // Forwarded so the include observes the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate and bit 1 is left for include changes from
            // onIncludeChanged; invalidating titleBar as well makes the next pass rebuild both.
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
                // Local field 0 is the include; the count of 1 passed to the parent means no other
                // local field id is registered.
                return onIncludeChanged((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the include runs, so a change arriving
            // during executeBindingsOn sets new bits and a later pass still sees it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the include; arguments follow the parent's parameter
        // order rather than slot order, for example slot 13 first and slot 33 last.
        super(bindingComponent, root, 1
                , (JskCommonEditTextShape) bindings[13]
                , (JskCommonEditTextShape) bindings[12]
                , (JskCommonEditTextShape)bindings[18]
                , (JskCommonEditTextShape) bindings[3]
                , (JskCommonEditTextShape) bindings[4]
                , (JskCommonEditTextShape)bindings[17]
                , (ImageRelativeBinding) bindings[1]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[21]
                , (LinearLayout) bindings[26]
                , (LinerLayoutShape)bindings[19]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[8]
                , (OrdinaryViewLayout) bindings[32]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[22]
                , (MaxHeightRecyclerView) bindings[25]
                , (NoScrollRecyclerView) bindings[7]
                , (TextShape) bindings[6]
                , (TextView) bindings[14]
                , (TextShape) bindings[29]
                , (TextView) bindings[20]
                , (TextShape) bindings[16]
                , (TextShape) bindings[31]
                , (TextShape) bindings[30]
                ,(TextView) bindings[24]
                ,(TextShape) bindings[5]
                ,(TextShape) bindings[11]
                ,(TextView)bindings[9]
                ,(TextView)bindings[10]
                ,(View) bindings[2]
				, (LinearLayout) bindings[33]
        );
        // Links titleBar to this binding as its container before the first invalidateAll, which
        // also invalidates titleBar.
        setContainedBinding(titleBar);

        // Clears topLayout's view tag before setRootTag tags the root with this binding.
        topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
