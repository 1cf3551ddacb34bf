/*
 * Binds a RelativeLayout-rooted screen with a header, a scrolling content area and a footer built
 * from shape layouts, plain texts and four gradient texts, and passes every view to the
 * ScrollGradientBinding parent. mapBindings fills a 10-slot array from the id table, and the
 * private constructor casts the slots into the parent's fields. The only state is a dirty-flag
 * word. With no include and no observed fields, a rebind merely clears that word.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GradientTextBinding2 extends ScrollGradientBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot past 0 comes from an id below.
        sIncludes = null;
        // Slot numbers 1 to 9 must agree with the casts in the private constructor; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.headerShapeLayout, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.contentScrollView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.titleText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstGradientText, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondGradientText, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.subtitleText, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.footerShapeLayout, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdGradientText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fourthGradientText, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GradientTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GradientTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never has anything to handle.
        // Argument order is the parent's parameter order; for example, the first shape layout is
        // the footer at slot 7.
        super(bindingComponent, root, 0
            , (shape.meng.com.shape.LinerLayoutShape) bindings[7]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[8]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[4]
            , (com.zensavik.common.view.GradualChangeTextShape) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag mapBindings relied on before setRootTag claims the root for this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here since nothing else ever sets the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

}
