/*
 * Connects a RelativeLayout root, an included navigation bar and four views found by id to the
 * superclass fields, and keeps the included binding in step with this one. mapBindings fills six
 * slots: slot 0 is the root, slot 1 the include, and slots 2 to 5 the views listed in
 * sViewsWithIds. The private constructor then casts those slots. A 64-bit dirty mask, locked on
 * this, records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding first and then the include.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public class NavBarRecyclerBinding3 extends AbstractRecyclerBinding {

    /**
     * The capacity of 6 equals the slot count passed to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    static {
        // The include placed under view 0 and tagged common_navigation_bar_white_bg goes to slot 1
        // and is inflated from that layout.
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_list_header, 2);
        sViewsWithIds.put(R.id.tv_list_title, 3);
        sViewsWithIds.put(R.id.layout_list_content, 4);
        sViewsWithIds.put(R.id.rv_list_layout, 5);
    }

    public NavBarRecyclerBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slots must be mapped before the private constructor can cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NavBarRecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the navigation bar, which onFieldChange handles as
        // local field 0. Slots are passed in superclass parameter order, not slot order: 1, 4, 2,
        // 5, 3.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RecyclerViewLayoutV2) bindings[5]
            , (TextView) bindings[3]
            );
        // Makes this binding the container of the include, so a rebind the include requests is
        // routed through this one.
        this.setContainedBinding(this.headerBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the view tag that identified slot 0 during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 already means rebind everything, so a pending 0x1
                // need not survive.
                mDirtyFlags = 0x2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing; true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonNavBar((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonNavBar(ImageTextBinding8 CommonNavBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change. Any other id leaves the flags
            // alone and returns false.
            case 0: {
                synchronized(this) {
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
            // Flags are cleared before delegating, so a change that arrives while the include
            // executes sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the only work is running the include's
        // pending bindings.
        executeBindingsOn(this.headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included navigation bar
        flag 1 (0x2L): null
    flag mapping end*/
}
