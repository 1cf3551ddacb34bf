/*
 * Binds a card layout whose root is a RelativeLayout with fourteen id-tagged child views, and
 * hands each child to the parent binding's constructor as a typed reference. The class tracks no
 * variables and no observable fields. The constructor maps the views, tags the root and calls
 * invalidateAll, which sets a single dirty bit and requests a rebind. executeBindings later clears
 * that bit without touching any view, so hasPendingBindings is true only between those two steps.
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

import com.zensavik.common.view.RadiuImageView;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public class DetailCardBinding extends DetailPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the fourteen ids fill slots 1 through 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.cardLayout, 1);
        sViewsWithIds.put(com.app.resources.R.id.cardAvatar, 2);
        sViewsWithIds.put(com.app.resources.R.id.cardNameText, 3);
        sViewsWithIds.put(com.app.resources.R.id.cardInfoText, 4);
        sViewsWithIds.put(com.app.resources.R.id.cardTagLayout, 5);
        sViewsWithIds.put(com.app.resources.R.id.cardTagText, 6);
        sViewsWithIds.put(com.app.resources.R.id.cardLabelText, 7);
        sViewsWithIds.put(com.app.resources.R.id.cardBadgeText, 8);
        sViewsWithIds.put(com.app.resources.R.id.cardDivider, 9);
        sViewsWithIds.put(com.app.resources.R.id.cardFooter, 10);
        sViewsWithIds.put(com.app.resources.R.id.cardFooterText, 11);
        sViewsWithIds.put(com.app.resources.R.id.cardDateText, 12);
        sViewsWithIds.put(com.app.resources.R.id.cardExtraText, 13);
        sViewsWithIds.put(com.app.resources.R.id.cardBottomDivider, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 (every bit set), so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 is the fourteen id slots plus slot 0 for the root; it must exceed the
        // highest slot in sViewsWithIds, which is 14 for cardBottomDivider.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: cardAvatar sits in slot
        // 2 yet goes first as a RadiuImageView. Each cast must match the view type in the layout,
        // or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (RadiuImageView) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (RelativeLayoutShape) bindings[1]
                , (TextShape) bindings[8]
                , (TextShape) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextShape) bindings[6]
                , (View) bindings[9]
                , (View) bindings[14]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that identified the root during mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check made from another thread sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
