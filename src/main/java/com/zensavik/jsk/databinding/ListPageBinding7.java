/*
 * Builds typed references for a scrollable list page onto ScrollListBinding3: a header with
 * summary text and a view-all button, a RecyclerViewLayout, and a NestedScrollView holding
 * sections with NoScrollRecyclerView and NoScrollSwipeRecyclerView lists plus clear and toggle
 * controls. mapBindings gathers 22 slots, the RelativeLayout root at 0 and the 21 listed ids at 1
 * to 21, and the private constructor casts them into the superclass. No variables exist, so the
 * binding cycle only moves mDirtyFlags between 0x1 and 0.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public class ListPageBinding7 extends ScrollListBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 21 index the array from mapBindings; a new id needs both a slot below the
     * size passed to mapBindings and a matching constructor argument.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.app.resources.R.id.listHeaderLayout, 1);
        sViewsWithIds.put(com.app.resources.R.id.summaryText, 2);
        sViewsWithIds.put(com.app.resources.R.id.listText1, 3);
        sViewsWithIds.put(com.app.resources.R.id.btnViewAll, 4);
        sViewsWithIds.put(com.app.resources.R.id.recyclerLayout, 5);
        sViewsWithIds.put(com.app.resources.R.id.listDivider, 6);
        sViewsWithIds.put(com.app.resources.R.id.listScrollView, 7);
        sViewsWithIds.put(com.app.resources.R.id.listSection1, 8);
        sViewsWithIds.put(com.app.resources.R.id.listRecycler1, 9);
        sViewsWithIds.put(com.app.resources.R.id.listSection2, 10);
        sViewsWithIds.put(com.app.resources.R.id.btnClearSearch, 11);
        sViewsWithIds.put(com.app.resources.R.id.listRecycler2, 12);
        sViewsWithIds.put(com.app.resources.R.id.btnToggleHistory, 13);
        sViewsWithIds.put(com.app.resources.R.id.listIcon2, 14);
        sViewsWithIds.put(com.app.resources.R.id.listSection4, 15);
        sViewsWithIds.put(com.app.resources.R.id.btnClearBrowse, 16);
        sViewsWithIds.put(com.app.resources.R.id.listSwipeRecycler1, 17);
        sViewsWithIds.put(com.app.resources.R.id.listSection5, 18);
        sViewsWithIds.put(com.app.resources.R.id.listIcon4, 19);
        sViewsWithIds.put(com.app.resources.R.id.listText3, 20);
        sViewsWithIds.put(com.app.resources.R.id.listSwipeRecycler2, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;
    /**
     * Initialised to all bits set so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ListPageBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListPageBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameters. The first four arguments are slots 16,
        // 11, 19 and 14, which are the btnClearBrowse, btnClearSearch, listIcon4 and listIcon2
        // image views. The two swipe lists (slots 21 and 17) and the two plain lists (slots 12 and
        // 9) are cast to different classes, so swapping their ids in the layout would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (NoScrollSwipeRecyclerView) bindings[21]
            , (RecyclerViewLayout) bindings[5]
            , (NoScrollSwipeRecyclerView) bindings[17]
            , (NoScrollRecyclerView) bindings[12]
            , (NoScrollRecyclerView) bindings[9]
            , (NestedScrollView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions, so the pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any variableId and discards the value.
        return true;
    }
}
