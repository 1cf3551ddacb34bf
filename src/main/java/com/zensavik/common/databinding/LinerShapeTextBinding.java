/*
 * Fills FourTextBinding's text views and divider from a layout whose root is a LinerLayoutShape,
 * with no variables to bind. The id table places each view in a slot, and the constructor maps
 * those slots onto the parent's fields. The dirty flag only records whether the first binding pass
 * has run.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public class LinerShapeTextBinding extends FourTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so five ids plus the root need six slots.
    sViewsWithIds.put(ResourceIds.Id.fourth_text, 1);
    sViewsWithIds.put(ResourceIds.Id.extra_text, 2);
    sViewsWithIds.put(ResourceIds.Id.first_text, 3);
    sViewsWithIds.put(ResourceIds.Id.text_divider, 4);
    sViewsWithIds.put(ResourceIds.Id.second_text, 5);
  }

  @NonNull
  private final LinerLayoutShape shapeRoot;

  private long mDirtyFlags = -1L;

  public LinerShapeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LinerShapeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows FourTextBinding's parameters. firstText gets first_text, secondText gets
    // extra_text, thirdText gets second_text, fourthText gets fourth_text and divider gets
    // text_divider.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[4]);
    this.shapeRoot = (LinerLayoutShape) bindings[0];
    this.shapeRoot.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the first pass is scheduled right after
    // construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions, so executing only marks the binding clean.
      this.mDirtyFlags = 0L;
    } 
  }
}
