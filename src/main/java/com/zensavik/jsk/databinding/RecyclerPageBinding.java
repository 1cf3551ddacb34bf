/*
 * Binds a list page: a RelativeLayout root with an included common navigation bar, a search input,
 * a filter bar of three option layouts with filter buttons, a title card, a recycler layout and an
 * ordinary view layout. All fourteen id-tagged views plus the include go to the superclass as
 * typed fields. Apart from the nested bar no expressions are bound; a dirty mask records pending
 * work, and each rebind clears it and runs the bar's bindings. Lifecycle owner and invalidation
 * are forwarded to the bar.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

public class RecyclerPageBinding extends ListPageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a change reported by the included header; 2 is set by invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRoot;

    static {
        // Sixteen slots in all; the common_navigation_bar_white_bg include sits under the root in
        // slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_page_shape_layout, 2);
        sViewsWithIds.put(R.id.recycler_page_input, 3);
        sViewsWithIds.put(R.id.recycler_page_view, 4);
        sViewsWithIds.put(R.id.recycler_page_bar, 5);
        sViewsWithIds.put(R.id.option_layout_1, 6);
        sViewsWithIds.put(R.id.statusFilterButton, 7);
        sViewsWithIds.put(R.id.option_layout_2, 8);
        sViewsWithIds.put(R.id.regionFilterButton, 9);
        sViewsWithIds.put(R.id.option_layout_3, 10);
        sViewsWithIds.put(R.id.projectNodeFilterButton, 11);
        sViewsWithIds.put(R.id.recycler_page_relative, 12);
        sViewsWithIds.put(R.id.titleCardView, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.ordinary_view_layout, 15);
    }

    public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the slot array the private constructor casts: slot 0 the root, slot 1 the
        // header, slots 2 to 15 the keyed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * A whole-object notice (fieldId 0) from the header sets bit 1 and returns true, which makes
     * the base class request a rebind.
     */
    private boolean onChangeIncludeCommonBar(ImageTextBinding8 titleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private RecyclerPageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 counts the header as the single observed local field; casts follow the superclass
        // parameter order, so index and type must stay paired with the layout's slot for each
        // view, e.g. slot 4 is taken as a plain View.
        super(dataBindingComponent, root, 1, (JskCommonEditTextShape) bindings[3], (ImageTextBinding8) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (LinerLayoutShape) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[12], (LinearLayout) bindings[8], (OrdinaryViewLayout) bindings[15], (RecyclerViewLayoutV2) bindings[14], (DrawableCenterTextView) bindings[11], (DrawableCenterTextView) bindings[7], (TextView) bindings[13], (DrawableCenterTextView) bindings[9], (View) bindings[4]);
        mDirtyFlags = -1L;
        setContainedBinding(includedHeader);
        // The root is kept as a private RelativeLayout field here rather than exposed through the
        // superclass.
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the header counts as pending here, since its bindings only run from
        // executeBindings.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, folding any header bit into this full refresh.
            mDirtyFlags = 2;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeCommonBar((ImageTextBinding8) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
