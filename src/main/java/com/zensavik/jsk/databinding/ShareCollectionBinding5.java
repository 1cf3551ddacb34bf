/*
 * Binds a 14-slot page with an included share and collection navigation bar, held as header, onto
 * FlowTagBinding2. The constructor fills the slot array, passes 13 views to the superclass, keeps
 * the root, and schedules a pass. Bits in dirtyFlags, guarded by this object's lock, track pending
 * work. Each pass clears them and runs the header's bindings.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShareCollectionBinding5 extends com.zensavik.jsk.databinding.FlowTagBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    static {
        // Fourteen slots, matching mapBindings; the root at slot 0 includes one layout.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The included layout's binding is stored in slot 1 and cast to ImageTextBinding in the
        // constructor.
        includes.setIncludes(0, 
            new String[] {"common_share_collection_navigation_bar"}, 
            new int[] {1}, 
            new int[] {com.app.resources.R.layout.common_share_collection_navigation_bar});
        // Assigns slots 2 to 13; for example shareWebView maps to 7, so bindings[7] is that
        // WebView.
        viewIds = new SparseIntArray();
        viewIds.put(com.app.resources.R.id.shareTitleText, 2);
        viewIds.put(com.app.resources.R.id.shareInfoLayout, 3);
        viewIds.put(com.app.resources.R.id.shareInfoFirstText, 4);
        viewIds.put(com.app.resources.R.id.shareInfoSecondText, 5);
        viewIds.put(com.app.resources.R.id.shareInfoThirdText, 6);
        viewIds.put(com.app.resources.R.id.shareWebView, 7);
        viewIds.put(com.app.resources.R.id.shareFirstDivider, 8);
        viewIds.put(com.app.resources.R.id.shareFlowLayout, 9);
        viewIds.put(com.app.resources.R.id.shareSecondDivider, 10);
        viewIds.put(com.app.resources.R.id.shareListTitle, 11);
        viewIds.put(com.app.resources.R.id.shareRecycler, 12);
        viewIds.put(com.app.resources.R.id.ordinaryLayout, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ShareCollectionBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills all 14 slots from one walk of the root's view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private ShareCollectionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header. Arguments use the superclass's order: the
        // FlowLayout at slot 9 is first and the header at slot 1 second.
        super(bindingComponent, root, 1
            , (com.nex3z.flowlayout.FlowLayout) bindings[9]
            , (com.zensavik.jsk.databinding.ImageTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[13]
            , (com.zensavik.common.widgets.NoScrollSwipeRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.webkit.WebView) bindings[7]
            );
        // Has the header route its rebind requests through this binding so executeBindings can
        // refresh it.
        setContainedBinding(this.header);
        // The root at slot 0 stays in this class; its tag is cleared before setRootTag stores this
        // binding on it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header makes this binding report pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit 0x2, clearing 0x1.
            dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // With no variables, every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareCollectionNavigationBar((com.zensavik.jsk.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareCollectionNavigationBar(com.zensavik.jsk.databinding.ImageTextBinding ShareCollectionNavigationBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true; any other field id is ignored.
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
            // Clearing first keeps any bit set during the header's run for a later pass.
            dirtyFlags = 0;
        }
        // The header's pending bindings are the only work done here.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ShareCollectionNavigationBar
        flag 1 (0x2L): null
    flag mapping end*/
}
