/*
 * Binds a RelativeLayout root that includes navigation_bar_bg_white_view plus a LinearLayout, two
 * TextViews and a RecyclerViewLayout, and hands them to TitleListBinding. mapBindings fills six
 * slots, which the private constructor casts in the order TitleListBinding's constructor takes
 * them. The included header is the only observed field, and a change to it sets a dirty bit under
 * the binding's lock. executeBindings clears the flags and runs the header's pending bindings,
 * which is the only view work done here.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class NavBarBgTitleBinding extends TitleListBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;


    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Six slots: the root at 0, the included header at 1, and the four id-matched views at 2
        // to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "navigation_bar_bg_white_view" },
                new int[] { 1 }, new int[] { R.layout.navigation_bar_bg_white_view });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tvSubscribe, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }

    public NavBarBgTitleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavBarBgTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (refreshLayout)
        // comes before slot 4 (tv_content), which comes before slot 3 (tvSubscribe).
        super(bindingComponent, root, 1
                , (ImageRelativeBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerViewLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Depends on includeHeader being set by super.
        setContainedBinding(this.includeHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings located this view by its layout tag; the tag is cleared now that the view is
        // held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, and the header is asked only
        // if they are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, distinct from the 0x1 that onChangeObservable sets when the
            // header reports a change.
            mDirtyFlags = 0x2L;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ImageRelativeBinding Observable, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }
}
