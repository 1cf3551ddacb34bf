/*
 * Binds a layout whose root RelativeLayout holds a title-bar include, a content text and two
 * TextShape views, and hands them to TextShapeBinding6. mapBindings fills five slots from the
 * static tables. The constructor registers headerBar as a child binding and schedules the first
 * pass. No expressions are bound, so each pass only clears mDirtyFlags and runs headerBar's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * headerBar as well.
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

public class TitleTextBinding extends TextShapeBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Five slots: slot 0 is the root, slot 1 is the header include, and slots 2 to 4 are the
        // three views below. The count must match the 5 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include view_act_title2 inside the root is stored at slot 1.
        includes.setIncludes(
                0, new String[]{"view_act_title2"},
                new int[]{1}, new int[]{ResourceIds.Colors.view_act_title2});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.Ids2.contentText, 2);
        viewsWithIds.put(ResourceIds.Ids2.leftTextShape, 3);
        viewsWithIds.put(ResourceIds.Ids2.rightTextShape, 4);
    }
    // bit 0: included header binding changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: rightTextShape at 4, then leftTextShape at 3, then
        // contentText at 2, following the superclass parameter order. Swapping them would hand the
        // wrong view to each field. The 1 is the observed field for headerBar.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
            , (shape.meng.com.shape.TextShape) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links headerBar as a child so its rebind requests go through this binding.
        this.setContainedBinding(this.headerBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags move from -1 to 0x2, and the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // headerBar is invalidated too, so one pass refreshes both.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside headerBar still counts as pending here.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // headerBar follows the same lifecycle owner.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zensavik.jsk.databinding.ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zensavik.jsk.databinding.ImageGridBinding2 Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0, the whole-object change, sets bit 0. Other ids of
                        // headerBar leave the flags untouched and return false.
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
        // Runs headerBar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(headerBar);
    }
}
