/*
 * Binds a 24-slot scrolling page with one included navigation bar, held as header, on top of
 * ScrollDetailBinding4. The constructor fills the slot array, passes most views to the superclass
 * and keeps the root RelativeLayout itself, then requests a first pass. Dirty bits under this
 * object's lock decide whether a pass is pending. Since nothing is bound here, each pass just
 * clears the bits and runs the header's pending bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ScrollPageBinding extends com.zensavik.jsk.databinding.ScrollDetailBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    static {
        // Sized 24 to match the slot count used by mapBindings; the root at slot 0 includes one
        // layout.
        includes = new ViewDataBinding.IncludedLayouts(24);
        // The included navigation bar's binding lands in slot 1, cast to ImageTextBinding8 in the
        // constructor.
        includes.setIncludes(0, 
            new String[] {"common_navigation_bar_white_bg"}, 
            new int[] {1}, 
            new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        // Slots 2 to 23 come from these ids; for example dateText maps to 6, so bindings[6] is
        // that TextView.
        viewIds = new SparseIntArray();
        viewIds.put(com.app.resources.R.id.scrollTopDivider, 2);
        viewIds.put(com.app.resources.R.id.scrollContainer, 3);
        viewIds.put(com.app.resources.R.id.scrollTextFirst, 4);
        viewIds.put(com.app.resources.R.id.scrollTextSecond, 5);
        viewIds.put(com.app.resources.R.id.dateText, 6);
        viewIds.put(com.app.resources.R.id.scrollTextFourth, 7);
        viewIds.put(com.app.resources.R.id.scrollTextFifth, 8);
        viewIds.put(com.app.resources.R.id.scrollTextSixth, 9);
        viewIds.put(com.app.resources.R.id.scrollTextSeventh, 10);
        viewIds.put(com.app.resources.R.id.scrollTextEighth, 11);
        viewIds.put(com.app.resources.R.id.scrollTextNinth, 12);
        viewIds.put(com.app.resources.R.id.scrollTextTenth, 13);
        viewIds.put(com.app.resources.R.id.scrollTextEleventh, 14);
        viewIds.put(com.app.resources.R.id.scrollTextTwelfth, 15);
        viewIds.put(com.app.resources.R.id.scrollTextThirteenth, 16);
        viewIds.put(com.app.resources.R.id.scrollTextFourteenth, 17);
        viewIds.put(com.app.resources.R.id.scrollTextFifteenth, 18);
        viewIds.put(com.app.resources.R.id.scrollTextSixteenth, 19);
        viewIds.put(com.app.resources.R.id.scrollTextSeventeenth, 20);
        viewIds.put(com.app.resources.R.id.scrollBottomLayout, 21);
        viewIds.put(com.app.resources.R.id.scrollBottomText, 22);
        viewIds.put(com.app.resources.R.id.ordinaryLayout, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ScrollPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Resolves all 24 slots in one walk of the root's tree before the private constructor
        // runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIds));
    }
    private ScrollPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header. Arguments follow the superclass's parameter order:
        // the first TextView is slot 15 (scrollTextTwelfth), not scrollTextFirst at slot 4.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Lets the header send its rebind requests through this binding so executeBindings can
        // refresh it.
        setContainedBinding(this.header);
        // Slot 0 is not passed to the superclass, so this class keeps the root RelativeLayout and
        // clears its tag before setRootTag marks the root with this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit; assigning it also clears bit 0x1.
            dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Declares no variables; any id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonNavigationBar((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonNavigationBar(com.zensavik.jsk.databinding.ImageTextBinding8 CommonNavigationBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and reports a change; every other field id is ignored.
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
            // Clearing before the header runs keeps any bit set during its run for a later pass.
            dirtyFlags = 0;
        }
        // The header's bindings are the only work a pass does here.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonNavigationBar
        flag 1 (0x2L): null
    flag mapping end*/
}
