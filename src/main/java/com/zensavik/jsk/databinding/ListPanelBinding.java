/*
 * Binds a LinearLayout panel containing an inner LinearLayout, two TextViews and a
 * RecyclerViewLayout. The public constructor gathers the root and four ids into a five-slot array,
 * and the private constructor casts each slot into the superclass and keeps slot 0 as the root.
 * The dirty flag only records whether executeBindings is still due, since no values are bound.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class ListPanelBinding extends CaptionListBinding {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slot 4 must stay the RecyclerViewLayout and slots 2 and 3 the TextViews to match the
		// casts below.
		sViewsWithIds.put(R.id.list_panel_layout, 1);
		sViewsWithIds.put(R.id.list_panel_text_first, 2);
		sViewsWithIds.put(R.id.list_panel_text_second, 3);
		sViewsWithIds.put(R.id.recycler_layout, 4);
	}
	// views
	@androidx.annotation.NonNull
	private final LinearLayout rootLayout;
	/**
	 * -1L, every bit set, keeps hasPendingBindings true until the first rebind.
	 */
	private long mDirtyFlags = -1L;

	public ListPanelBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Five slots: four ids plus the root at index 0.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 5,
						sIncludes, sViewsWithIds));
	}
	private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[1]
				, (RecyclerViewLayout) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag used to find the root, before setRootTag ties the root to this binding.
		this.rootLayout.setTag(null);
setRootTag(root);
		// Marks the one dirty bit and asks for a rebind.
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
		// Nothing is stored, and true is returned for any id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change is ever reported.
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
			// Only clears the flag; the mapped views are left as inflated.
			mDirtyFlags = 0;
		}
	}
}
