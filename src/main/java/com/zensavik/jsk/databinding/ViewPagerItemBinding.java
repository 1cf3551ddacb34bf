/*
 * Binds a RelativeLayout page item made of two plain Views and a RecyclerViewLayoutV2. A four-slot
 * array from mapBindings gives the root at slot 0 and the three children at slots 1 to 3. The
 * private constructor passes the recycler first and keeps the root itself. With nothing to bind,
 * the flag methods only track one pending rebind.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public class ViewPagerItemBinding extends RecyclerLayoutBinding7 {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slots 1 and 2 are plain Views and slot 3 is the recycler; the superclass takes them as
		// 3, 1, 2.
		sViewsWithIds.put(R.id.pager_item_view_first, 1);
		sViewsWithIds.put(R.id.pager_item_view_second, 2);
		sViewsWithIds.put(R.id.recycler_layout, 3);
	}
	// views
	@androidx.annotation.NonNull
	private final RelativeLayout rootLayout;
	/**
	 * -1L keeps the binding pending until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public ViewPagerItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Four slots: three ids plus the root at index 0.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 4,
						sIncludes, sViewsWithIds));
	}
	private ViewPagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RecyclerViewLayoutV2) bindings[3]
				, (View) bindings[1]
				, (View) bindings[2]
				);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the root's lookup tag; setRootTag then stores this binding on the root view.
		this.rootLayout.setTag(null);
setRootTag(root);
		// Sets the flag to 0x1 and schedules the rebind.
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
				if (mDirtyFlags != 0) {
					return true;
				}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// Any id returns true, and the value is not kept.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only resets the flag; the views stay as inflated.
			mDirtyFlags = 0;
		}
	}
}
