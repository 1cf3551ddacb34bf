/*
 * Binds a RelativeLayout detail screen: slot 1 is an included navigation bar bound by
 * ImageRelativeBinding, exposed as toolbar, and slots 2 to 19 hold the scroll view, text rows,
 * list, WebView and bottom views passed to ArticleDetailBinding. The include is both a contained
 * child and observed local field 0, so its field-0 changes set bit 1 of mDirtyFlags and request a
 * rebind through onIncludeChanged. setLifecycleOwner, hasPendingBindings, invalidateAll and
 * executeBindings each handle this binding first and then forward to toolbar. Nothing else is
 * bound, so a bind pass means clearing the flags and running toolbar's own pending bindings.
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
 * 数据绑定实现：根布局为 RelativeLayout，位置 1 为 include 的 navigation_bar_bg_white_view。
 */
public class WebDetailBinding extends ArticleDetailBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: the root, the include at 1 and 18 mapped ids at 2 to 19; the same number is
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include belongs to the view in slot 0, the root.
        sIncludes.setIncludes(0, new String[]{"navigation_bar_bg_white_view"}, new int[]{1}, new int[]{R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay unique and below 20, since mapBindings stores each view at its
        // number.
        sViewsWithIds.put(R.id.view_top_line, 2);
        sViewsWithIds.put(R.id.nsv_web_detail, 3);
        sViewsWithIds.put(R.id.ll_web_detail_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_web_detail_title, 6);
        sViewsWithIds.put(R.id.tv_web_detail_info, 7);
        sViewsWithIds.put(R.id.rl_web_detail_info, 8);
        sViewsWithIds.put(R.id.tv_web_detail_row_first, 9);
        sViewsWithIds.put(R.id.tv_web_detail_row_second, 10);
        sViewsWithIds.put(R.id.tv_web_detail_row_third, 11);
        sViewsWithIds.put(R.id.tv_web_detail_row_fourth, 12);
        sViewsWithIds.put(R.id.tv_web_detail_row_fifth, 13);
        sViewsWithIds.put(R.id.lv_web_detail, 14);
        sViewsWithIds.put(R.id.tv_web_detail_list_title, 15);
        sViewsWithIds.put(R.id.tv_label, 16);
        sViewsWithIds.put(R.id.web_view_detail, 17);
        sViewsWithIds.put(R.id.ll_web_detail_bottom, 18);
        sViewsWithIds.put(R.id.ordinary_view_layout, 19);
    }

    @NonNull
    private final RelativeLayout mRootView;

    /**
     * -1 sets bit 1, bit 2 and every other bit, so the binding counts as pending until the first
     * pass.
     */
    private long mDirtyFlags = -1;

    public WebDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true only for field id 0; the caller treats true as a request to rebind.
     */
    private boolean onIncludeChanged(ImageRelativeBinding component,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Forwarded so observers inside toolbar use the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty toolbar still reports pending, so callers checking this
        // binding also wait on the include.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 2 marks a full rebind; it overwrites bit 1 because the full pass runs the
                // include anyway.
                mDirtyFlags = 2L;
        }
        // Called after the lock is released, so this binding's monitor is not held while the child
        // is invalidated.
        toolbar.invalidateAll();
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
                // Only local field 0 exists, matching the count of 1 given to the superclass.
                return onIncludeChanged((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
            synchronized(this) {
            mDirtyFlags = 0;
        }
        // Comes after the flags are cleared, so a toolbar change during this call marks the
        // binding dirty again.
        executeBindingsOn(toolbar);
    }

    private WebDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the include at slot 1, then the LinearLayout
        // at slot 4, the LinearLayout at slot 18 and the list at slot 14; each cast must stay with
        // its slot.
        super(bindingComponent, root, 1
     , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
                                , (android.widget.LinearLayout) bindings[4]
                                , (android.widget.LinearLayout) bindings[18]
                                , (com.zensavik.common.widgets.NoScrollListview) bindings[14]
                                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[19]
                                , (android.widget.RelativeLayout) bindings[8]
                                , (androidx.core.widget.NestedScrollView) bindings[3]
                                , (android.widget.TextView) bindings[16]
                                , (android.widget.TextView) bindings[13]
                                , (android.widget.TextView) bindings[10]
                                , (android.widget.TextView) bindings[12]
                                , (android.widget.TextView) bindings[9]
                                , (android.widget.TextView) bindings[11]
                                , (android.widget.TextView) bindings[6]
                                , (android.widget.TextView) bindings[15]
                                , (android.widget.TextView) bindings[7]
                                , (me.codeboy.android.aligntextview.CBAlignTextView) bindings[5]
                                , (android.view.View) bindings[2]
                                , (android.webkit.WebView) bindings[17]
                                );
        // Links toolbar as a child before invalidateAll triggers its first rebind.
        setContainedBinding(toolbar);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Ends construction by marking both this binding and toolbar for a full bind pass.
        invalidateAll();
    }


}
