/*
 * Builds the binding for a page with a navigation-bar header include, a spacer view, a recycler
 * layout and a bottom LinearLayout with text, and passes them to RecyclerPageBinding10. After
 * mapBindings places the views in six slots, the constructor links header as the only child
 * binding and schedules a first pass with invalidateAll. Nothing of this binding's own is bound,
 * so each pass just clears mDirtyFlags and runs header's bindings. Pending checks, invalidation
 * and the lifecycle owner all reach header as well.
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

public class RecyclerListBinding8 extends RecyclerPageBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 is the header, and slots 2 to 5 are the views
        // below. This count and the 6 passed to mapBindings must agree.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
                0, new String[]{"common_navigation_bar_white_bg"},
                new int[]{1}, new int[]{ResourceIds.Colors.common_navigation_bar_white_bg});
        // The spacer, recycler, bottom layout and bottom text take slots 2 to 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.Ids2.spaceView, 2);
        viewsWithIds.put(ResourceIds.Ids2.recyclerLayout, 3);
        viewsWithIds.put(ResourceIds.Ids2.bottomLayout, 4);
        viewsWithIds.put(ResourceIds.Ids2.bottomText, 5);
    }
    // bit 0: included header binding changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public RecyclerListBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private RecyclerListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, bottomLayout was put at slot 4 and
        // is passed second, as a LinearLayout. The 1 reserves one observed field for header.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Registers header as a child, so rebind requests from header are routed up through this
        // binding.
        this.setContainedBinding(this.header);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start at -1 and become 0x2 here, which schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. Bit 0 is dropped because that pass covers it.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work that is pending only inside header, such as right after
        // header.invalidateAll.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to header.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header. Any other field id is not observed and returns false.
                return onChangeIncluded((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zensavik.jsk.databinding.ImageTextBinding8 Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only the whole-object change id 0 sets bit 0. Any other field id of
                        // header leaves the flags unchanged and returns false.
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
        // Clears the flags first, then runs header's pending bindings.
        executeBindingsOn(header);
    }
}
