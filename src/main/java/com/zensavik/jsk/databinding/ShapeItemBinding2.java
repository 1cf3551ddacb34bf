/*
 * Binds an item layout whose root is a LinerLayoutShape. It locates eight child views by id: a
 * nested shape container, a NoScrollRecyclerView, two TextShapes and four TextViews, and passes
 * them to ContentListBinding. mapBindings fills a nine-slot array with the root in slot 0, and the
 * private constructor casts slots 1 to 8 to the types the superclass expects. No variables are
 * bound, so the dirty flag only tracks whether a rebind is pending.
 */
package com.zensavik.jsk.databinding;

public class ShapeItemBinding2 extends ContentListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The eight ids fill slots 1 to 8 once each, which is why the count passed to mapBindings
        // is 9.
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstInfoText, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.shapeContainerLayout, 1);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondInfoText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.infoList, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fourthInfoText, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstShapeText, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondShapeText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdInfoText, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final shape.meng.com.shape.LinerLayoutShape rootLayout;
    private long mDirtyFlags;

    public ShapeItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShapeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the container from slot 1
        // comes first, while the info texts arrive as slots 5, 3, 2 and 4 (fourth, second, first,
        // third). Each cast must match the class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (shape.meng.com.shape.LinerLayoutShape) bindings[1]
                , (com.zensavik.common.widgets.NoScrollRecyclerView) bindings[6]
                , (shape.meng.com.shape.TextShape) bindings[7]
                , (shape.meng.com.shape.TextShape) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        mDirtyFlags = -1;
        // The root uses the same shape class as the container in slot 1, but it is a separate view
        // kept only here.
        this.rootLayout = (shape.meng.com.shape.LinerLayoutShape) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing for any id and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never observed, so this always returns false.
        return false;
    }
}
