/*
 * Binds a share collection layout with no variables. Its RelativeLayout root holds an included
 * share collection navigation bar, a nested scroll view, two recycler views, four texts, a linear
 * layout, a divider and a view layout. mapBindings fills twelve slots. Slot 1 becomes
 * includeFooter, an ImageTextBinding contained in this binding, and slot 0 is the root kept here.
 * setLifecycleOwner, hasPendingBindings, invalidateAll and executeBindings each extend to
 * includeFooter. dirtyFlags keeps 0x1 for a change reported by the include and 0x2 for a full
 * invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public class ShareCollectionBinding4 extends NestedScrollBinding2  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts bindingInfo =
          new ViewDataBinding.IncludedLayouts(12);

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdToIndex;

  static {
    // The include is placed under slot 0 and given slot 1; the ids use slots 2 to 11, which
    // matches the size of 12.
    bindingInfo.setIncludes(0, new String[] {
                    "common_share_collection_navigation_bar"}
            , new int[] {
                    1}
            , new int[] {
                            com.app.resources.R.layout.common_share_collection_navigation_bar});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(com.app.resources.R.id.collection_line_view, 2);
    viewIdToIndex.put(com.app.resources.R.id.collection_scroll_view, 3);
    viewIdToIndex.put(com.app.resources.R.id.collection_no_touch_recycler, 4);
    viewIdToIndex.put(com.app.resources.R.id.collection_first_text, 5);
    viewIdToIndex.put(com.app.resources.R.id.collection_second_text, 6);
    viewIdToIndex.put(com.app.resources.R.id.collection_third_text, 7);
    viewIdToIndex.put(com.app.resources.R.id.collection_recycler, 8);
    viewIdToIndex.put(com.app.resources.R.id.collection_linear_layout, 9);
    viewIdToIndex.put(com.app.resources.R.id.collection_fourth_text, 10);
    viewIdToIndex.put(com.app.resources.R.id.ordinary_view_layout, 11);
  }

  /**
   * -1L sets all bits, so the binding reads as pending from creation until executeBindings.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  public ShareCollectionBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 12, bindingInfo, viewIdToIndex));
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // includeFooter's pending state is checked only when this binding's own flags are zero.
    if (includeFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the flags to exactly 0x2, dropping a pending 0x1, then invalidates includeFooter
        // and requests one rebind.
        dirtyFlags = 0x2L;
    }
    includeFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int var, @androidx.annotation.Nullable Object variable) {
      // Takes any id and value, stores nothing and returns true.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one, given the count of 1 in the constructor; any other id
        // returns false.
        return onChangeShareCollectionNavigationBar((ImageTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareCollectionNavigationBar(ImageTextBinding ShareCollectionNavigationBar,
      int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
              // OR keeps 0x2 if a full invalidation is pending, so the flags become 0x3.
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing happens before includeFooter runs, so a change it raises sets a bit again instead
      // of being lost.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includeFooter);
  }
  private ShareCollectionBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the superclass parameter order; slot 9, the linear layout, comes right
      // after the include. A view of another type throws ClassCastException.
      super(bindingComponent, root, 1
              , (ImageTextBinding) bindings[1]
              , (LinearLayout) bindings[9]
              , (OrdinaryViewLayout) bindings[11]
              , (NoScrollRecyclerView) bindings[8]
              , (NoTouchScrollRecyclerView) bindings[4]
              , (NestedScrollView) bindings[3]
              , (TextView) bindings[7]
              , (TextView) bindings[5]
              , (TextView) bindings[10]
              , (TextView) bindings[6]
              , (View) bindings[2]
      );
    // Comes after super assigns includeFooter and before invalidateAll, so the include's rebind
    // requests pass through this binding.
    setContainedBinding(this.includeFooter);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag before setRootTag ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidation runs last, once every field is set, changing the flags from -1L to 0x2.
    invalidateAll();
  }

}
