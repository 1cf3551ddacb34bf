/*
 * A concrete binding for a layout whose root RelativeLayout holds one included view_act_title2
 * layout and eighteen views with ids. The public constructor has mapBindings fill a 20-slot array
 * from the static tables. The private constructor casts those slots for the superclass and
 * schedules the first pass. The binding has no variables, so its dirty flags only record a change
 * in the included binding or a pending full rebind. Each pass clears them and runs the included
 * binding's work, and the lifecycle owner, invalidation and pending checks are passed on to that
 * binding so both stay in step.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.lihang.ShadowLayout;

public class MainContentBinding extends FormLayoutBinding
{
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    // bit 0: the included title changed, bit 1: a full rebind is pending
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root view and its single include fills slot 1, which leaves slots 2 to 19
        // for the id table. That makes 20 slots, the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"view_act_title2"}, new int[]{1},
                new int[]{com.app.resources.R.layout.view_act_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.tv_header, 2);
        sViewsWithIds.put(com.app.resources.R.id.tv_header_hint, 3);
        sViewsWithIds.put(com.app.resources.R.id.ll_tab_bar, 4);
        sViewsWithIds.put(com.app.resources.R.id.iv_tab_start, 5);
        sViewsWithIds.put(com.app.resources.R.id.tv_tab_title, 6);
        sViewsWithIds.put(com.app.resources.R.id.iv_tab_end, 7);
        sViewsWithIds.put(com.app.resources.R.id.ll_option_left, 8);
        sViewsWithIds.put(com.app.resources.R.id.iv_option_left, 9);
        sViewsWithIds.put(com.app.resources.R.id.ll_option_middle, 10);
        sViewsWithIds.put(com.app.resources.R.id.iv_option_middle, 11);
        sViewsWithIds.put(com.app.resources.R.id.ll_option_right, 12);
        sViewsWithIds.put(com.app.resources.R.id.tv_option_right, 13);
        sViewsWithIds.put(com.app.resources.R.id.tv_option_right_hint, 14);
        sViewsWithIds.put(com.app.resources.R.id.tv_summary, 15);
        sViewsWithIds.put(com.app.resources.R.id.et_input, 16);
        sViewsWithIds.put(com.app.resources.R.id.sl_input_box, 17);
        sViewsWithIds.put(com.app.resources.R.id.tv_footer, 18);
        sViewsWithIds.put(com.app.resources.R.id.ovl_content, 19);
    }

    /**
     * mapBindings walks root once and places each view at the index the static tables give it. The
     * private constructor then reads the views back by those indexes.
     */
    public MainContentBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, MainContentBinding.sIncludes, MainContentBinding.sViewsWithIds)); }

     
    private MainContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must match the static tables: et_input is stored at 16 and cast to
        // JskCommonEditTextShape, and the include at 1 is cast to ImageGridBinding2. The 1 is the
        // local field count, the single field that onFieldChange handles as id 0.
        super(bindingComponent, root, 1, (JskCommonEditTextShape) bindings[16], (ImageGridBinding2) bindings[1], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[8], (ShadowLayout) bindings[17], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (OrdinaryViewLayout) bindings[19], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[18]);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        this.setContainedBinding(this.includedBinding);
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to root so the library can later look the binding up from the
        // view.
        this.setRootTag(root);
        // Marks everything dirty and schedules a pass, so the views get bound once before any
        // change is reported.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included binding would keep its own owner, and any LiveData it observes
        // would not follow the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked. The included binding is asked after
        // the lock is released, so this lock is never held while that binding checks itself.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Validates every binding or included binding instance to be non dirty.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

     
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 1 alone already means a full rebind and
            // any single change bit is covered by it.
            this.mDirtyFlags = 2L;
        }
        // The included binding is marked before requestRebind, so the pass that gets scheduled
        // finds both sides dirty.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

     
    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {

        // Accepts any variable id and keeps no value. executeBindings reads no variable.
        return true;
    }

    private boolean onChangeIncludedTitle(final ImageGridBinding2 includedTitle, final int fieldId) {
        // 0 is the id that stands for any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // OR leaves a pending full-rebind bit in place when a change in the included
                // binding arrives.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Id 0 is the only local field, matching the count of 1 given to the superclass. Every
        // other id is reported as no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeIncludedTitle((ImageGridBinding2) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included binding runs, so a change reported during
            // that run sets a bit again instead of being wiped.
            this.mDirtyFlags = 0L;
        }
        // This layout binds no values of its own, so a pass consists only of running the included
        // binding's pending work.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
