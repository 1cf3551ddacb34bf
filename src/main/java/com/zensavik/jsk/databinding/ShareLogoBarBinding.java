package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the share_logo_bar layout. Every factory below binds or inflates that one
 * layout id, so a view from any other layout must not be passed to bind.
 */
public abstract class ShareLogoBarBinding extends ViewDataBinding {

	/**
	 * Each view argument is kept in a final field, so the holder refers to the same view objects
	 * for its whole life.
	 */
	protected ShareLogoBarBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView logoView
		, RelativeLayout barLayout
		, TextView titleView
		, View bottomLine
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.logoView = logoView;
		this.barLayout = barLayout;
		this.titleView = titleView;
		this.bottomLine = bottomLine;
	}

	/**
	 * Binds an already inflated view using the default binding component.
	 *
	 * @param view The root of the inflated layout.
	 */
	public static ShareLogoBarBinding bind(@androidx.annotation.NonNull View view) {
		// Hands off to the two-argument overload with the default component, so both bind paths
		// end in the same lookup.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an already inflated view using the given binding component.
	 *
	 * @param view The root of the inflated layout.
	 * @param bindingComponent The bindingComponent to use with this binding.
	 */
	@Deprecated
	public static ShareLogoBarBinding bind(@androidx.annotation.NonNull View view,
		@androidx.annotation.Nullable Object bindingComponent) {
		// The cast assumes the lookup for share_logo_bar returns this binding type. The view must
		// be the root of that layout.
		return (ShareLogoBarBinding)ViewDataBinding.bind(bindingComponent, view, com.app.resources.R.layout.item_new_home_search_records_view);
	}

	/**
	 * Inflates the layout without a parent using the default binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 */
	@androidx.annotation.NonNull 
	public static ShareLogoBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// With no parent, the layout_ attributes on the layout's root element are not resolved
		// against a container. Use the three-argument form when the parent is known.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout using the default binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param root An optional parent for the inflated layout.
	 * @param attachToRoot Whether the inflated layout is attached to root.
	 */
	@androidx.annotation.NonNull 
	public static ShareLogoBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable ViewGroup root,
		boolean attachToRoot) {
		// attachToRoot only takes effect when root is non-null. If it is true, the returned
		// binding's root is already inside root.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout using the given binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param root An optional parent for the inflated layout.
	 * @param attachToRoot Whether the inflated layout is attached to root.
	 * @param bindingComponent The bindingComponent to use with this binding.
	 */
	@Deprecated
	@androidx.annotation.NonNull 
	public static ShareLogoBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
		@androidx.annotation.Nullable Object bindingComponent) {
		return (ShareLogoBarBinding)inflateInternal(inflater, com.app.resources.R.layout.item_new_home_search_records_view, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates the layout without a parent using the given binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param bindingComponent The bindingComponent to use with this binding.
	 */
	@Deprecated
	@androidx.annotation.NonNull 
	public static ShareLogoBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable Object bindingComponent) {
		// A null root with attachToRoot false returns a detached root. The caller must add it to a
		// hierarchy.
		return (ShareLogoBarBinding)inflateInternal(inflater, com.app.resources.R.layout.item_new_home_search_records_view, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public final ImageView logoView;
	@androidx.annotation.NonNull
	public final RelativeLayout barLayout;
	@androidx.annotation.NonNull
	public final TextView titleView;
	@androidx.annotation.NonNull
	public final View bottomLine;
}
