/*
 * Binds a toolbar, tab header and list layout by walking an existing root view into eight slots
 * and passing the cast views to RecyclerShapeBinding2. The included title bar is the only observed
 * field and the only thing a binding pass runs. Invalidation, pending checks, the lifecycle owner
 * and each pass are forwarded to it. A lock-guarded long of dirty bits decides whether a rebind is
 * due.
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

public class ToolbarRecyclerTabBinding extends
  RecyclerShapeBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 the root, 1 the title bar include, and 2 to 7 the six ids below; mapBindings
    // is given the same 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"common_navigation_bar_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_navigation_bar_white_bg});
    // Slot numbers must match the constructor casts. For example, tv_monitor_group_del_btn is slot
    // 7 and arrives as a TextShape, and tv_add_relationship_group is slot 3 as a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabHeaderLayout, 2);
    sViewsWithIds.put(R.id.recyclerLayout, 5);
    sViewsWithIds.put(R.id.tabHeaderEndText, 4);
    sViewsWithIds.put(R.id.bottomLayout, 6);
    sViewsWithIds.put(R.id.tv_add_relationship_group, 3);
    sViewsWithIds.put(R.id.tv_monitor_group_del_btn, 7);
  }
  /**
   * Root from slot 0, kept so its tag can be cleared once mapping has read it.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // 1: titleBar
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ToolbarRecyclerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ToolbarRecyclerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Field 0 is titleBar, the only case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.zensavik.jsk.databinding.ImageTextBinding8) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[5]
        , (shape.meng.com.shape.TextShape) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the title bar's container, so its passes run from executeBindings here.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Scheduled last, after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the title bar observes with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarTab((com.zensavik.jsk.databinding.ImageTextBinding8) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0 and returns true; specific property ids return false.
   */
  private boolean onChangeToolbarTab(com.zensavik.jsk.databinding.ImageTextBinding8 ToolbarTab, int fieldId) {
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
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
