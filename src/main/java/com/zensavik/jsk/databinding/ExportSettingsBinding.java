/*
 * Binds a layout whose root LinearLayout holds an included navigation bar, a search field, four
 * filter entries, a result line and a list, and hands each view to the ShapeListBinding2 parent.
 * The static tables tell mapBindings where each view lands in a 16-slot array. The private
 * constructor casts those slots into the parent's fields and makes the include at slot 1 a
 * contained binding. Pending work is one flag word guarded by this object's monitor, and
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * included binding.
 */
package com.zensavik.jsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExportSettingsBinding extends ShapeListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array: slot 0 for the root, slot 1 for the include, slots
        // 2 to 15 for the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include lives inside the view at slot 0 and its binding is stored at slot 1; the
        // three arrays are parallel, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"common_navigation_bar_white_bg"},
            new int[] {1},
            new int[] {com.app.resources.ResourceIds.Colors.commonNavigationBarWhiteBg});
        // Each id maps to the array slot where mapBindings puts that view, and a slot that no id
        // or include names stays null, so a mismatched number hands the constructor the wrong view
        // or null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.searchBarLayout, 2);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.searchEditText, 3);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.filterBarLayout, 4);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstFilterLayout, 5);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.firstFilterText, 6);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondFilterLayout, 7);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.secondFilterText, 8);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdFilterLayout, 9);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.thirdFilterText, 10);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fourthFilterLayout, 11);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.fourthFilterText, 12);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resultBarLayout, 13);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.resultText, 14);
        sViewsWithIds.put(com.app.resources.ResourceIds.Ids2.listRecyclerView, 15);
    }
    /**
     * Starts with all bits set and is overwritten by invalidateAll in the constructor; bit 0x1
     * marks a change reported by the include, 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ExportSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 16-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ExportSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the included binding
        // handled in onFieldChange. The casts follow the parent constructor's parameter order, not
        // slot order, so each must name the slot its id was mapped to above.
        super(bindingComponent, root, 1
            , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[3]
            , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (shape.meng.com.shape.LinerLayoutShape) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[15]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[6]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[12]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.zensavik.common.view.DrawableCenterTextView) bindings[10]
            );
        // Marks this binding as the include's container so rebind requests from the include go
        // through this binding.
        this.setContainedBinding(this.includedBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read off the root view, leaving the root free for setRootTag.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how a binding is later looked up from
        // its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them, so an earlier 0x1 from the include is
        // dropped; the include is invalidated on its own next.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own flags, so a clean parent can still have work pending below it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include is rebound, so a change reported while it runs
            // sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * A change to every property of the include, signalled by field id 0, sets bit 0x1 and returns
     * true so a rebind is requested; other field ids are ignored.
     */
    private boolean onChangeInclude(com.zensavik.jsk.databinding.ImageTextBinding8 Include, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled without storing the value; no field in this binding holds a
        // variable.
        return true;
    }

}
