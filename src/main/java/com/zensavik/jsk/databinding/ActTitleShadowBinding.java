/*
 * Binds a shadow-card form layout by walking an existing root view into a fixed array of slots and
 * handing the cast views up to ShadowFormBinding. The static tables decide which slot each view
 * lands in, and the constructor depends on those same slot numbers. The included footer layout is
 * the only observed field and the only thing a binding pass runs. Invalidation, pending checks,
 * the lifecycle owner and each pass are all forwarded to it. A long of dirty bits, read and
 * written under the instance lock, records whether a rebind is due.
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

public class ActTitleShadowBinding extends
  ShadowFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The 29 is the slot count, passed again to mapBindings. Slot 0 holds the root, slot 1 the
    // include, and slots 2 to 28 the 27 ids below, so adding a view id means raising both numbers
    // together.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // The include is placed under the root at slot 0, and its binding fills slot 1, cast later to
    // ImageGridBinding2.
    sIncludes.setIncludes(0, 
        new String[] {"view_act_title2"},
        new int[] {1},
        new int[] {R.layout.view_act_title2});
    // Each id maps to a fixed slot that the constructor reads back by number. For example,
    // submitButton sits in slot 27 and is cast to TextView there, so a slot changed here must
    // change in the casts too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shadowInfoRow, 4);
    sViewsWithIds.put(R.id.shadowTopRow, 2);
    sViewsWithIds.put(R.id.shadowTopText, 3);
    sViewsWithIds.put(R.id.shadowFirstTag, 7);
    sViewsWithIds.put(R.id.tipText, 5);
    sViewsWithIds.put(R.id.shadowInfoText, 6);
    sViewsWithIds.put(R.id.shadowSecondTag, 8);
    sViewsWithIds.put(R.id.shadowThirdTag, 9);
    sViewsWithIds.put(R.id.shadowLabelText, 10);
    sViewsWithIds.put(R.id.shadowFirstInput, 11);
    sViewsWithIds.put(R.id.shadowSecondInput, 12);
    sViewsWithIds.put(R.id.shadowFirstRow, 13);
    sViewsWithIds.put(R.id.shadowFirstIcon, 14);
    sViewsWithIds.put(R.id.shadowSecondRow, 15);
    sViewsWithIds.put(R.id.shadowSecondIcon, 16);
    sViewsWithIds.put(R.id.shadowOptionText, 17);
    sViewsWithIds.put(R.id.shadowThirdIcon, 18);
    sViewsWithIds.put(R.id.shadowThirdRow, 19);
    sViewsWithIds.put(R.id.shadowFourthIcon, 20);
    sViewsWithIds.put(R.id.shadowFourthRow, 21);
    sViewsWithIds.put(R.id.shadowFifthIcon, 22);
    sViewsWithIds.put(R.id.shadowFifthRow, 23);
    sViewsWithIds.put(R.id.shadowBottomText, 24);
    sViewsWithIds.put(R.id.shadowSixthIcon, 25);
    sViewsWithIds.put(R.id.shadowCard, 26);
    sViewsWithIds.put(R.id.submitButton, 27);
    sViewsWithIds.put(R.id.ordinaryViewLayout, 28);
  }
  /**
   * Root RelativeLayout from slot 0, kept so its tag can be cleared once mapping is done.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // 1: footerInclude
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the given root once and returns the 29-slot array that the private
   * constructor unpacks.
   */
  @SuppressWarnings("unchecked")
  public ActTitleShadowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActTitleShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class there is one observed local field, the include at local id 0,
    // which onFieldChange handles. The arguments follow the superclass parameter order, not slot
    // order.
    super(bindingComponent, root, 1
        , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[11]
        , (com.zensavik.common.widgets.JskCommonEditTextShape) bindings[12]
        , (com.zensavik.jsk.databinding.ImageGridBinding2) bindings[1]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (com.lihang.ShadowLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (com.zensavik.common.widgets.recycler.OrdinaryViewLayout) bindings[28]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (shape.meng.com.shape.TextShape) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[3]
        , (shape.meng.com.shape.TextShape) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[27]
        , (shape.meng.com.shape.TextShape) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag left on the root after mapping has read it; setRootTag then links the
    // root view back to this binding.
    this.mboundView0.setTag(null);
    // Makes this binding the container of footerInclude, so the include's passes run from
    // executeBindings here.
    setContainedBinding(this.footerInclude);
    setRootTag(root);
    // Called last, after every field is assigned, so the first pass sees a complete binding.
    invalidateAll();
  }

  /**
   * Bit 1 (0x2) marks a full invalidation and bit 0 (0x1) a change reported by the include. The
   * initial -1 sets every bit, but this call narrows the flags to 0x2; a later include change ORs
   * in 0x1, giving 0x3.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerInclude.hasPendingBindings()) {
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
    // Forwarded so the include observes with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.zensavik.jsk.databinding.ImageGridBinding2) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0 and returns true; a specific property id from the include returns
   * false and leaves the flags as they are.
   */
  private boolean onChangeTitle(com.zensavik.jsk.databinding.ImageGridBinding2 Title, int fieldId) {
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
    ViewDataBinding.executeBindingsOn(footerInclude);
  }
}
