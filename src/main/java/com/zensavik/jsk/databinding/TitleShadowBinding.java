/*
 * Binds a RelativeLayout screen whose slot 1 is an included title bar bound by ImageGridBinding2,
 * exposed as titleBar, plus sixteen id-mapped views passed to ShadowTextShapeBinding. The include
 * is both a contained child and an observed field: setContainedBinding links it, onFieldChange
 * routes local field 0 to onIncludeChanged, and lifecycle owner, pending checks, invalidation and
 * bind passes are each forwarded to titleBar. mDirtyFlags uses bit 1 for include changes and bit 2
 * for full invalidation; executeBindings clears both and then runs titleBar's pending bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * 数据绑定实现：根布局为 RelativeLayout，位置 1 为 include 的 view_act_title2。
 */
public class TitleShadowBinding extends ShadowTextShapeBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 18 equals the mapBindings count: root at slot 0, include at slot 1, mapped ids at 2
        // to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 is the slot of the parent view holding the include, here the root; the include's
        // binding lands in slot 1, inflated from R.layout.view_act_title2.
        sIncludes.setIncludes(0, new String[]{"view_act_title2"}, new int[]{1}, new int[]{R.layout.view_act_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_shadow_content, 2);
        sViewsWithIds.put(R.id.tv_shadow_first, 3);
        sViewsWithIds.put(R.id.tv_shadow_second, 4);
        sViewsWithIds.put(R.id.tv_shadow_third, 5);
        sViewsWithIds.put(R.id.tv_shadow_fourth, 6);
        sViewsWithIds.put(R.id.tv_shadow_fifth, 7);
        sViewsWithIds.put(R.id.tv_shadow_sixth, 8);
        sViewsWithIds.put(R.id.tv_shadow_seventh, 9);
        sViewsWithIds.put(R.id.tv_shadow_eighth, 10);
        sViewsWithIds.put(R.id.view_top_line, 11);
        sViewsWithIds.put(R.id.shadow_layout, 12);
        sViewsWithIds.put(R.id.ll_shadow_bottom, 13);
        sViewsWithIds.put(R.id.tv_pay, 14);
        sViewsWithIds.put(R.id.tv_cancel_order_bottom, 15);
        sViewsWithIds.put(R.id.ts_shadow_bottom_end, 16);
        sViewsWithIds.put(R.id.ordinary_view_layout, 17);
    }

    @NonNull
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1;

    public TitleShadowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Reached only through onFieldChange for local field 0; field id 0 sets bit 1 and asks for a
     * rebind, any other id is ignored.
     */
    private boolean onIncludeChanged(ImageGridBinding2 component,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps any bit already set, such as bit 2 from invalidateAll, so a
                        // pending full rebind is not lost.
                        mDirtyFlags |= 1L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after super, so the include observes with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside this binding's lock; titleBar keeps its own flags.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since a full rebind covers the include bit too.
                mDirtyFlags = 2L;
        }
        // Invalidating the child here means one call on the parent refreshes both bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((ImageGridBinding2) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
            synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bind pass as part of this one, after our flags are cleared.
        executeBindingsOn(titleBar);
    }

    private TitleShadowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the include at id 0; the superclass order puts
        // the ShadowLayout at slot 12 second and the LinearLayout at slot 2 third, so each cast
        // must stay with its slot.
        super(bindingComponent, root, 1
     , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                                , (com.lihang.ShadowLayout) bindings[12]
                                , (android.widget.LinearLayout) bindings[2]
                                , (android.widget.LinearLayout) bindings[13]
                                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[17]
                                , (shape.meng.com.shape.TextShape) bindings[14]
                                , (android.widget.TextView) bindings[5]
                                , (android.widget.TextView) bindings[7]
                                , (android.widget.TextView) bindings[8]
                                , (android.widget.TextView) bindings[3]
                                , (android.widget.TextView) bindings[6]
                                , (android.widget.TextView) bindings[9]
                                , (android.widget.TextView) bindings[15]
                                , (shape.meng.com.shape.TextShape) bindings[16]
                                , (android.widget.TextView) bindings[10]
                                , (android.widget.TextView) bindings[4]
                                , (android.view.View) bindings[11]
                                );
        // Done before invalidateAll so titleBar is linked to this binding when it is first
        // invalidated.
        setContainedBinding(titleBar);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
