/*
 * Binds a RelativeLayout-rooted tree with one included layout, kept as titleBar, and four views
 * for RecyclerFooterBinding2. mapBindings fills six slots from the include table and the id table,
 * and the constructor casts them in the superclass's order. Each of invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner also reaches titleBar, so the pair
 * rebinds together.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public class RecyclerBarBinding extends RecyclerFooterBinding2 {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Six slots: root 0, include 1, ids 2 to 5.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[]{"common_navigation_bar_white_bg"},
				new int[]{1}, new int[]{com.app.resources.R.layout.W4});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.app.resources.R.id.vO, 2);
		sViewsWithIds.put(com.app.resources.R.id.Wo, 3);
		sViewsWithIds.put(com.app.resources.R.id.oi, 4);
		sViewsWithIds.put(com.app.resources.R.id.VF, 5);
	}

	private long mDirtyFlags = -1L;
	@androidx.annotation.NonNull
	private final RelativeLayout mRootView;

	public RecyclerBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private RecyclerBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observed field, titleBar; bindings[3], the Wo view, is the RecyclerViewLayoutV2.
		super(bindingComponent, root, 1
				, (ImageTextBinding8) bindings[1]
				, (android.widget.LinearLayout) bindings[4]
				, (RecyclerViewLayoutV2) bindings[3]
				, (android.widget.TextView) bindings[5]
				, (android.view.View) bindings[2]
		);
		// Links titleBar, received as bindings[1], to this binding as its container, so its rebind
		// requests go through this binding.
		setContainedBinding(this.titleBar);
		this.mRootView = (RelativeLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// The child's bindings run after this binding's flag is cleared.
		ViewDataBinding.executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 marks a full invalidate; 0x1 is left for a change reported by titleBar.
			mDirtyFlags = 2;
		}
		titleBar.invalidateAll();

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Gives titleBar the same lifecycle owner for its LiveData observers.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((ImageTextBinding8) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(ImageTextBinding8 ViewModel, int fieldId) {
		switch (fieldId) {
			// 0: change of the whole included binding
			case 0: {
				synchronized (this) {
					// ORs in 0x1 so an invalidate already pending is kept.
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
}
