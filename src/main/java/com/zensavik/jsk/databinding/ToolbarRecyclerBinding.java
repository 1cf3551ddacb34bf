/*
 * Binds a toolbar-plus-list layout by walking an existing root view into six slots and passing the
 * cast views to RecyclerPanelBinding4. The included navigation bar is the only observed field and
 * the only thing a binding pass runs. Invalidation, pending checks, the lifecycle owner and each
 * pass are forwarded to it. A lock-guarded long of dirty bits decides whether a rebind is due.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class ToolbarRecyclerBinding extends
  RecyclerPanelBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 the root, 1 the include from common_navigation_bar_white_bg, and 2 to 5 the
    // four ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"common_navigation_bar_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_navigation_bar_white_bg});
    // For example, listBottomText fills slot 5 and is passed as the TextView argument, so slot
    // changes must match the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listBottomText, 5);
    sViewsWithIds.put(R.id.recyclerLayout, 3);
    sViewsWithIds.put(R.id.listBottomLayout, 4);
    sViewsWithIds.put(R.id.navBarDivider, 2);
  }
  /**
   * Root from slot 0, kept so its tag can be cleared after mapping.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // 1: listInclude
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; listInclude is local id 0, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the include's container, so its passes run from executeBindings here.
    setContainedBinding(this.listInclude);
    setRootTag(root);
    // Last step, once all fields are set, to schedule the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    listInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (listInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    listInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0 dirty and returns true; narrower ids return false.
   */
  private boolean onChangeToolbar(com.zensavik.jsk.databinding.ImageTextBinding8 Toolbar, int fieldId) {
    // field id 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(listInclude);
  }
}
