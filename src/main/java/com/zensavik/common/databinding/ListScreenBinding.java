/*
 * Fills RecyclerScreenBinding's twenty view fields from a layout rooted in a RelativeLayout, then
 * runs an empty binding pass because there are no variables. The static table maps twenty view ids
 * to slots 1 to 20. mapBindings fills a 21-slot array with the root in slot 0, and the private
 * constructor casts each slot to the type the parent expects. The dirty flag only records whether
 * the first pass is still pending.
 */
package com.zensavik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import shape.meng.com.shape.TextShape;

public class ListScreenBinding extends RecyclerScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids come both from ResourceIds and from com.zensavik.common.R, and both kinds are looked up
    // the same way.
    sViewsWithIds.put(com.zensavik.common.R.id.closeView, 1);
    sViewsWithIds.put(ResourceIds.Id.right_layout, 2);
    sViewsWithIds.put(ResourceIds.Id.third_text, 3);
    sViewsWithIds.put(ResourceIds.Id.max_height_recycler_view, 4);
    sViewsWithIds.put(ResourceIds.Id.edit_text_shape, 5);
    sViewsWithIds.put(ResourceIds.Id.swipe_recycler_view, 6);
    sViewsWithIds.put(ResourceIds.Id.recycler_view, 7);
    sViewsWithIds.put(ResourceIds.Id.relative_layout, 8);
    sViewsWithIds.put(ResourceIds.Id.second_recycler_view, 9);
    sViewsWithIds.put(ResourceIds.Id.title_text, 10);
    sViewsWithIds.put(ResourceIds.Id.ordinary_layout, 11);
    sViewsWithIds.put(ResourceIds.Id.left_layout, 12);
    sViewsWithIds.put(ResourceIds.Id.first_text, 13);
    sViewsWithIds.put(com.zensavik.common.R.id.confirmView, 14);
		// Slots 15 to 20 feed the six views that RecyclerScreenBinding's constructor takes last.
		sViewsWithIds.put(com.zensavik.common.R.id.level_recycler, 15);
		sViewsWithIds.put(com.zensavik.common.R.id.search_recycler, 16);
		sViewsWithIds.put(com.zensavik.common.R.id.selected_recycler, 17);
		sViewsWithIds.put(com.zensavik.common.R.id.max_options_text, 18);
		sViewsWithIds.put(com.zensavik.common.R.id.search_empty_text, 19);
		sViewsWithIds.put(com.zensavik.common.R.id.search_result_layout, 20);
  }

  @NonNull
  private final RelativeLayout rootRelativeLayout;

  private long mDirtyFlags = -1L;

  public ListScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must be one more than the highest slot in the table: 20 plus the root gives
    // 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field names and ids do not always match. secondTextShape gets the confirmView view, divider
    // gets closeView, firstTextShape gets first_text and thirdTextShape gets third_text. Each cast
    // must match the view's real class, or construction fails with ClassCastException.
    super(bindingComponent, root, 0, (JskCommonEditTextShape) bindings[5], (LinearLayout) bindings[12], (LinearLayout) bindings[2], (OrdinaryViewLayout) bindings[11], (RelativeLayout) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[9], (MaxHeightRecyclerView) bindings[4], (SwipeRecyclerView) bindings[6], (TextShape) bindings[13], (TextShape) bindings[14], (TextShape) bindings[3], (TextView) bindings[10], (View) bindings[1]
				, (RecyclerView) bindings[15]
				, (RecyclerView) bindings[16]
				, (RecyclerView) bindings[17]
				, (TextView) bindings[18]
				, (TextView) bindings[19]
				, (LinearLayout) bindings[20]);
    this.rootRelativeLayout = (RelativeLayout) bindings[0];
    // Clears the tag read during mapping, then setRootTag records this binding on the root view.
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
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
    // Runs after the lock is released, so the scheduled rebind does not hold this binding's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
