/*
 * Binds the views of a card layout whose root is a CardView. The public constructor walks the
 * inflated tree once with mapBindings into a six-slot array. The private constructor passes slots
 * 1 to 5 to the superclass as typed views and keeps slot 0 as the root. Nothing else is bound, so
 * the remaining methods only track a pending-rebind flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class CardItemBinding extends ImageTextBinding2 {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Each number is the array slot that view lands in, and the casts in the private
		// constructor depend on it, so slot 2 must stay the ImageView and slots 3 to 5 the
		// TextViews.
		sViewsWithIds.put(R.id.card_item_layout, 1);
		sViewsWithIds.put(R.id.card_item_image, 2);
		sViewsWithIds.put(R.id.item_text, 3);
		sViewsWithIds.put(R.id.card_item_text_second, 4);
		sViewsWithIds.put(R.id.card_item_text_third, 5);
	}
	// views
	@androidx.annotation.NonNull
	private final CardView rootLayout;
	/**
	 * Begins as -1L, every bit set, so the binding counts as pending from construction; any
	 * non-zero value means a rebind is still due.
	 */
	private long mDirtyFlags = -1L;

	public CardItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Six slots: the five mapped ids plus the root view, which mapBindings always puts at
		// index 0.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 6,
						sIncludes, sViewsWithIds));
	}
	private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[2]
				, (LinearLayout) bindings[1]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				);
		this.rootLayout = (CardView) bindings[0];
		// Drops the tag mapBindings used to recognise the root; setRootTag then attaches this
		// binding to the root so it can be looked up again from the view.
		this.rootLayout.setTag(null);
setRootTag(root);
		// Narrows the flags from -1L to the single bit 0x1 and schedules a rebind, so
		// executeBindings runs once and clears them.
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
		// Stores nothing and answers true for every variable id.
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
			mDirtyFlags = 0;
		}
	}
}
