/*
 * Fills ScrollTextBinding2's fields from a RelativeLayout screen. The screen has an included
 * navigation bar, a scroll view holding a title and thirty TextViews, a top spacer, and a bottom
 * area with a text view and an OrdinaryViewLayout. mapBindings finds 38 slots by walking the tree
 * under root, and the constructor casts each slot to its view type. At runtime only the included
 * binding is observed. Its changes set bits in dirtyFlags under synchronized(this), and
 * executeBindings just clears them and executes the included binding. invalidateAll cascades to
 * that child as well.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public class ScrollDetailBinding6 extends ScrollTextBinding2 {

    /**
     * Sized 38 to match mapBindings. The include record puts the root's single include, the
     * white-background navigation bar, into slot 1.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(38);
    /**
     * Id-to-slot map for slots 2 to 37. For the detail texts the slot equals the number in the id
     * name, for example R.id.detailText16 in slot 16 and R.id.detailText34 in slot 34. The bottom
     * views take slots 35 to 37.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit set at first, so the binding counts as pending until the first executeBindings.
     * Later values are combinations of 0x1 and 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"}, new int[]{1}, new int[]{R.layout.common_navigation_bar_white_bg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topSpaceView, 2);
        viewsWithIds.put(R.id.scrollView, 3);
        viewsWithIds.put(R.id.contentTitleText, 4);
        viewsWithIds.put(R.id.detailText5, 5);
        viewsWithIds.put(R.id.detailText6, 6);
        viewsWithIds.put(R.id.detailText7, 7);
        viewsWithIds.put(R.id.detailText8, 8);
        viewsWithIds.put(R.id.detailText9, 9);
        viewsWithIds.put(R.id.detailText10, 10);
        viewsWithIds.put(R.id.detailText11, 11);
        viewsWithIds.put(R.id.detailText12, 12);
        viewsWithIds.put(R.id.detailText13, 13);
        viewsWithIds.put(R.id.detailText14, 14);
        viewsWithIds.put(R.id.detailText15, 15);
        viewsWithIds.put(R.id.detailText16, 16);
        viewsWithIds.put(R.id.detailText17, 17);
        viewsWithIds.put(R.id.detailText18, 18);
        viewsWithIds.put(R.id.detailText19, 19);
        viewsWithIds.put(R.id.detailText20, 20);
        viewsWithIds.put(R.id.detailText21, 21);
        viewsWithIds.put(R.id.detailText22, 22);
        viewsWithIds.put(R.id.detailText23, 23);
        viewsWithIds.put(R.id.detailText24, 24);
        viewsWithIds.put(R.id.detailText25, 25);
        viewsWithIds.put(R.id.detailText26, 26);
        viewsWithIds.put(R.id.detailText27, 27);
        viewsWithIds.put(R.id.detailText28, 28);
        viewsWithIds.put(R.id.detailText29, 29);
        viewsWithIds.put(R.id.detailText30, 30);
        viewsWithIds.put(R.id.detailText31, 31);
        viewsWithIds.put(R.id.detailText32, 32);
        viewsWithIds.put(R.id.detailText33, 33);
        viewsWithIds.put(R.id.detailText34, 34);
        viewsWithIds.put(R.id.bottomLayout, 35);
        viewsWithIds.put(R.id.bottomText, 36);
        viewsWithIds.put(R.id.ordinaryViewLayout, 37);
    }


    public ScrollDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has 38 entries. Slot 0 is the root RelativeLayout, and any id not
        // found in the tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, viewsWithIds));
    }


    private ScrollDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, which is just the included bar. Arguments follow
        // ScrollTextBinding2's parameter order, not slot order. For example, slot 16 is passed
        // first among the TextViews and slot 2, the spacer, last. Moving an argument or changing a
        // slot number shifts views into the wrong fields, or fails a cast.
        super(bindingComponent, root, 1, (ImageTextBinding8) bindings[1]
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

        // Links the included bar to this binding after super has stored it in includedBinding.
        setContainedBinding(this.includedBinding);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag mapBindings used on the root view, then registers this binding as root's
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, invalidates the child and requests a rebind, so the first frame runs
        // executeBindings.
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
            // A nonzero value, including the initial -1, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so this reflects the child's state at call time only.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving 0x2 as the single pending bit.
            dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept: every id and value is ignored and the call returns true.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included bar binding, matching the single field declared in
                // super. Any other id falls through to false.
                return onChangeModel((ImageTextBinding8) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ImageTextBinding8 IncludedBinding, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, which makes the base class request a rebind.
        // Other field ids are ignored.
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
            // Cleared before the child runs, so a change during the child's pass ORs a fresh bit
            // and stays pending.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
