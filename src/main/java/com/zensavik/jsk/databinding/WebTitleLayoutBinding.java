/*
 * Binds a web page layout made of a view_act_title2 include, a WebView and a ProgressBar, passed
 * to WebViewProgressBinding. Its root is a LinearLayout. One mapBindings walk fills four slots.
 * imageGrid, the contained include, gets the lifecycle owner, invalidations and each binding pass,
 * while mDirtyFlags only marks that a pass is due.
 */
package com.zensavik.jsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

public class WebTitleLayoutBinding extends WebViewProgressBinding  {

    /**
     * Four slots in total, and the include's parent is slot 0.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The view_act_title2 include fills slot 1, cast to ImageGridBinding2.
        INCLUDES.setIncludes(0, new String[] {"view_act_title2"},
                new int[] {1},
                new int[] {com.app.resources.R.layout.view_act_title2});
        // llWebTitle in slot 2 is cast to WebView, and progressWebLoad in slot 3 is cast to
        // ProgressBar. The highest slot plus one gives the 4 passed to mapBindings.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.app.resources.R.id.llWebTitle, 2);
        VIEW_IDS.put(com.app.resources.R.id.progressWebLoad, 3);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    // 待执行绑定的脏标记：0x1 引入的子布局有变化，0x2 全部失效
    private long mDirtyFlags = -1L;

    public WebTitleLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The Object[4] from mapBindings goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows this binding's owner.
        imageGrid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // True when the flags are non-zero; otherwise imageGrid's pending state decides.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageGrid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 over any 0x1, invalidates imageGrid, then asks for a single rebind.
            mDirtyFlags = 0x2L;
        }
        imageGrid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, matching the count of 1 passed to super.
        switch (localFieldId) {
            case 0: {
                // The cast must match the ImageGridBinding2 stored in slot 1.
                return onChangeViewModel((ImageGridBinding2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ImageGridBinding2 ViewModel, int fieldId) {
        // fieldId 0 turns 0 into 0x1. Any other id returns false.
        switch (fieldId) {
            // 0 表示所有属性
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
            // The flags are reset before imageGrid runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imageGrid);
    }

    private WebTitleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super order is include, slot 3, slot 2. A view of another type at a slot throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (ImageGridBinding2) bindings[1]
                , (ProgressBar) bindings[3]
                , (WebView) bindings[2]
        );
        setContainedBinding(imageGrid);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the LinearLayout root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after super sets imageGrid. It queues the first binding pass.
        invalidateAll();
    }
}
