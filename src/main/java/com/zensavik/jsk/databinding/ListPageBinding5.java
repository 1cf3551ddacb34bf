/*
 * Connects one inflated list-page layout to its typed view fields and runs an empty binding cycle
 * for it. The public constructor has mapBindings walk the root view tree into a 22-slot array,
 * using sViewsWithIds to place each view by id. The private constructor casts those slots and
 * passes them to the superclass. mDirtyFlags tracks whether a rebind is pending. invalidateAll
 * sets it and calls requestRebind, and executeBindings clears it, because the layout declares no
 * variables or expressions.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class ListPageBinding5 extends ScrollableListBinding{
    
    /**
     * Null because the layout has no included sub-layouts, so mapBindings receives no table of
     * included bindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at -1L, so every bit is set and hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Reads and writes happen under the instance lock because
     * requestRebind can run executeBindings later on the UI thread.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;
    
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 21 are used and
        // slot 0 is the root, which is why the constructor asks mapBindings for 22 slots, one more
        // than the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.tvHeaderTitle, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.recyclerLayout, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.scrollContent, 7);
        sViewsWithIds.put(R.id.llSectionOne, 8);
        sViewsWithIds.put(R.id.rvSectionOne, 9);
        sViewsWithIds.put(R.id.llSectionTwo, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.rvSectionTwo, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.ivSectionThree, 14);
        sViewsWithIds.put(R.id.llSectionFour, 15);
        sViewsWithIds.put(R.id.ivSectionFour, 16);
        sViewsWithIds.put(R.id.rvSectionFour, 17);
        sViewsWithIds.put(R.id.llSectionFive, 18);
        sViewsWithIds.put(R.id.ivSectionFive, 19);
        sViewsWithIds.put(R.id.tvSectionFive, 20);
        sViewsWithIds.put(R.id.rvSectionFive, 21);
    }
    
    public ListPageBinding5(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }
    private ListPageBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false. Arguments follow the superclass parameter order rather than slot order, so slot
        // 16 (ivSectionFour) comes first. A view whose real type differs from its cast fails here
        // with ClassCastException.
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
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears any tag left on the root view before setRootTag records this binding on it.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every variable id and stores nothing, since the layout has nothing to bind.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
