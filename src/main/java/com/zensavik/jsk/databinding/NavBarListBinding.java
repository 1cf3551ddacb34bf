/*
 * Binds a list screen by walking an existing root view into a 12-slot array and passing the cast
 * views to RecyclerShapeViewBinding. The included header layout is the single observed field and
 * the only thing a binding pass runs. Invalidation, pending checks, the lifecycle owner and each
 * pass are forwarded to it. A lock-guarded long of dirty bits decides whether a rebind is due.
 */
package com.zensavik.jsk.databinding;

import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.resources.R;

public class NavBarListBinding extends
  RecyclerShapeViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 12 slots: 0 is the root, 1 the header from navigation_bar_bg_white_view, and 2 to 11 the ten
    // ids below; mapBindings must get the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"navigation_bar_bg_white_view"},
        new int[] {1},
        new int[] {R.layout.navigation_bar_bg_white_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listHeaderButton, 4);
    sViewsWithIds.put(R.id.listHeaderLayout, 3);
    sViewsWithIds.put(R.id.tipText, 8);
    sViewsWithIds.put(R.id.listHeaderText, 5);
    sViewsWithIds.put(R.id.navBarDivider, 2);
    sViewsWithIds.put(R.id.listFilterLayout, 6);
    sViewsWithIds.put(R.id.recyclerLayout, 9);
    sViewsWithIds.put(R.id.listFilterText, 7);
		// Written with the fully qualified name of the imported R class. These two ids fill slots
		// 10 and 11, which become the last two TextView arguments of the superclass.
		sViewsWithIds.put(com.app.resources.R.id.recycler_item_search_person_name, 10);
		sViewsWithIds.put(com.app.resources.R.id.recycler_item_search_person_company, 11);
  }
  /**
   * Root from slot 0, kept so its tag can be cleared after mapping.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // 1: header
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public NavBarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private NavBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Field 0 is header, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (shape.meng.com.shape.TextShape) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
				, (TextView) bindings[10]
				, (TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the header's container, so header passes run from executeBindings here.
    setContainedBinding(this.header);
    setRootTag(root);
    // Last step, so the first pass runs only once every field is assigned.
    invalidateAll();
  }

  /**
   * Sets bit 1 and invalidates the header as well. For example, flags become 0x2 here; a header
   * change then ORs in 0x1 for 0x3, and the next pass resets them to 0.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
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
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBarList((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0 dirty and returns true; narrower property ids return false.
   */
  private boolean onChangeNavigationBarList(com.zensavik.jsk.databinding.ImageRelativeBinding NavigationBarList, int fieldId) {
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
    ViewDataBinding.executeBindingsOn(header);
  }
}
