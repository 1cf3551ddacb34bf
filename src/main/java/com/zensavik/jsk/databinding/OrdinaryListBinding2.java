/*
 * Binds a list layout whose root is a LinearLayout with five id-tagged children (header, title
 * bar, icon, title text and content area), and passes them to the parent binding as typed views.
 * The class holds no variables. Its only state is a dirty-flag word: invalidateAll sets it to one
 * bit and requests a rebind, and executeBindings clears it without changing any view, so
 * hasPendingBindings is true just between those calls.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;

public class OrdinaryListBinding2 extends OrdinaryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here land in slots 1 to 5 of the mapped array, and the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.listHeader, 1);
        sViewsWithIds.put(com.app.resources.R.id.listTitleBar, 2);
        sViewsWithIds.put(com.app.resources.R.id.listIcon, 3);
        sViewsWithIds.put(com.app.resources.R.id.titleText, 4);
        sViewsWithIds.put(com.app.resources.R.id.listContent, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OrdinaryListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus five ids, so listContent at slot 5 fits in an array of
        // length 6.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrdinaryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, so slot 3 (listIcon, an ImageView) goes
        // first and slot 5 is cast to OrdinaryViewLayout2. A change of view type in the layout
        // makes these casts throw.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (OrdinaryViewLayout2) bindings[5]
                , (RelativeLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass runs even though no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; there is no variable field to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
