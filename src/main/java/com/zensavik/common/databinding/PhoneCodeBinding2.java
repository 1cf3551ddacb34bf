/*
 * Concrete binding for the phone-code layout. It finds five views by id, passes them to
 * PhoneCodeBinding, and keeps the RelativeLayout root. The public constructor runs mapBindings
 * once over the tree, and the private constructor casts the resulting slots. The binding holds no
 * variables and observes no fields, so its only state is a dirty flag: invalidateAll raises it,
 * executeBindings lowers it, and hasPendingBindings reports it.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhoneCodeBinding2 extends PhoneCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the five ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivSecond, 1);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.ivPhoneFirst, 2);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvPhoneFirst, 3);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.phoneCode, 4);
        sViewsWithIds.put(com.zensavik.common.ResourceIds.Id.tvPhoneSecond, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public PhoneCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's, not the slots': slot 2 (ivPhoneFirst), slot 1 (ivSecond),
        // slot 4 (phoneCode, cast to PhoneCode), then slots 3 and 5 (tvPhoneFirst, tvPhoneSecond).
        // A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zensavik.common.view.PhoneCode) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Guarded by the same lock used when the flag is written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only zero versus nonzero is tested, so 1 is enough to mark a rebind pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind simply clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
