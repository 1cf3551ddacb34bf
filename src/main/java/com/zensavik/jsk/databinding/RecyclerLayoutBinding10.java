/*
 * Binds a list screen with a LinearLayout root, an included navigation bar layout and four views
 * found by id, using the Android data binding library. mapBindings fills a 6-slot array that the
 * private constructor casts and hands to the superclass. mDirtyFlags holds pending work.
 * invalidateAll and changes from the include set it, and executeBindings clears it before
 * rebinding only the include.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RecyclerLayoutBinding10 extends ImageTextListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The root at slot 0 contains the include common_navigation_bar_white_bg, whose binding
        // object mapBindings places in slot 1.
        includes.setIncludes(0
                , new String[] {"common_navigation_bar_white_bg"}
                , new int[] {1}
                , new int[] {com.app.resources.R.layout.common_navigation_bar_white_bg});
        // Ids take slots 2 to 5, so all six slots are used; recycler_layout, for example, is slot
        // 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.app.resources.R.id.tv_page_title, 2);
        viewsWithIds.put(com.app.resources.R.id.iconImage, 3);
        viewsWithIds.put(com.app.resources.R.id.nameText, 4);
        viewsWithIds.put(com.app.resources.R.id.recycler_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerLayoutBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private RecyclerLayoutBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields. Slots are passed in superclass order: the include
        // from slot 1 first, then iconImage from slot 3, recycler_layout from slot 5, nameText
        // from slot 4 and tv_page_title from slot 2.
        super(bindingComponent, root, 1
                , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Registers titleBar as contained here, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that let mapBindings find the root; setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value that the field initializer set after super returned,
        // leaving 0x2, and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping a pending bit 0, then invalidates titleBar and
     * requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or titleBar reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored for any id; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Keeps titleBar on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is observed; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonNavBar((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 (0x1) and asks for a rebind; other field ids are ignored.
     */
    private boolean onChangeCommonNavBar(com.zensavik.jsk.databinding.ImageTextBinding8 CommonNavBar, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing under the lock first means a change that arrives while titleBar rebinds sets a new
     * bit rather than being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonNavBar
        flag 1 (0x2L): null
    flag mapping end*/
}
