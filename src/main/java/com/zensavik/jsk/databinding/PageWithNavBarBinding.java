/*
 * Binds a settings page with three switch rows and several texts, whose root also includes a
 * navigation bar layout bound as a child binding of its own. sIncludes routes that include into
 * slot 1 of a 19-slot array. The private constructor passes slot 1 to the parent as an
 * ImageRelativeBinding and registers it with setContainedBinding. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child as well.
 * dirtyFlags uses bit 0x1 for a change reported for the child and bit 0x2 for a full invalidation.
 */
package com.zensavik.jsk.databinding;

import androidx.annotation.Nullable;

public class PageWithNavBarBinding extends SwitchSettingsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers slot 0 for the root, slot 1 for the include, and slots 2 to 18 for
        // the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the view at slot 0 and fills slot 1 with a binding of the listed
        // layout resource.
        sIncludes.setIncludes(0, new String[] {"navigation_bar_bg_white_view"}, new int[] {1}, new int[] {com.app.resources.R.layout.navigation_bar_bg_white_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.settingsScrollView, 2);
        sViewsWithIds.put(com.app.resources.R.id.firstInfoText, 3);
        sViewsWithIds.put(com.app.resources.R.id.labelEight, 4);
        sViewsWithIds.put(com.app.resources.R.id.thirdInfoText, 5);
        sViewsWithIds.put(com.app.resources.R.id.titleText, 6);
        sViewsWithIds.put(com.app.resources.R.id.firstSwitchLayout, 7);
        sViewsWithIds.put(com.app.resources.R.id.switchThree, 8);
        sViewsWithIds.put(com.app.resources.R.id.labelOne, 9);
        sViewsWithIds.put(com.app.resources.R.id.secondSwitchLayout, 10);
        sViewsWithIds.put(com.app.resources.R.id.switchTwo, 11);
        sViewsWithIds.put(com.app.resources.R.id.detailLayout, 12);
        sViewsWithIds.put(com.app.resources.R.id.firstDetailText, 13);
        sViewsWithIds.put(com.app.resources.R.id.labelTwo, 14);
        sViewsWithIds.put(com.app.resources.R.id.thirdDetailText, 15);
        sViewsWithIds.put(com.app.resources.R.id.thirdSwitchLayout, 16);
        sViewsWithIds.put(com.app.resources.R.id.thirdSwitch, 17);
        sViewsWithIds.put(com.app.resources.R.id.ordinaryView, 18);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PageWithNavBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PageWithNavBarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 matches the single local field id 0 that onFieldChange handles; bindings[1]
        // arrives as a binding object, not a view.
        super(bindingComponent, root, 1
            , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zensavik.common.view.TouchEventSwitch) bindings[17]
            , (com.zensavik.common.view.TouchEventSwitch) bindings[11]
            , (com.zensavik.common.view.TouchEventSwitch) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included one, so a rebind the child requests is
        // scheduled through this binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which
                // onNavBarBgChanged sets.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidation also marks the navigation bar
        // binding for rebinding.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's own flags
        // are 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this page.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNavBarBgChanged((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNavBarBgChanged(com.zensavik.jsk.databinding.ImageRelativeBinding NavBarBg, int fieldId) {
        // Field id 0 means the whole object changed, so it sets bit 0x1: flags of 0 become 0x1 and
        // true is returned. Any other field id, say 3, leaves the flags alone and returns false.
        if (fieldId == 0) {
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
            dirtyFlags = 0;
        }
		// Flags are cleared first, then the child runs its own pending bindings; this page has no
		// expressions of its own.
		executeBindingsOn(this.includedLayout);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
