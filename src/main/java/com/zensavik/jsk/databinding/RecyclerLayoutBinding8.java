/*
 * Binds a RelativeLayout whose two mapped children are a RecyclerViewLayout and an
 * OrdinaryViewLayout2. A three-slot array from mapBindings supplies the root at slot 0 and the two
 * children at slots 1 and 2. The private constructor passes the children to the superclass in
 * reverse slot order. No data is bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one flag.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public class RecyclerLayoutBinding8 extends GridListBinding {

	
	
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids and their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is the RecyclerViewLayout and slot 2 the OrdinaryViewLayout2; the superclass
		// takes them in the order 2, 1.
		sViewsWithIds.put(R.id.recycler_layout, 1);
		sViewsWithIds.put(R.id.ordinary_layout, 2);
	}
	// views
	@androidx.annotation.NonNull
	private final RelativeLayout rootLayout;
	/**
	 * Pending while non-zero; -1L covers every bit at construction.
	 */
	private long mDirtyFlags = -1L;

	public RecyclerLayoutBinding8(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
	        @androidx.annotation.NonNull View root) {
		// Three slots: two ids plus the root.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 3,
						sIncludes, sViewsWithIds));
	}
	private RecyclerLayoutBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (OrdinaryViewLayout2) bindings[2]
				, (RecyclerViewLayout) bindings[1]
				);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the root's lookup tag; setRootTag then stores this binding on the root.
		this.rootLayout.setTag(null);
setRootTag(root);
		// Sets the flag to 0x1 and requests a rebind.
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
		// Returns true for every id and keeps nothing.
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
			// The rebind only resets the flag to 0.
			mDirtyFlags = 0;
		}
	}
}
