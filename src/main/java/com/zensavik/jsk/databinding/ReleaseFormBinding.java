/*
 * Maps a form layout's 30 view slots, taken by walking an existing root view, onto the fields of
 * EditFormBinding11. One navigation bar include is the only observed field and the only thing a
 * binding pass runs. Slot 0, the root, goes to the superclass among its RelativeLayout arguments,
 * so this class keeps no root field of its own. Invalidation, pending checks, the lifecycle owner
 * and each pass are forwarded to headerInclude. A lock-guarded long of dirty bits decides whether
 * a rebind is due.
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

public class ReleaseFormBinding extends
  EditFormBinding11 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 30 slots: 0 the root, 1 the navigation bar include, and 2 to 29 the 28 ids below;
    // mapBindings is given the same 30.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, 
        new String[] {"navigation_bar_bg_white_view"},
        new int[] {1},
        new int[] {R.layout.navigation_bar_bg_white_view});
    // Slot numbers here must match the casts in the constructor. For example, query_button is slot
    // 28 and reset_button slot 27, and both reach the superclass as TextShape.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.releaseFirstInput, 3);
    sViewsWithIds.put(R.id.credit_evaluation_option, 4);
    sViewsWithIds.put(R.id.releaseDivider, 2);
    sViewsWithIds.put(R.id.releaseSecondLabel, 6);
    sViewsWithIds.put(R.id.releaseFirstRow, 5);
    sViewsWithIds.put(R.id.clear_credit_evaluation, 7);
    sViewsWithIds.put(R.id.releaseSecondBox, 8);
    sViewsWithIds.put(R.id.releaseSecondInput, 9);
    sViewsWithIds.put(R.id.releaseThirdBox, 10);
    sViewsWithIds.put(R.id.releaseThirdInput, 11);
    sViewsWithIds.put(R.id.releaseSecondRow, 12);
    sViewsWithIds.put(R.id.evaluation_period, 13);
    sViewsWithIds.put(R.id.releaseThirdRow, 14);
    sViewsWithIds.put(R.id.evaluation_quarter, 15);
    sViewsWithIds.put(R.id.releaseFourthRow, 16);
    sViewsWithIds.put(R.id.time_range_start, 17);
    sViewsWithIds.put(R.id.time_range_end, 18);
    sViewsWithIds.put(R.id.selected_mask, 19);
    sViewsWithIds.put(R.id.releaseListTitleRow, 20);
    sViewsWithIds.put(R.id.collapse_selected, 21);
    sViewsWithIds.put(R.id.releaseList, 22);
    sViewsWithIds.put(R.id.bottomLayout, 23);
    sViewsWithIds.put(R.id.selected_toggle, 24);
    sViewsWithIds.put(R.id.releaseBottomIcon, 25);
    sViewsWithIds.put(R.id.releaseFirstButton, 26);
    sViewsWithIds.put(R.id.reset_button, 27);
    sViewsWithIds.put(R.id.query_button, 28);
    sViewsWithIds.put(R.id.ordinaryViewLayout, 29);
  }
  // 1: headerInclude
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root once and returns the 30-slot array that the private constructor
   * unpacks.
   */
  @SuppressWarnings("unchecked")
  public ReleaseFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ReleaseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; headerInclude is local id 0. Arguments follow
    // the superclass parameter order, so the root from slot 0 arrives as the fifteenth view
    // argument.
    super(bindingComponent, root, 1
        , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[3]
        , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[9]
        , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[11]
        , (com.zensavik.jsk.databinding.ImageRelativeBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[24]
        , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[19]
        , (com.zensavik.common.view.MaxHeightRecyclerView) bindings[22]
        , (shape.meng.com.shape.TextShape) bindings[26]
        , (shape.meng.com.shape.TextShape) bindings[18]
        , (shape.meng.com.shape.TextShape) bindings[13]
        , (shape.meng.com.shape.TextShape) bindings[15]
        , (shape.meng.com.shape.TextShape) bindings[6]
        , (shape.meng.com.shape.TextShape) bindings[28]
        , (shape.meng.com.shape.TextShape) bindings[27]
        , (android.widget.TextView) bindings[21]
        , (shape.meng.com.shape.TextShape) bindings[4]
        , (shape.meng.com.shape.TextShape) bindings[17]
        , (android.view.View) bindings[2]
        );
    // Makes this binding the include's container, so its passes run from executeBindings here.
    setContainedBinding(this.headerInclude);
    // Clears the tag held by the superclass field blockSecond before setRootTag links the root to
    // this binding.
    this.blockSecond.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the first pass sees a complete binding.
    invalidateAll();
  }

  /**
   * Bit 1 (0x2) marks a full invalidation and bit 0 (0x1) an include change; the initial -1 is
   * narrowed to 0x2 here, and the include is invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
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
    // Forwarded so the include observes with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBar((com.zensavik.jsk.databinding.ImageRelativeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 ORs in bit 0 and returns true. For example, 0x2 becomes 0x3; a specific
   * property id returns false.
   */
  private boolean onChangeNavigationBar(com.zensavik.jsk.databinding.ImageRelativeBinding NavigationBar, int fieldId) {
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
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
}
