/*
 * Binds a list screen that has one included top bar (navigation_bar_bg_white_view), header texts,
 * a recycler layout and two tip or count texts, passed to ListPanelBinding2. mapBindings fills a
 * 9-slot array, with slot 0 for the root, slot 1 for the include and slots 2 to 8 for the views
 * found by id. dirtyFlags tracks only the included bar's changes and full invalidation. Each
 * rebind pass clears the flags and re-executes the bar's binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public class NavBarBgListBinding extends ListPanelBinding2{

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are nine slots: root, include and seven views by id. The include sits under slot 0
        // and its binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"navigation_bar_bg_white_view"}, new int[] {1}, new int[] {com.app.resources.R.layout.navigation_bar_bg_white_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The slot numbers here fix which bindings index each view is cast from in the private
        // constructor.
        VIEWS_WITH_IDS.put(com.app.resources.R.id.top_layout, 2);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.header_text, 3);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.second_header_text, 4);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.third_header_text, 5);
        VIEWS_WITH_IDS.put(com.app.resources.R.id.recycler_layout, 6);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.combined_query_tip, 7);
		VIEWS_WITH_IDS.put(com.app.resources.R.id.total_count_text, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout13;

    /**
     * Bit 0x1 is set by onChangeImageRelative and bit 0x2 by invalidateAll. The initial -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public NavBarBgListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private NavBarBgListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include at slot 1. The cast order follows
        // ListPanelBinding2's parameters, so slots 5, 4 and 3 appear in reverse.
        super(bindingComponent, root, 1
            , (ImageRelativeBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerViewLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
				, (TextView) bindings[7]
				, (TextView) bindings[8]
            );
        // Without this, the included toolbar would have no parent and would schedule its own
        // rebinds independently.
        setContainedBinding(includeToolbar);
        this.rootLayout13 = (RelativeLayout) bindings[0];
        // This clears the root's mapping tag. setRootTag then ties this binding to the root view.
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright discards any pending 0x1 bit, which the full invalidation
                // already covers.
                dirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is consulted only when this binding's own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This accepts every id without storing the value; nothing in executeBindings reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageRelative((ImageRelativeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageRelative(ImageRelativeBinding ImageRelativeBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed object changed. Only then is bit 0x1 set and a
            // rebind requested by returning true.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means any change the toolbar reports while executing marks a new
            // pending rebind.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includeToolbar);
    }

}
