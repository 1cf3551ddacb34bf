/*
 * Binds the views of a large detail layout with a RelativeLayout root and thirty-one mapped
 * children, several of them TextShape views and two recycler widgets. mapBindings fills a 32-slot
 * array in one pass over the tree, and the private constructor casts each slot and passes it to
 * the superclass in that class's parameter order. No variables or observable fields are bound, so
 * the dirty flag only records whether executeBindings still has to run. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class DetailPageBinding3 extends ShapeSectionBinding {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slot numbers run from 1 to 31 without gaps. Adding a view means a new slot here, a
		// larger array size in the public constructor and a matching cast in the private one.
		sViewsWithIds.put(R.id.detail_shape_first, 1);
		sViewsWithIds.put(R.id.detail_recycler, 2);
		sViewsWithIds.put(R.id.detail_layout_first, 3);
		sViewsWithIds.put(R.id.detail_text_first, 4);
		sViewsWithIds.put(R.id.detail_text_second, 5);
		sViewsWithIds.put(R.id.shape_three, 6);
		sViewsWithIds.put(R.id.detail_shape_third, 7);
		sViewsWithIds.put(R.id.detail_shape_fourth, 8);
		sViewsWithIds.put(R.id.detail_relative_layout, 9);
		sViewsWithIds.put(R.id.detail_layout_second, 10);
		sViewsWithIds.put(R.id.detail_text_third, 11);
		sViewsWithIds.put(R.id.detail_max_height_recycler, 12);
		sViewsWithIds.put(R.id.detail_layout_third, 13);
		sViewsWithIds.put(R.id.detail_layout_fourth, 14);
		sViewsWithIds.put(R.id.detail_image, 15);
		sViewsWithIds.put(R.id.detail_shape_fifth, 16);
		sViewsWithIds.put(R.id.detail_shape_sixth, 17);
		sViewsWithIds.put(R.id.detail_shape_seventh, 18);
		sViewsWithIds.put(R.id.add_qualification, 19);
		sViewsWithIds.put(R.id.and_option, 20);
		sViewsWithIds.put(R.id.or_option, 21);
		sViewsWithIds.put(R.id.registration_region, 22);
		sViewsWithIds.put(R.id.phone_condition, 23);
		sViewsWithIds.put(R.id.filter_mask, 24);
		sViewsWithIds.put(R.id.close_selected, 25);
		sViewsWithIds.put(R.id.selected_summary, 26);
		sViewsWithIds.put(R.id.clear_conditions, 27);
		sViewsWithIds.put(R.id.query_button, 28);
		sViewsWithIds.put(R.id.selected_count_text, 29);
		sViewsWithIds.put(R.id.relation_layout, 30);
		sViewsWithIds.put(R.id.selected_panel, 31);
	}
	/**
	 * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public DetailPageBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// 32 slots: thirty-one ids plus the root at index 0.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 32,
						sIncludes, sViewsWithIds));
	}
	private DetailPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the superclass's parameter order, not slot order. The first is slot
		// 15, the AppCompatImageView, and slot 0, the RelativeLayout root, comes sixth. A cast
		// that does not match the view actually found for an id throws ClassCastException here. An
		// id absent from the inflated tree leaves its slot null.
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[15]
				, (LinearLayout) bindings[3]
				, (LinearLayout) bindings[13]
				, (LinearLayout) bindings[10]
				, (LinearLayout) bindings[14]
				, (RelativeLayout) bindings[0]
				, (RelativeLayout) bindings[9]
				, (NoScrollRecyclerView) bindings[2]
				, (MaxHeightRecyclerView) bindings[12]
				, (TextShape) bindings[1]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (TextShape) bindings[8]
				, (TextShape) bindings[16]
				, (TextShape) bindings[6]
				, (TextShape) bindings[18]
				, (TextShape) bindings[7]
				, (TextShape) bindings[17]
				, (TextView) bindings[11]
				, (TextView) bindings[19]
				, (TextView) bindings[20]
				, (TextView) bindings[21]
				, (TextView) bindings[22]
				, (TextView) bindings[23]
				, (View) bindings[24]
				, (View) bindings[25]
				, (LinearLayout) bindings[26]
				, (TextShape) bindings[27]
				, (TextShape) bindings[28]
				, (TextView) bindings[29]
				, (LinearLayout) bindings[30]
				, (LinearLayout) bindings[31]
				);
		// Clears the view tag on panelLeft, which the lookup no longer needs once the slot array
		// is built. setRootTag then stores this binding on the root view.
		this.panelLeft.setTag(null);
setRootTag(root);
		// Sets the single dirty bit 0x1 and requests a rebind.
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
		// Keeps no variable; every id is answered with true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the field count passed up is 0), so no change is
		// ever reported.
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
			// Clearing the flags is the whole rebind, because there are no expressions to
			// evaluate.
			mDirtyFlags = 0;
		}
	}
}
