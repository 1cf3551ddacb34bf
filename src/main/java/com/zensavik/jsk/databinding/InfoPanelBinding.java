/*
 * Binds a LinearLayout panel holding five TextViews. mapBindings collects the root and the five
 * ids into a six-slot array in one pass, and the private constructor casts them into the
 * superclass and keeps the root itself. With nothing bound, the flag methods only mark one rebind,
 * report it and clear it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class InfoPanelBinding extends TextGroupBinding2 {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 5, one per TextView; the superclass receives them in the order 5, 2, 4, 3, 1.
		sViewsWithIds.put(R.id.info_text_first, 1);
		sViewsWithIds.put(R.id.info_text_second, 2);
		sViewsWithIds.put(R.id.info_text_third, 3);
		sViewsWithIds.put(R.id.info_text_fourth, 4);
		sViewsWithIds.put(R.id.info_text_fifth, 5);
	}
	// views
	@androidx.annotation.NonNull
	private final LinearLayout rootLayout;
	/**
	 * Non-zero means a rebind is pending; -1L makes the binding pending from the start.
	 */
	private long mDirtyFlags = -1L;

	public InfoPanelBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Six slots: five ids plus the root at index 0.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 6,
						sIncludes, sViewsWithIds));
	}
	private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[5]
				, (TextView) bindings[2]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[1]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's lookup tag; setRootTag then makes the binding retrievable from the
		// root view.
		this.rootLayout.setTag(null);
setRootTag(root);
		// Sets the dirty bit to 0x1 and schedules a rebind.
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
		// Every id is accepted and nothing is kept.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		// With no observable fields, no change ever triggers a rebind.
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
			// Resetting to 0 is the whole rebind.
			mDirtyFlags = 0;
		}
	}
}
