/*
 * Binds a RelativeLayout item made of one TextShape and four TextViews. mapBindings collects them
 * with the root into a six-slot array, and the private constructor casts them into the superclass
 * and keeps slot 0 as the root. With no bound values, the flag methods only track whether one
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class ShapeTextItemBinding extends ShapeLabelBinding {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is the TextShape and slots 2 to 5 are TextViews; the superclass gets the
		// TextViews as 2, 5, 3, 4 and the TextShape last.
		sViewsWithIds.put(R.id.shape_item_tag, 1);
		sViewsWithIds.put(R.id.shape_item_text_first, 2);
		sViewsWithIds.put(R.id.shape_item_text_second, 3);
		sViewsWithIds.put(R.id.shape_item_text_third, 4);
		sViewsWithIds.put(R.id.shape_item_text_fourth, 5);
	}
	// views
	@androidx.annotation.NonNull
	private final RelativeLayout rootLayout;
	/**
	 * Starts at -1L so the binding is pending until its first rebind.
	 */
	private long mDirtyFlags = -1L;

	public ShapeTextItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Six slots: five ids plus the root at index 0.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 6,
						sIncludes, sViewsWithIds));
	}
	private ShapeTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[2]
				, (TextView) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
				, (TextShape) bindings[1]
				);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the root's lookup tag; setRootTag then links the root to this binding.
		this.rootLayout.setTag(null);
setRootTag(root);
		// Narrows the flags to 0x1 and schedules the rebind.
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
		// Any id is accepted; no value is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so this always answers no change.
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
			// The rebind has nothing to evaluate and only clears the flag.
			mDirtyFlags = 0;
		}
	}
}
