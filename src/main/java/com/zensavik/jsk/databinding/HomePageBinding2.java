/*
 * Turns an inflated home page view tree into typed view references for the superclass and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the tree and fill a
 * 45-slot array using the id-to-slot table. The private constructor casts each slot and passes it
 * up, keeping slot 0 as its own root layout. invalidateAll marks the binding dirty and asks for a
 * rebind, and executeBindings later clears that mark without writing any view value.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.resources.R;

public class HomePageBinding2 extends HomePageBinding {

    /**
     * null tells mapBindings there are no included layouts whose views need slots of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 has no entry here
     * and is read as the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();

    static {
        // Slots run from 1 to 44 with no gaps or repeats, so the array needs 45 entries. Adding a
        // view takes a new slot here, a larger size in the public constructor and a matching
        // argument below.
        viewIdIndices.put(R.id.root_layout, 1);
        viewIdIndices.put(R.id.rv_colum, 2);
        viewIdIndices.put(R.id.llTitleBar, 3);
        viewIdIndices.put(R.id.iv_vip, 4);
        viewIdIndices.put(R.id.rlTab1, 5);
        viewIdIndices.put(R.id.layoutTwo, 6);
        viewIdIndices.put(R.id.layoutId11, 7);
        viewIdIndices.put(R.id.layout_search_tab_two, 8);
        viewIdIndices.put(R.id.layoutId10, 9);
        viewIdIndices.put(R.id.tsTab2, 10);
        viewIdIndices.put(R.id.layout_search_tab_three, 11);
        viewIdIndices.put(R.id.tvTab3, 12);
        viewIdIndices.put(R.id.tsTab3, 13);
        viewIdIndices.put(R.id.layout_search_tab_four, 14);
        viewIdIndices.put(R.id.tvTab4, 15);
        viewIdIndices.put(R.id.layoutId3, 16);
        viewIdIndices.put(R.id.layout_search_bar, 17);
        viewIdIndices.put(R.id.rlTitle, 18);
        viewIdIndices.put(R.id.layoutId7, 19);
        viewIdIndices.put(R.id.nestedScrollView, 20);
        viewIdIndices.put(R.id.loadNestedScrollView, 21);
        viewIdIndices.put(R.id.layout_search_tab_one, 22);
        viewIdIndices.put(R.id.tv_colum_right1, 23);
        viewIdIndices.put(R.id.tvJian1, 24);
        viewIdIndices.put(R.id.tv_subscribe_more, 25);
        viewIdIndices.put(R.id.tv_subscription_manage, 26);
        viewIdIndices.put(R.id.baojia_up, 27);
        viewIdIndices.put(R.id.layout_subscribe_more, 28);
        viewIdIndices.put(R.id.tvNoData, 29);
        viewIdIndices.put(R.id.back_top, 30);
        viewIdIndices.put(R.id.text10, 31);
        viewIdIndices.put(R.id.tv_article_more, 32);
        viewIdIndices.put(R.id.textBgView, 33);
        viewIdIndices.put(R.id.llDrop, 34);
        viewIdIndices.put(R.id.more_drop_up, 35);
        viewIdIndices.put(R.id.more_drop_down, 36);
        viewIdIndices.put(R.id.imgContainer, 37);
        viewIdIndices.put(R.id.ivArrow, 38);
        viewIdIndices.put(R.id.text20, 39);
        viewIdIndices.put(R.id.tvModel1, 40);
        viewIdIndices.put(R.id.layout_search_bar_top, 41);
        viewIdIndices.put(R.id.text30, 42);
        viewIdIndices.put(R.id.tv_limited_offer, 43);
        viewIdIndices.put(R.id.tvDate, 44);
    }

    /**
     * Taken from slot 0 and kept here rather than passed to the superclass.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set and becomes 1 when invalidateAll runs at the end of construction.
     * Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HomePageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 45 is one past the highest slot, 44. A slot whose id is absent from the layout stays
        // null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, includedLayouts, viewIdIndices));
    }

    private HomePageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor. Each cast throws
        // ClassCastException if the view under that id has another type. For example, rv_colum
        // sits in slot 2 and goes in as the NestedScrollView, while nestedScrollView sits in slot
        // 20 and goes in as a RelativeLayoutShape.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[31]
                , (shape.meng.com.shape.LinerLayoutShape) bindings[28]
                , (android.widget.LinearLayout) bindings[34]
                , (shape.meng.com.shape.LinerLayoutShape) bindings[17]
                , (android.widget.LinearLayout) bindings[23]
                , (shape.meng.com.shape.LinerLayoutShape) bindings[41]
                , (android.widget.LinearLayout) bindings[3]
                , (shape.meng.com.shape.RelativeLayoutShape) bindings[20]
                , (com.zensavik.common.view.GradualChangeRelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.zensavik.common.view.VpSwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (com.zensavik.common.view.GradualChangeTextShape) bindings[43]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[42]
                , (shape.meng.com.shape.TextShape) bindings[7]
                , (shape.meng.com.shape.TextShape) bindings[10]
                , (shape.meng.com.shape.TextShape) bindings[13]
                , (shape.meng.com.shape.TextShape) bindings[16]
                , (shape.meng.com.shape.TextShape) bindings[24]
                , (shape.meng.com.shape.TextShape) bindings[37]
                , (shape.meng.com.shape.TextShape) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's plain tag before setRootTag stores this binding against root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, and requestRebind is
        // called after the lock is released.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing the value; executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change as handled, so no rebind comes from here.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Only the flag is reset, so hasPendingBindings turns false until the next
            // invalidateAll; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
