/*
 * Binds the views of a bar-style layout with a LinearLayout root, five ImageViews, three
 * RelativeLayouts, two TextShapes and a TextView. mapBindings fills a 13-slot array, slots 0 to
 * 12, which the private constructor casts in the superclass's parameter order. Several view ids
 * can resolve to the same slot, so the same superclass field can receive a view under whichever of
 * those ids the layout uses. No values are bound, and the flag methods only mark, report and clear
 * one pending rebind.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class ShopItemBinding extends NavigationBarWhiteBinding {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 12 in order; the casts below rely on slots 2, 4, 6, 8 and 10 being ImageViews
		// and slots 5 and 11 TextShapes.
		sViewsWithIds.put(R.id.shop_item_layout_first, 1);
		sViewsWithIds.put(R.id.shop_item_image_first, 2);
		sViewsWithIds.put(R.id.item_text, 3);
		sViewsWithIds.put(R.id.shop_item_image_second, 4);
		sViewsWithIds.put(R.id.shop_item_shape_first, 5);
		sViewsWithIds.put(R.id.shop_item_image_third, 6);
		sViewsWithIds.put(R.id.shop_item_layout_second, 7);
		sViewsWithIds.put(R.id.shop_item_image_fourth, 8);
		sViewsWithIds.put(R.id.shop_item_linear_layout, 9);
		sViewsWithIds.put(R.id.shop_item_image_fifth, 10);
		sViewsWithIds.put(R.id.shop_item_shape_second, 11);
		sViewsWithIds.put(R.id.shop_item_layout_third, 12);
		// The screens' own bars name the back and title views by the ids their screens compare.
		sViewsWithIds.put(R.id.iv_back, 10);
		sViewsWithIds.put(R.id.backButton, 10);
		sViewsWithIds.put(R.id.btnBack, 10);
		sViewsWithIds.put(R.id.back, 10);
		sViewsWithIds.put(R.id.titleView, 3);
		sViewsWithIds.put(R.id.tv_left, 11);
		sViewsWithIds.put(R.id.fl_return_layout, 12);
		sViewsWithIds.put(R.id.share_img, 6);
	}
	/**
	 * Non-zero means pending; -1L holds until invalidateAll narrows it.
	 */
	private long mDirtyFlags = -1L;

	public ShopItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Thirteen slots cover indices 0 to 12, which is every index used in the table above.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 13,
						sIncludes, sViewsWithIds));
	}
	private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The first argument is slot 10, an ImageView, and slot 0 goes in sixth as a LinearLayout.
		// Each cast must fit whatever view is found under any id mapped to that slot.
		super(bindingComponent, root, 0
				, (ImageView) bindings[10]
				, (ImageView) bindings[2]
				, (ImageView) bindings[4]
				, (ImageView) bindings[6]
				, (ImageView) bindings[8]
				, (LinearLayout) bindings[0]
				, (LinearLayout) bindings[9]
				, (RelativeLayout) bindings[12]
				, (RelativeLayout) bindings[1]
				, (RelativeLayout) bindings[7]
				, (TextShape) bindings[11]
				, (TextShape) bindings[5]
				, (TextView) bindings[3]
				);
		// Clears the tag on the root (leftLayout); rightLayout is the bar's right slots, which a screen hides.
		this.leftLayout.setTag(null);
setRootTag(root);
		// Sets the dirty bit to 0x1 and requests a rebind.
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
		// True for every id; nothing is kept.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		// No observable fields, so no change is ever reported.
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
			// Clearing the flag completes the rebind.
			mDirtyFlags = 0;
		}
	}
}
