/*
 * Binds an item detail layout with no variables: a RelativeLayout root holding one included
 * navigation bar and nine image, text and shape views. mapBindings fills eleven slots. The private
 * constructor passes them to the superclass in its parameter order, then registers slot 1,
 * includeHeader, as a contained binding. dirtyFlags uses bit 0x1 for a whole-object change
 * reported for the include and bit 0x2 for a full invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Observes the included includeHeader, bound as ImageTextBinding8, as local field 0, and passes
 * lifecycle, invalidation and execution on to it.
 */
public class ItemDetailBinding extends ShapeTextBinding4  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts bindingInfo =
          new ViewDataBinding.IncludedLayouts(11);

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdToIndex;

  static {
    // The include sits directly under slot 0, the root, and its binding lands in slot 1. The
    // mapped slots therefore run from 0 to 10, which matches the count of 11.
    bindingInfo.setIncludes(0, new String[] {
                    "common_navigation_bar_white_bg"}
            , new int[] {
                    1}
            , new int[] {
                            com.app.resources.R.layout.common_navigation_bar_white_bg});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(com.app.resources.R.id.detail_first_image, 2);
    viewIdToIndex.put(com.app.resources.R.id.detail_first_text, 3);
    viewIdToIndex.put(com.app.resources.R.id.detail_second_text, 4);
    viewIdToIndex.put(com.app.resources.R.id.detail_text_shape, 5);
    viewIdToIndex.put(com.app.resources.R.id.detail_compat_text, 6);
    viewIdToIndex.put(com.app.resources.R.id.detail_second_image, 7);
    viewIdToIndex.put(com.app.resources.R.id.detail_third_text, 8);
    viewIdToIndex.put(com.app.resources.R.id.detail_fourth_text, 9);
    viewIdToIndex.put(com.app.resources.R.id.detail_shape_layout, 10);
  }

  /**
   * -1L sets every bit, so hasPendingBindings is true from creation until the first
   * executeBindings.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  public ItemDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 11, bindingInfo, viewIdToIndex));
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts, even when this binding's own flags are zero.
    if (includeHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the flags rather than adding to them: -1L or 0x1 both become 0x2, which still
        // reads as pending.
        dirtyFlags = 0x2L;
    }
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int var, @androidx.annotation.Nullable Object variable) {
      // Accepts any id and value without storing them, and reports true.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBar((ImageTextBinding8) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationBar(ImageTextBinding8 NavigationBar, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
              // ORs in 0x1, so a pending full invalidation in bit 0x2 is kept; 0x2 becomes 0x3.
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears both bits before running the include. A change reported during that run sets a bit
      // again instead of being wiped.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includeHeader);
  }
  private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 leaves room for the include at local field 0. The casts follow the
      // superclass parameter order, not slot order; for example slot 7, the second image, comes
      // before slot 2.
      super(bindingComponent, root, 1
              , (ImageTextBinding8) bindings[1]
              , (ImageView) bindings[7]
              , (ImageView) bindings[2]
              , (LinerLayoutShape) bindings[10]
              , (TextShape) bindings[5]
              , (TextView) bindings[8]
              , (TextView) bindings[3]
              , (TextView) bindings[9]
              , (AppCompatTextView) bindings[6]
              , (TextView) bindings[4]
      );
    // Must follow super, which assigns includeHeader, and precede invalidateAll, so the include's
    // rebind requests go through this binding.
    setContainedBinding(this.includeHeader);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
