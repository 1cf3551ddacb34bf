/*
 * Binds a layout whose RelativeLayout root holds an included title layout and five id-tagged views
 * to the fields declared by GradualTextBinding2. The two static tables drive mapBindings, which
 * fills a seven-slot array that the private constructor casts and hands to the superclass before
 * marking everything dirty. The only observed local field is the included binding. A whole-object
 * change on it sets bit 0 of dirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the include as well, since this layout has no binding
 * expressions of its own.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.view.GradualChangeTextShape;

/**
 * Binds a root with an included title layout plus five id-mapped views. The include is held in
 * includeImage as an ImageGridBinding2.
 */
public class ActTitleBinding extends com.zensavik.jsk.databinding.GradualTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the include at 1 and the id-mapped views at 2 to 6; this
        // must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives inside the view in slot 0, and its binding object is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"view_act_title2"}, new int[]{1}, new int[]{com.app.resources.R.layout.view_act_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.iv_back, 2);
        sViewsWithIds.put(com.app.resources.R.id.tv_bottom_time, 3);
        sViewsWithIds.put(com.app.resources.R.id.tv_share, 4);
        sViewsWithIds.put(com.app.resources.R.id.tv_right, 5);
        sViewsWithIds.put(com.app.resources.R.id.tv_title, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: included title changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public ActTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, resolving ids and the include into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving observed field 0 for the include. Arguments
        // follow the superclass order, not slot order: tv_right, put at slot 5, is passed third as
        // a GradualChangeTextShape.
        super(bindingComponent, root, 1
                , (ImageGridBinding2) bindings[1]
                , (ImageView) bindings[2]
                , (GradualChangeTextShape) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (GradualChangeTextShape) bindings[6]
        );
        // Makes the include a child of this binding, so it is treated as part of this binding's
        // tree.
        this.setContainedBinding(includeImage);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that mapBindings has read it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The field initializer set -1; this replaces it with bit 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0 and returns true; any other id leaves the flags as they are and
     * returns false, so no rebind follows.
     */
    private boolean onIncludeChanged(ImageGridBinding2 includeImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded by hand so the include observes with the same owner as its parent.
        this.includeImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting inside the include counts as pending here too, even when this
        // binding's own flags are 0.
        if (this.includeImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, which drops bit 0; the full rebind covers it.
            dirtyFlags = 0x2L;
        }
        // Invalidates the include first, so the next pass reruns its bindings as well.
        this.includeImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((ImageGridBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the include runs means that a change arriving during that run marks
            // the flags again instead of being lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeImage);
    }
}
