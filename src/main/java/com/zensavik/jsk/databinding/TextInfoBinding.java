/*
 * Binds an information panel of header, label, tag and row views built from TextView, TextShape
 * and LinearLayout widgets. mapBindings fills a 15-slot array from the ids in sViewsWithIds, and
 * slot 0 is the root. Unlike the sibling bindings, this class keeps no root field of its own. All
 * slots, including slot 0, go to the superclass, and the tag is cleared through the inherited
 * secondPanel field. mDirtyFlags alone records whether a rebind is pending.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class TextInfoBinding extends MultiPanelLayoutBinding{
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Read and written only inside synchronized blocks. -1L means pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        // Fourteen ids take slots 1 to 14, which with the root at slot 0 gives the size 15 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInfoHeader, 1);
        sViewsWithIds.put(R.id.tvInfoTitle, 2);
        sViewsWithIds.put(R.id.tvInfoSubtitle, 3);
        sViewsWithIds.put(R.id.tvInfoLabel, 4);
        sViewsWithIds.put(R.id.tsInfoTagOne, 5);
        sViewsWithIds.put(R.id.tsInfoTagTwo, 6);
        sViewsWithIds.put(R.id.tsInfoTagThree, 7);
        sViewsWithIds.put(R.id.llInfoRowOne, 8);
        sViewsWithIds.put(R.id.tvInfoRowOneLabel, 9);
        sViewsWithIds.put(R.id.tvInfoRowOneValue, 10);
        sViewsWithIds.put(R.id.tvInfoRowOneExtra, 11);
        sViewsWithIds.put(R.id.llInfoRowTwo, 12);
        sViewsWithIds.put(R.id.tvInfoRowTwoLabel, 13);
        sViewsWithIds.put(R.id.tvInfoRowTwoValue, 14);
    }
    
    public TextInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }
    private TextInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, is passed as the second LinearLayout argument, after slot 1
        // (llInfoHeader). The remaining slots follow the superclass parameter order, for example
        // 10, 13, 5 and 6 before 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextShape) bindings[5]
                , (TextShape) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextShape) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tag through the inherited secondPanel field because this class has no root
        // field of its own. setRootTag then stores this binding on the root view.
        this.secondPanel.setTag(null);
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
            // Writing 1 under the lock ensures that hasPendingBindings on another thread sees the
            // change before requestRebind schedules the pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is accepted and ignored.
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
