/*
 * Binds a 25-slot page whose root includes one title layout, held as toolbar, onto
 * ShadowListBinding. The constructor collects views by slot, passes 24 to the superclass, keeps
 * the root RelativeLayout, and requests a first pass. Dirty bits under this object's lock track
 * pending work. Each pass clears them and runs only the toolbar's bindings, and the toolbar also
 * receives this binding's lifecycle owner and invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShadowPageBinding extends com.zensavik.jsk.databinding.ShadowListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    static {
        // Length 25 must match the slot count in the constructor's mapBindings call.
        includes = new ViewDataBinding.IncludedLayouts(25);
        // The included title layout's binding goes in slot 1 and is cast to ImageGridBinding2
        // below.
        includes.setIncludes(0, 
            new String[] {"view_act_title2"}, 
            new int[] {1}, 
            new int[] {com.app.resources.R.layout.view_act_title2});
        // Assigns slots 2 to 24; for example btn_pay_now maps to 23, so bindings[23] is that
        // TextView.
        viewIds = new SparseIntArray();
        viewIds.put(com.app.resources.R.id.shadowHeaderLayout, 2);
        viewIds.put(com.app.resources.R.id.shadowHeaderTitle, 3);
        viewIds.put(com.app.resources.R.id.shadowHeaderSubtitle, 4);
        viewIds.put(com.app.resources.R.id.shadowFirstTag, 5);
        viewIds.put(com.app.resources.R.id.shadowSecondTag, 6);
        viewIds.put(com.app.resources.R.id.shadowThirdTag, 7);
        viewIds.put(com.app.resources.R.id.shadowEditShape, 8);
        viewIds.put(com.app.resources.R.id.commonEditShape, 9);
        viewIds.put(com.app.resources.R.id.layout_report_type_second, 10);
        viewIds.put(com.app.resources.R.id.shadowFirstIcon, 11);
        viewIds.put(com.app.resources.R.id.layout_report_type_first, 12);
        viewIds.put(com.app.resources.R.id.shadowSecondIcon, 13);
        viewIds.put(com.app.resources.R.id.layout_wechat_pay, 14);
        viewIds.put(com.app.resources.R.id.shadowThirdIcon, 15);
        viewIds.put(com.app.resources.R.id.shadowThirdText, 16);
        viewIds.put(com.app.resources.R.id.shadowFourthIcon, 17);
        viewIds.put(com.app.resources.R.id.layout_alipay, 18);
        viewIds.put(com.app.resources.R.id.shadowFifthIcon, 19);
        viewIds.put(com.app.resources.R.id.layout_stripe_pay, 20);
        viewIds.put(com.app.resources.R.id.shadowSixthIcon, 21);
        viewIds.put(com.app.resources.R.id.shadowCardLayout, 22);
        viewIds.put(com.app.resources.R.id.btn_pay_now, 23);
        viewIds.put(com.app.resources.R.id.ordinaryLayout, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ShadowPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the root's tree once to fill 25 slots for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
    }
    private ShadowPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. Order is the superclass's, not the slot order:
        // slot 8 (shadowEditShape) is first, slot 9 (commonEditShape) second, and the toolbar at
        // slot 1 third.
        super(bindingComponent, root, 1
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[8]
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[9]
            , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (shape.meng.com.shape.TextShape) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (shape.meng.com.shape.TextShape) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (shape.meng.com.shape.TextShape) bindings[6]
            );
        // Makes the toolbar route rebind requests through this binding, so executeBindings
        // refreshes it.
        setContainedBinding(this.toolbar);
        // Slot 0 is kept here rather than in the superclass; its tag is cleared before setRootTag
        // attaches this binding to the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so only the invalidate-all bit 0x2 stays set.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist here; each id returns true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is dispatched; others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAct((com.zensavik.jsk.databinding.ImageGridBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAct(com.zensavik.jsk.databinding.ImageGridBinding2 TitleAct, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true; other field ids change nothing.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a bit set while the toolbar runs waits for the next pass.
            dirtyFlags = 0;
        }
        // The toolbar's pending bindings are all that a pass runs.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleAct
        flag 1 (0x2L): null
    flag mapping end*/
}
