/*
 * Binds a LinearLayout root holding fourteen id-matched views, mostly JskCommonEditTextShape and
 * TextShape widgets, and hands them to EditFormBinding4. There is no included layout, no observed
 * field and no contained binding. The dirty flags therefore only record whether a pass is still
 * owed, and executeBindings does nothing but clear them. mapBindings fills fifteen slots, with the
 * root at 0 and the views at 1 to 14.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class ShapeEditTextBinding extends EditFormBinding4  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts, so mapBindings only matches views by
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_carNumber, 1);
        sViewsWithIds.put(R.id.et_issuingAuthority, 2);
        sViewsWithIds.put(R.id.fybz, 3);
        sViewsWithIds.put(R.id.sub_fybz, 4);
        sViewsWithIds.put(R.id.qcty, 5);
        sViewsWithIds.put(R.id.sub_qcty, 6);
        sViewsWithIds.put(R.id.lxfs, 7);
        sViewsWithIds.put(R.id.lxdh, 8);
        sViewsWithIds.put(R.id.sub_mdd2, 9);
        sViewsWithIds.put(R.id.xnswz, 10);
        sViewsWithIds.put(R.id.sub_lxdh, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.et_QRY, 13);
        sViewsWithIds.put(R.id.sub_zml, 14);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ShapeEditTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        // 15 is one slot for the root plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShapeEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches an onFieldChange that always
        // returns false. Casts follow EditFormBinding4's parameter order; for example,
        // et_carNumber in slot 1 is the third view argument.
        super(bindingComponent, root, 0
                , (JskCommonEditTextShape) bindings[8]
                , (JskCommonEditTextShape) bindings[7]
                , (JskCommonEditTextShape) bindings[1]
                , (JskCommonEditTextShape) bindings[2]
                , (JskCommonEditTextShape) bindings[12]
                , (JskCommonEditTextShape) bindings[13]
                , (TextShape) bindings[5]
                , (TextShape) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (TextShape) bindings[11]
                , (TextShape) bindings[4]
                , (TextView) bindings[14]
                , (TextShape) bindings[6]
                , (TextShape) bindings[10]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags decide, since there is no child binding to consult.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no included binding, the invalidate bit is 0x1, not the 0x2 used by the
            // bindings that reserve 0x1 for a header change.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
