/*
 * Binds a layout whose root RelativeLayout holds one included navigation bar and 23 id-addressed
 * views, and passes them to DetailListBinding. sIncludes makes mapBindings place the included
 * ImageRelativeBinding in slot 1. sViewsWithIds puts linear layouts, a RecyclerViewLayoutV2 and
 * several text widgets in slots 2 to 24. The included binding kept in innerBinding is invalidated,
 * checked, given the lifecycle owner and executed along with this one. mDirtyFlags uses 0x2 for a
 * full rebind and 0x1 for a change the navigation bar reports.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public class WhiteNavBarRecyclerBinding extends DetailListBinding
 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 25 like the mapBindings array. The one include sits inside the root (slot 0),
        // receives slot 1, and is identified by layout resLayoutZe.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{ResourceIds.Layouts.resLayoutZe});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Ids2.resIdGe, 2);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdTh, 3);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGK, 4);
        sViewsWithIds.put(ResourceIds.Ids2.resIdKK, 5);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGu, 6);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWL, 7);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGL, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJg, 9);
        sViewsWithIds.put(ResourceIds.Ids2.resIdRh, 10);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdJH, 11);
        sViewsWithIds.put(ResourceIds.Ids2.resIdGh, 12);
        sViewsWithIds.put(ResourceIds.Ids2.resIdNJ, 13);
        sViewsWithIds.put(ResourceIds.Ids2.resIdIf2, 14);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJC, 15);
        sViewsWithIds.put(ResourceIds.Ids2.resIdOh, 16);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXH, 17);
        sViewsWithIds.put(ResourceIds.Ids2.resIdUi, 18);
        sViewsWithIds.put(ResourceIds.Ids2.resIdFL, 19);
        sViewsWithIds.put(ResourceIds.Ids2.resourceIdLH, 20);
        sViewsWithIds.put(ResourceIds.Ids2.resIdWo, 21);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCg, 22);
        sViewsWithIds.put(ResourceIds.Ids2.resIdJK, 23);
        sViewsWithIds.put(ResourceIds.Ids2.resIdLf, 24);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    public WhiteNavBarRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 slots: the root at 0, the include at 1, and the ids at 2 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private WhiteNavBarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order, so the
        // RecyclerViewLayoutV2 is slot 21 (resIdWo) and the last TextView is slot 19 (resIdFL). A
        // renumbered map entry needs its cast moved too. The 1 is the count of observed local
        // fields.
        super(bindingComponent, root, 1
            , (ImageRelativeBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[18]
            , (RecyclerViewLayoutV2) bindings[21]
            , (TextShape) bindings[6]
            , (DrawableCenterTextView) bindings[15]
            , (DrawableCenterTextView) bindings[17]
            , (DrawableCenterTextView) bindings[11]
            , (TextShape) bindings[20]
            , (DrawableCenterTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (TextShape) bindings[23]
            , (TextShape) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
        );
        // Makes the navigation bar contained by this binding, so its rebind requests go through
        // this one.
        this.setContainedBinding(this.innerBinding);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and invalidates the navigation bar, so both
        // have a rebind pending from construction on.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with just the full-rebind bit, then invalidates the
                // navigation bar before scheduling one rebind.
                mDirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the navigation bar has changes not yet
        // executed.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the navigation bar's lifecycle owner the same as this binding's.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 goes to the navigation-bar handler; any other id returns false
                // without touching the flags.
                return onChangeNavigationBar((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(ImageRelativeBinding NavigationBar, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1). For example, flags of 0 become 0x1, and
        // hasPendingBindings turns true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then the navigation bar's bindings execute in
        // the same pass.
        ViewDataBinding.executeBindingsOn(innerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavigationBar
        flag 1 (0x2L): null
    flag mapping end*/
}
