/*
 * Binds a settings screen whose root RelativeLayout holds a navigation-bar include, a
 * NestedScrollView and several text views around a CustomSwitch, and passes them all to
 * SwitchScrollLayoutBinding. mapBindings fills twelve slots from the two static tables. The
 * constructor then registers includedContent as a child binding and calls invalidateAll. Since no
 * variables are bound, executeBindings only clears mDirtyFlags and runs includedContent's pending
 * bindings. The same child is also reached by invalidation, pending checks and the lifecycle
 * owner, so its state shows up through this binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.ResourceIds;

public class SwitchSettingsBinding2 extends SwitchScrollLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 is the include, and slots 2 to 11 are the ten
        // views below. The count must match the 12 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // navigation_bar_bg_white_view is included under the root at slot 1, and its layout id
        // comes from ResourceIds.Colors.
        includes.setIncludes(
                0, new String[]{"navigation_bar_bg_white_view"},
                new int[]{1}, new int[]{ResourceIds.Colors.navigation_bar_bg_white_view});
        // The scroll view gets slot 2, and the switch and its label get slots 8 and 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.Ids2.scrollView, 2);
        viewsWithIds.put(ResourceIds.Ids2.headerText, 3);
        viewsWithIds.put(ResourceIds.Ids2.summaryText, 4);
        viewsWithIds.put(ResourceIds.Ids2.detailText, 5);
        viewsWithIds.put(ResourceIds.Ids2.primaryTextShape, 6);
        viewsWithIds.put(ResourceIds.Ids2.infoText, 7);
        viewsWithIds.put(ResourceIds.Ids2.settingSwitch, 8);
        viewsWithIds.put(ResourceIds.Ids2.switchLabelText, 9);
        viewsWithIds.put(ResourceIds.Ids2.secondaryTextShape, 10);
        viewsWithIds.put(ResourceIds.Ids2.ordinaryLayout, 11);
    }
    // bit 0: included header binding changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public SwitchSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SwitchSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. ordinaryLayout at slot 11 comes second
        // and settingSwitch at slot 8 comes fourth. Each slot must match the one put in
        // viewsWithIds. The 1 is the single observed field, includedContent.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zensavik.common.view.CustomSwitch) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[6]
            , (shape.meng.com.shape.TextShape) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Makes includedContent a child, so its rebind requests are routed through this binding.
        this.setContainedBinding(this.includedContent);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's mapping tag, then setRootTag stores this binding on the root so it
        // can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags go from -1 to 0x2, and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bit 0, because the full pass handles the
                // child anyway.
                mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks includedContent, since its own pending work would not otherwise show up in this
        // binding's flags.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // includedContent uses the same lifecycle owner as this binding.
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is includedContent. Any other field id returns false.
                return onChangeIncluded((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zensavik.jsk.databinding.ImageRelativeBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: with the flags at 0, a field-0 change from includedContent sets
                        // them to 0x1, and hasPendingBindings returns true until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears this binding's flags, then runs includedContent's pending bindings.
        executeBindingsOn(includedContent);
    }
}
