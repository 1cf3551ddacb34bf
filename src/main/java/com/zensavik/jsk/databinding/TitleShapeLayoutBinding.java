/*
 * Binds a layout with a view_act_title2 include and three id-mapped views, passing the cast slots
 * to TextShapeBinding9. One mapBindings walk fills five slots, and the private constructor casts
 * them. mDirtyFlags only records that a pass is due. Every pass, invalidation and lifecycle owner
 * goes on to imageGrid, the contained include.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

/**
 * Binding for a layout with an included title and three id-mapped views. The include is typed
 * ImageGridBinding2.
 */
public class TitleShapeLayoutBinding extends TextShapeBinding9   {

    /**
     * Tracking for five slots, with the include parented to slot 0.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The view_act_title2 include fills slot 1, and both the constructor and onFieldChange
        // cast it to ImageGridBinding2.
        INCLUDES.setIncludes(0, new String[] {"view_act_title2"},
                new int[] {1},
                new int[] {com.app.resources.R.layout.view_act_title2});
        // Highest slot 4 plus one gives the 5 used in mapBindings. aboutSloganTv in slot 4 is cast
        // to TextShape and passed before slot 2, so the super argument order is 4, 2, 3, not the
        // slot order.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.app.resources.R.id.bar_about_appNameTv, 2);
        VIEW_IDS.put(com.app.resources.R.id.appNameTv, 3);
        VIEW_IDS.put(com.app.resources.R.id.aboutSloganTv, 4);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    // 待执行绑定的脏标记：0x1 引入的子布局有变化，0x2 全部失效
    private long mDirtyFlags = -1L;

    public TitleShapeLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 0 of the mapped array is the root RelativeLayout and slot 1 is the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // imageGrid gets the same owner so the include observes with this layout's lifecycle.
        imageGrid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; if they are zero, imageGrid's pending state
        // decides.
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
            // 0x2 replaces the flags, imageGrid is invalidated, and one rebind is queued for both.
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
        // Local field 0, the include, is the only case, in line with the count of 1 given to
        // super.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((ImageGridBinding2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ImageGridBinding2 ViewModel, int fieldId) {
        // fieldId 0 ORs in 0x1, so 0x2 becomes 0x3. Other ids return false.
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
            // Cleared before imageGrid binds, so a change during the pass leaves a bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imageGrid);
    }

    private TitleShapeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view at its slot throws ClassCastException.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                , (shape.meng.com.shape.TextShape) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (shape.meng.com.shape.TextShape) bindings[3]
        );
        setContainedBinding(imageGrid);
        this.rootLayout =   (android.widget.RelativeLayout) bindings[0];
        // The tag on the root layout is cleared, and then root is tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, after imageGrid exists. It queues the first binding pass.
        invalidateAll();
    }
}
