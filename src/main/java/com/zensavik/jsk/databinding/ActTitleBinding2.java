/*
 * Binds a layout whose root RelativeLayout holds one included layout and eighteen views tagged by
 * id, and hands each view to the base class as a typed field. The public constructor walks the
 * inflated tree with mapBindings. The private constructor casts each slot, links the include, tags
 * the root and schedules a first bind. One long of dirty bits, guarded by synchronized(this), is
 * shared by invalidateAll, hasPendingBindings, the change callback and executeBindings. This class
 * binds no expressions of its own, so the actual binding work is forwarded to the included
 * binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ActTitleBinding2 extends DetailPageBinding5 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are twenty slots: slot 0 is the root, slot 1 the include, and slots 2 to 19 the
        // views listed below. setIncludes(0, ...) places view_act_title2 under the view in slot 0
        // and puts its binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(0, new String[] {"view_act_title2"}, new int[] {1}, new int[] {R.layout.view_act_title2});
        // Maps each view id to its slot in the bindings array, and mapBindings looks up here the
        // ids it finds in the tree. For example, detail_text_first lands in slot 2, which the
        // private constructor then casts to TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.detail_text_first, 2);
        viewsWithIds.put(R.id.detail_text_second, 3);
        viewsWithIds.put(R.id.detail_text_third, 4);
        viewsWithIds.put(R.id.detail_text_fourth, 5);
        viewsWithIds.put(R.id.detail_text_fifth, 6);
        viewsWithIds.put(R.id.common_label_text, 7);
        viewsWithIds.put(R.id.detail_text_sixth, 8);
        viewsWithIds.put(R.id.detail_text_seventh, 9);
        viewsWithIds.put(R.id.detail_linear_layout_first, 10);
        viewsWithIds.put(R.id.detail_text_eighth, 11);
        viewsWithIds.put(R.id.detail_text_ninth, 12);
        viewsWithIds.put(R.id.detail_view, 13);
        viewsWithIds.put(R.id.detail_shadow_layout, 14);
        viewsWithIds.put(R.id.detail_linear_layout_second, 15);
        viewsWithIds.put(R.id.payButton, 16);
        viewsWithIds.put(R.id.cancelOrderText, 17);
        viewsWithIds.put(R.id.detail_text_shape_second, 18);
        viewsWithIds.put(R.id.ordinary_view_layout, 19);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActTitleBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @androidx.annotation.NonNull View root) {
        // The 20 must equal the IncludedLayouts size, which is the highest slot (19) plus one;
        // otherwise an index used in the private constructor would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }
    private ActTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the included binding is local field 0.
        // The casts follow the order of the base constructor's parameters, not slot order, so
        // bindings[4] comes before bindings[2].
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
                , (com.lihang.ShadowLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[19]
                , (shape.meng.com.shape.TextShape) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (shape.meng.com.shape.TextShape) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[13]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout puts on the root; mapBindings has already read it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(includeBody);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last, after includeBody is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 (0x2, full invalidation) instead of OR-ing, which also drops
     * a pending bit 0. It then invalidates the include and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeBody.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or the include has work pending; the lock
     * covers only the read of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the include so observers in both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBody.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zensavik.jsk.databinding.ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observed object changed. That case sets bit 0 and returns true so
     * a rebind follows; any other field id is ignored.
     */
    private boolean onChangeIncludedLayout(com.zensavik.jsk.databinding.ImageGridBinding2 ItemTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the include, so a change that arrives during the pass sets a
     * fresh bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBody);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBody
        flag 1 (0x2L): null
    flag mapping end*/
}
