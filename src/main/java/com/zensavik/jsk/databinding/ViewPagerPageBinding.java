/*
 * Binds a RelativeLayout root that includes common_navigation_bar_white_bg plus twelve id-matched
 * views and hands them to SearchPanelBinding. Among those views are an edit field, a
 * RecyclerViewLayoutV2, a RecyclerViewInVP2, a ShadowLayout and a RelativeLayoutShape. mapBindings
 * fills fourteen slots, which the private constructor casts in the superclass parameter order. The
 * included ImageTextBinding8 is titleBar, the only observed field and contained binding. This
 * binding sets no view values itself, so its dirty flags only decide when titleBar's pending
 * bindings are run.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.RecyclerViewInVP2;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.RelativeLayoutShape;

public class ViewPagerPageBinding extends SearchPanelBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;


    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Fourteen slots: the root at 0, the included title bar at 1, and the ids below at 2 to
        // 13.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] { "common_navigation_bar_white_bg" },
                new int[] { 1 }, new int[] { R.layout.common_navigation_bar_white_bg });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.panelView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rl_no_more_view, 6);
        sViewsWithIds.put(R.id.panel_close, 7);
        sViewsWithIds.put(R.id.recyclerView_his, 8);
        sViewsWithIds.put(R.id.layout_headView, 9);
        sViewsWithIds.put(R.id.rl_head, 10);
        sViewsWithIds.put(R.id.btn_del, 11);
        sViewsWithIds.put(R.id.tv_his_result, 12);
        // The highest slot is 13, one below the size of 14 given to IncludedLayouts and
        // mapBindings.
        sViewsWithIds.put(R.id.rl_cancel, 13);
    }

    public ViewPagerPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPagerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows SearchPanelBinding's parameters: layout_top from slot 3 comes first, the
        // title bar from slot 1 second, and the two plain Views from slots 2 and 4 last. Each cast
        // must match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (JskCommonEditTextShape) bindings[3]
                , (ImageTextBinding8) bindings[1]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (ShadowLayout) bindings[10]
                , (RelativeLayoutShape) bindings[11]
                , (RecyclerViewInVP2) bindings[8]
                , (RecyclerViewLayoutV2) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[13]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        // Every bit stays set until invalidateAll below resets the flags to 0x2.
        this.mDirtyFlags = -1L;
        // Requires titleBar, which super assigns.
        setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, 0x1 or 0x2, means this binding still owes a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so titleBar also rebinds its own views.
        this.titleBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleBar, is watched; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ImageTextBinding8 Observable, int fieldId) {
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
        // Runs titleBar's bindings inside this pass, once the flags are cleared.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
