/*
 * Binds a list layout with no variables. It holds an included white navigation bar, text views,
 * three linear layouts, two non-scrolling recycler views, a divider view and a view layout.
 * mapBindings fills sixteen slots. Slot 0, the root RelativeLayout, goes to the superclass as
 * container, so this class keeps no root field. titleBar, the included NavigationBarWhiteBinding,
 * is contained in this binding, and setLifecycleOwner, hasPendingBindings, invalidateAll and
 * executeBindings each reach it too. dirtyFlags uses 0x1 for a change in the include and 0x2 for a
 * full invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class RecyclerListBinding7 extends RecyclerSectionBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts bindingInfo =
          new ViewDataBinding.IncludedLayouts(16);

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdToIndex;

  static {
    // The include under root slot 0 takes slot 1, and the ids take slots 2 to 15, so 16 is the
    // highest slot plus one.
    bindingInfo.setIncludes(0, new String[] {
                    "navigation_bar_bg_white"}
            , new int[] {
                    1}
            , new int[] {
                            com.app.resources.R.layout.navigation_bar_bg_white});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(com.app.resources.R.id.list_first_text, 2);
    viewIdToIndex.put(com.app.resources.R.id.list_second_text, 3);
    viewIdToIndex.put(com.app.resources.R.id.ll_personnel_detail, 4);
    viewIdToIndex.put(com.app.resources.R.id.list_third_text, 5);
    viewIdToIndex.put(com.app.resources.R.id.list_line_view, 6);
    viewIdToIndex.put(com.app.resources.R.id.list_fourth_text, 7);
    viewIdToIndex.put(com.app.resources.R.id.list_second_layout, 8);
    viewIdToIndex.put(com.app.resources.R.id.list_fifth_text, 9);
    viewIdToIndex.put(com.app.resources.R.id.list_sixth_text, 10);
    viewIdToIndex.put(com.app.resources.R.id.list_first_recycler, 11);
    viewIdToIndex.put(com.app.resources.R.id.list_third_layout, 12);
    viewIdToIndex.put(com.app.resources.R.id.list_seventh_text, 13);
    viewIdToIndex.put(com.app.resources.R.id.list_second_recycler, 14);
    viewIdToIndex.put(com.app.resources.R.id.ordinary_view_layout, 15);
  }

  /**
   * -1L sets every bit, so the binding is pending until executeBindings runs.
   */
  private long dirtyFlags = -1L;

  public RecyclerListBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 16, bindingInfo, viewIdToIndex));
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending include keeps this binding pending even when its own flags are zero.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites earlier bits with 0x2. For example, 0x1 from an include change becomes 0x2,
        // which is still non-zero and pending.
        dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int var, @androidx.annotation.Nullable Object variable) {
      // Ignores the id and value and reports true.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBar((NavigationBarWhiteBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change, fieldId 0, is recorded; any other field id returns false and
   * leaves the flags alone.
   */
  private boolean onChangeNavigationBar(NavigationBarWhiteBinding NavigationBar, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
              // OR keeps a pending 0x2, giving 0x3.
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs titleBar only after this binding's flags are reset to zero.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  private RecyclerListBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 reserves field 0 for the include. The order is set by the superclass
      // parameters, not by slot number. Each cast must match the view at that slot, or a
      // ClassCastException follows.
      super(bindingComponent, root, 1
              , (NavigationBarWhiteBinding) bindings[1]
              , (LinearLayout) bindings[8]
              , (LinearLayout) bindings[4]
              , (LinearLayout) bindings[12]
              , (OrdinaryViewLayout) bindings[15]
              , (RelativeLayout) bindings[0]
              , (NoScrollRecyclerView) bindings[11]
              , (NoScrollRecyclerView) bindings[14]
              , (TextView) bindings[10]
              , (TextView) bindings[5]
              , (TextView) bindings[13]
              , (TextView) bindings[2]
              , (TextView) bindings[3]
              , (TextView) bindings[7]
              , (TextView) bindings[9]
              , (View) bindings[6]
      );
    setContainedBinding(this.titleBar);
    // container is slot 0, assigned in super. Its layout tag is cleared before setRootTag ties
    // this binding to the root.
    this.container.setTag(null);
    setRootTag(root);
    // Runs last, after titleBar is contained, so its 0x2 and titleBar's invalidation lead to one
    // rebind through this binding.
    invalidateAll();
  }

}
