/*
 * Holds the views of a detail screen whose root RelativeLayout contains an included navigation bar
 * and a scroll area of text views that this class never writes to. Construction walks the inflated
 * tree once with mapBindings, filing each view into a 38-slot array, and passes the typed slots to
 * the parent constructor. mDirtyFlags, guarded by this object's lock, records a full invalidation
 * as 0x2 and a change reported by the bar as 0x1. executeBindings clears both bits and runs the
 * bar's pending bindings, the only rebinding that ever happens.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class DetailInfoBinding2 extends OrderDetailBinding {

    /**
     * Tells mapBindings which slot holds the include, which slot receives its binding, and which
     * layout resource that binding is built from.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index; the highest slot here, 37, is why 38 is passed as the
     * array size.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The slot 0 view, kept so its tag can be cleared after mapping.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The include sits under slot 0 and lands in slot 1, which the constructor casts to
        // ImageTextBinding8.
        sIncludes.setIncludes(
                0,
                new String[] {"common_navigation_bar_white_bg"},
                new int[] {1},
                new int[] {com.app.resources.ResourceIds.Colors.common_navigation_bar_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.topView, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.nestedScrollView, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText4, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText5, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText6, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText7, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText8, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText9, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText10, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText11, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText12, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText13, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText14, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText15, 15);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText16, 16);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText17, 17);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText18, 18);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText19, 19);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText20, 20);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText21, 21);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText22, 22);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText23, 23);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText24, 24);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText25, 25);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText26, 26);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText27, 27);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText28, 28);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText29, 29);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText30, 30);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText31, 31);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText32, 32);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText33, 33);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.detailText34, 34);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.bottomLayout, 35);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.labelText, 36);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.ordinaryViewLayout, 37);
    }

    public DetailInfoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's tree and fills the array before the private constructor
        // runs; that constructor only reads slots and never searches the tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DetailInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included bar. Arguments
        // follow the parent's parameter order, not slot order: the first TextView comes from slot
        // 16, which the id table fills with detailText16. A cast that disagrees with the inflated
        // view's class throws ClassCastException here.
        super(bindingComponent, root, 1
            , (ImageTextBinding8) bindings[1]
            , (LinearLayout) bindings[35]
            , (OrdinaryViewLayout) bindings[37]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[31]
            , (TextView) bindings[13]
            , (TextView) bindings[29]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            , (TextView) bindings[32]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[33]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[30]
            , (View) bindings[2]
            );
        // Links the included bar as a child so its changes reach onFieldChange as local field 0.
        this.setContainedBinding(this.titleBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise this view.
        this.mRootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2 and schedules the first pass, which
        // also refreshes the bar.
        invalidateAll();
    }

    /**
     * Passes the same owner to the included bar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * True if this binding's flags are non-zero or the bar still has work; the bar is asked after
     * the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the bar is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The bar's state is not covered by this object's flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is the included bar; any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids are
     * ignored and return false.
     */
    private boolean onChangeIncludeBinding(ImageTextBinding8 Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work, so a change the bar reports during the pass
            // leaves a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // No local views are bound; the pass only runs the included bar's pending bindings.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
