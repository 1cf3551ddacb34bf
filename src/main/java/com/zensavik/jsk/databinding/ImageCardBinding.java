/*
 * Binds the views of an image card: a FilletPictureImageView inside a RelativeLayout container,
 * three TextViews and an inner LinearLayout. A seven-slot array from mapBindings is cast slot by
 * slot into the superclass constructor, with slot 0 going in as a LinearLayout. The dirty-flag
 * methods do no view work; they only mark, report and clear one pending rebind.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.util.glide.FilletPictureImageView;
import com.app.resources.R;

public class ImageCardBinding extends FilletPictureCardBinding {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 6; the image sits in slot 3, inside its container in slot 2.
		sViewsWithIds.put(R.id.card_text_first, 1);
		sViewsWithIds.put(R.id.card_image_container, 2);
		sViewsWithIds.put(R.id.card_image, 3);
		sViewsWithIds.put(R.id.card_info_layout, 4);
		sViewsWithIds.put(R.id.card_text_second, 5);
		sViewsWithIds.put(R.id.card_text_third, 6);
	}
	/**
	 * -1L marks everything dirty until invalidateAll narrows it to 0x1 in the constructor.
	 */
	private long mDirtyFlags = -1L;

	public ImageCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Seven slots: six ids plus the root at index 0.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 7,
						sIncludes, sViewsWithIds));
	}
	private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order is the superclass's: the image (slot 3) comes first, the root (slot 0) second,
		// and the three TextViews come as slots 1, 6 and 5.
		super(bindingComponent, root, 0
				, (FilletPictureImageView) bindings[3]
				, (LinearLayout) bindings[0]
				, (LinearLayout) bindings[4]
				, (RelativeLayout) bindings[2]
				, (TextView) bindings[1]
				, (TextView) bindings[6]
				, (TextView) bindings[5]
				);
		// leftLayout is a superclass field; its tag is cleared because the slot lookup no longer
		// needs it, and setRootTag then links the root view to this binding.
		this.leftLayout.setTag(null);
setRootTag(root);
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
		// Accepts any id without keeping the value.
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
			// Only resets the flags, so hasPendingBindings is false afterwards until the next
			// invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
