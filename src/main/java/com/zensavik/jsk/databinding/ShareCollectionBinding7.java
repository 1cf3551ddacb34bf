/*
 * Populates DualRecyclerBinding's fields from a RelativeLayout screen with an included
 * share-and-collection navigation bar, a scroll view, and two recyclers. The top recycler ignores
 * touch scrolling and the content recycler does not scroll. The screen also has a title, three
 * info TextViews, a spacer and a bottom area. The included binding is the single observed field.
 * Its change sets a dirty bit under synchronized(this), and the rebind that follows only clears
 * the bits and runs the included binding. invalidateAll and setLifecycleOwner are forwarded to the
 * child so it stays in step with this binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public class ShareCollectionBinding7 extends DualRecyclerBinding {

    /**
     * Thirteen slots: the root, the include in slot 1, and eleven id-mapped views in slots 2 to
     * 12.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts as all ones so a rebind is pending before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // The include sits in the root, whose slot is 0, and its binding is stored in slot 1 from
        // the named navigation bar layout.
        includes.setIncludes(0, new String[]{"common_share_collection_navigation_bar"}, new int[]{1}, new int[]{R.layout.common_share_collection_navigation_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topSpaceView, 2);
        viewsWithIds.put(R.id.scrollView, 3);
        viewsWithIds.put(R.id.topRecycler, 4);
        viewsWithIds.put(R.id.contentTitleText, 5);
        viewsWithIds.put(R.id.firstInfoText, 6);
        viewsWithIds.put(R.id.secondInfoText, 7);
        viewsWithIds.put(R.id.thirdInfoText, 8);
        viewsWithIds.put(R.id.contentRecycler, 9);
        viewsWithIds.put(R.id.bottomLayout, 10);
        viewsWithIds.put(R.id.bottomText, 11);
        viewsWithIds.put(R.id.ordinaryViewLayout, 12);
    }

    public ShareCollectionBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private ShareCollectionBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. The argument order is DualRecyclerBinding's parameter order.
        // For example, bindings[9], the content recycler, comes before bindings[4], the top
        // recycler. Each cast must match the view type in that slot.
        super(bindingComponent, root, 1
                , (ImageTextBinding) bindings[1]
                , (LinearLayout) bindings[10]
                , (OrdinaryViewLayout) bindings[12]
                , (NoScrollRecyclerView) bindings[9]
                , (NoTouchScrollRecyclerView) bindings[4]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );

        // Connects the child binding to this one. It relies on super having set includedBinding.
        setContainedBinding(this.includedBinding);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's mapping tag, then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // First full invalidation: sets 0x2, invalidates the child and schedules a pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are zero. It is checked outside the lock.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, which discards any pending 0x1 bit.
            dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every variableId and value is accepted and true returned.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included navigation bar. Unknown ids return false and
                // trigger nothing.
                return onChangeModel((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ImageTextBinding IncludedBinding, int fieldId) {
        // Only fieldId 0 counts: it ORs 0x1 into the flags and returns true so a rebind is
        // scheduled. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags reset before the child executes, so changes raised during that pass are kept.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
