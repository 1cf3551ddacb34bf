/*
 * Binds a LinearLayout root that includes view_act_title, plus three EditTexts, four TextViews and
 * a LinearLayout, and hands them to EditFormBinding5. The included layout's ListItemHeaderBinding
 * becomes contentPanel. It is registered as contained, receives the lifecycle owner, is
 * invalidated along with this binding, and has its pending bindings run from executeBindings. Its
 * change callbacks arrive through onFieldChange as local field 0 and set dirty bit 0x1, while a
 * full invalidation uses bit 0x2.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class TitleEditFormBinding extends EditFormBinding5 {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;


    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Ten slots: the root at 0, the included header at 1, and the eight id-matched views at 2
        // to 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "view_act_title" },
                new int[] { 1 }, new int[] { R.layout.view_act_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_carNumber, 2);
        sViewsWithIds.put(R.id.edit_issuingAuthority, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.fleetInfo, 5);
        sViewsWithIds.put(R.id.edit_QRY, 6);
        sViewsWithIds.put(R.id.ll_lxfs, 7);
        sViewsWithIds.put(R.id.edit_lxdh, 8);
        sViewsWithIds.put(R.id.tv_xnswz, 9);
    }

    public TitleEditFormBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TitleEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow EditFormBinding5's parameter order: edit_issuingAuthority from slot 3 comes
        // first, then edit_lxdh from slot 8 and edit_QRY from slot 6.
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (ListItemHeaderBinding) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor lowers the flags
        // to 0x2.
        this.mDirtyFlags = -1L;
        // Needs contentPanel from super, so it stays below that call.
        setContainedBinding(this.contentPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with its own pending work keeps this binding pending even when its own flags
        // are 0.
        if (this.contentPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes the next executeBindingsOn rebind its views, not
        // just clear flags here.
        this.contentPanel.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ListItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ListItemHeaderBinding Observable, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Header work runs after the flags are zeroed, so any header change raised meanwhile
        // leaves bit 0x1 set.
        ViewDataBinding.executeBindingsOn(this.contentPanel);
    }
}
