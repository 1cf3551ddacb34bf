/*
 * Binds a list page whose only bound content is an included navigation-bar binding held in slot 1.
 * Invalidation, pending checks, the lifecycle owner and rebind passes are all forwarded from this
 * binding to that child. A full change notification from the child sets bit 0x1 of the dirty mask.
 * executeBindings has no expressions of its own: it clears the mask and then runs the child's
 * pending bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public class ListHeaderBinding extends RecyclerPageBinding20 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 8 slots: the root at 0, the included layout at 1, and the id views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layout included directly under slot 0 is stored in slot 1 as a binding object, not
        // as a plain view.
        sIncludes.setIncludes(0
                , new String[]{"navigation_bar_bg_white_view"}
                , new int[]{1}
                , new int[]{ResourceIds.Colors.layoutNavigationBarBgWhiteView});
        sViewsWithIds.put(ResourceIds.Ids2.resIdFh, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdVh, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCH, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdBH, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGu, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWo, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included bar, which onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayoutShape) bindings[3]
                , (RecyclerViewLayout) bindings[7]
                , (TextShape) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Makes this the child's containing binding, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 is left for changes of the included bar.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both are refreshed by the same pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be dirty while this mask is clear, so it is checked after the lock is
        // released.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the included navigation bar; any other id returns false.
            case 0:
                return onChangeNavigationBar((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(ImageRelativeBinding NavigationBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties notification and sets 0x1; any other property change
            // of the bar returns false and schedules nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change raised during the child's pass sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
