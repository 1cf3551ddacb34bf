/*
 * Binds a web page screen and exposes its views as fields of WebPageBinding2. The RelativeLayout
 * root holds an included title layout, a WebView, a ProgressBar, a ShadowLayout, a TextView and a
 * plain View. Construction maps eight slots, links the include as includedBinding and schedules a
 * first pass. Each pass clears mDirtyFlags under a lock on this instance and then runs the
 * include's own bindings, since no view here takes a bound value.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Data binding implementation of {@link WebPageBinding2}.
 */
public class WebActivityBindingImpl extends WebPageBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots = root + include + six ids in slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0,
            new String[] {"view_act_title2"},
            new int[] {1},
            new int[] {R.layout.view_act_title2});
        // Sets which slot each id fills. The private constructor reads these same slot numbers, so
        // changing one here means changing its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_webView, 2);
        sViewsWithIds.put(R.id.progressWebView, 3);
        sViewsWithIds.put(R.id.rl_close_web, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.shl_button, 6);
        sViewsWithIds.put(R.id.tv_button, 7);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WebActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so slot 3 is cast to WebView last.
        // Only the include is an observed local field.
        super(bindingComponent, root, 1
            , (ImageGridBinding2) bindings[1]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );

        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, invalidates the include and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Marks bit 0x1 and returns true only when the field id is 0. Other ids leave the flags alone
     * and return false.
     */
    private boolean onChangeIncludedBinding(ImageGridBinding2 binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding(((ImageGridBinding2) object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs immediately rather than being scheduled, so the include is bound within this pass.
        ViewDataBinding.executeBindingsOn(includedBinding);

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include before requestRebind makes the scheduled pass bind it as well.
        includedBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
