/*
 * Binds a list page whose only bound content is an included common navigation bar binding in slot
 * 1; the other nine slots are plain views passed to the superclass. This binding owns the child:
 * it invalidates the child with itself, counts the child's pending work as its own, shares its
 * lifecycle owner and runs the child inside its own pass. A full change notification from the
 * child sets bit 0x1. executeBindings binds nothing else.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public class OrdinaryListBinding6 extends RecyclerShapeBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 10 slots: the root at 0, the included bar at 1, and the id views at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout included under slot 0 is stored in slot 1 as an ImageTextBinding8.
        sIncludes.setIncludes(0
                , new String[]{"common_navigation_bar_white_bg"}
                , new int[]{1}
                , new int[]{ResourceIds.Colors.layoutCommonNavigationBarWhiteBg});
        // Ids map to slots 2 to 9; slots 0 and 1 are found through inflation tags and the include
        // table.
        sViewsWithIds.put(ResourceIds.Ids2.resIdBO, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resIdVF, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCO, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWo, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdKf, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdKC, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resIdLC, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCl, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrdinaryListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must match the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrdinaryListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included bar at local id 0; views follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 1
                , (ImageTextBinding8) bindings[1]
                , (LinearLayout) bindings[6]
                , (OrdinaryViewLayout) bindings[9]
                , (RecyclerView) bindings[5]
                , (TextShape) bindings[7]
                , (TextShape) bindings[8]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        // Links the child to this binding so the child's rebind requests are routed here.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks invalidate-all; 0x1 marks a change of the included bar.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one pass refreshes both.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also makes this binding report pending.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this binding.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0, the included bar, is handled; every other id yields false.
                return onChangeCommonBar((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBar(ImageTextBinding8 CommonBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties notification and sets 0x1; specific property changes
            // of the bar are ignored.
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
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings as part of this pass, after the mask has been
        // reset.
        ViewDataBinding.executeBindingsOn(headerView);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
