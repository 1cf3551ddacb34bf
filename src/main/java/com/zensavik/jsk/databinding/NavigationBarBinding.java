/*
 * Binds a navigation bar layout with no variables. Its RelativeLayout root holds an included white
 * navigation bar, an image, a shape text and a view layout. mapBindings fills five slots, and slot
 * 1 becomes the NavigationBarWhiteBinding in titleBar, which is registered as a contained binding.
 * setLifecycleOwner, hasPendingBindings, invalidateAll and executeBindings each cover titleBar as
 * well as this binding. dirtyFlags holds 0x1 for an include change and 0x2 for a full
 * invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

public class NavigationBarBinding extends ShapeLayoutBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts bindingInfo =
          new ViewDataBinding.IncludedLayouts(5);

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdToIndex;

  static {
    // The include hangs under the root at slot 0 and takes slot 1; the ids then fill slots 2 to 4.
    bindingInfo.setIncludes(0, new String[] {
                    "navigation_bar_bg_white"}
            , new int[] {
                    1}
            , new int[] {
                            com.app.resources.R.layout.navigation_bar_bg_white});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(com.app.resources.R.id.nav_image, 2);
    viewIdToIndex.put(com.app.resources.R.id.nav_text_shape, 3);
    viewIdToIndex.put(com.app.resources.R.id.ordinary_view_layout, 4);
  }

  /**
   * All bits are set at the start, so pending work is reported until the first execution.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  public NavigationBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 5, bindingInfo, viewIdToIndex));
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
    // titleBar's own pending state keeps this binding pending even when dirtyFlags is zero.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the flags to exactly 0x2, then invalidates titleBar before asking for a rebind of
        // this binding.
        dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int var, @androidx.annotation.Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, given the count of 1 passed in the constructor.
        return onChangeNavigationBar((NavigationBarWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationBar(NavigationBarWhiteBinding NavigationBar, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
              // OR keeps a pending 0x2, so the flags become 0x3 rather than 0x1.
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
    // titleBar's bindings run after this binding's flags are cleared, so a change raised meanwhile
    // sets a bit again.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  private NavigationBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the superclass order: slot 4, the view layout, precedes slot 3, the shape
      // text. A mismatched view type throws ClassCastException.
      super(bindingComponent, root, 1
              , (NavigationBarWhiteBinding) bindings[1]
              , (ImageView) bindings[2]
              , (OrdinaryViewLayout) bindings[4]
              , (TextShape) bindings[3]
      );
    // Must follow super, which assigns titleBar, and precede invalidateAll, so titleBar's rebind
    // requests route through this binding.
    setContainedBinding(this.titleBar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
