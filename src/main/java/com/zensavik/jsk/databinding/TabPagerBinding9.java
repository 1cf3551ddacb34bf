/*
 * Binds a tabbed screen with no variables. Its RelativeLayout root holds an included navigation
 * bar, a TabLayout, a ViewPager2 and a view layout. mapBindings fills the five slots. The private
 * constructor hands them to the superclass, registers includeHeader as a contained binding, keeps
 * the root and invalidates. setLifecycleOwner, hasPendingBindings, invalidateAll and
 * executeBindings each reach includeHeader too. dirtyFlags keeps 0x1 for an include change and 0x2
 * for a full invalidation.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding9 extends TabPagerBinding7  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts bindingInfo =
          new ViewDataBinding.IncludedLayouts(5);

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdToIndex;

  static {
    // Slot 1 holds the common_navigation_bar_white_bg include, bound as ImageTextBinding8. Slots 2
    // to 4 are the tab layout, pager and view layout, for 5 slots.
    bindingInfo.setIncludes(0, new String[] {
                    "common_navigation_bar_white_bg"}
            , new int[] {
                    1}
            , new int[] {
                            com.app.resources.R.layout.common_navigation_bar_white_bg});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(com.app.resources.R.id.tab_layout, 2);
    viewIdToIndex.put(com.app.resources.R.id.view_pager, 3);
    viewIdToIndex.put(com.app.resources.R.id.ordinary_view_layout, 4);
  }

  /**
   * -1L sets every bit, so the binding is pending from creation; the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  public TabPagerBinding9(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 5, bindingInfo, viewIdToIndex));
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
    // includeHeader's pending state is consulted only when this binding's own flags are zero.
    if (includeHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites the flags: a pending 0x1 becomes 0x2, which is still pending, and
        // includeHeader is then invalidated too.
        dirtyFlags = 0x2L;
    }
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int var, @androidx.annotation.Nullable Object variable) {
      // Stores nothing and returns true for any id and value.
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
              // OR keeps a pending 0x2, so the flags become 0x3. Any fieldId other than 0 leaves
              // them unchanged and returns false.
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset comes before includeHeader runs, so a change raised during that run sets a bit
      // again.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includeHeader);
  }
  private TabPagerBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Field count 1 matches the single case in onFieldChange. A layout that does not yield
      // ImageTextBinding8 at slot 1 throws ClassCastException.
      super(bindingComponent, root, 1
              , (ImageTextBinding8) bindings[1]
              , (OrdinaryViewLayout2) bindings[4]
              , (TabLayout) bindings[2]
              , (ViewPager2) bindings[3]
      );
    // Needs includeHeader, which super has just assigned, and must precede invalidateAll so the
    // include's rebind requests route through this binding.
    setContainedBinding(this.includeHeader);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag before setRootTag ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
