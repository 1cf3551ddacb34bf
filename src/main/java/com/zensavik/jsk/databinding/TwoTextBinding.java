package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the two_text layout, exposing its two text views as final, non-null fields.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

	protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView firstText
		, TextView secondText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
	}

	/**
	 * Binds an already inflated view using the default binding component.
	 *
	 * @param view The root of the inflated layout.
	 */
	public static TwoTextBinding bind(@androidx.annotation.NonNull View view) {
		// Uses the default component and goes through the two-argument overload, so both bind
		// calls behave the same.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an already inflated view using the given binding component.
	 *
	 * @param view The root of the inflated layout.
	 * @param bindingComponent The bindingComponent to use with this binding.
	 */
	@Deprecated
	public static TwoTextBinding bind(@androidx.annotation.NonNull View view,
		@androidx.annotation.Nullable Object bindingComponent) {
		// The view must be the root of two_text. The cast relies on the lookup for that layout id
		// returning this type.
		return (TwoTextBinding)ViewDataBinding.bind(bindingComponent, view, com.app.resources.R.layout.prompt_style_dialog_1);
	}

	/**
	 * Inflates the layout without a parent using the default binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 */
	@androidx.annotation.NonNull 
	public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// No parent is given, so layout parameters on the root element are not applied against a
		// container.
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
	public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable ViewGroup root,
		boolean attachToRoot) {
		// attachToRoot has no effect while root is null.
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
	public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
		@androidx.annotation.Nullable Object bindingComponent) {
		return (TwoTextBinding)inflateInternal(inflater, com.app.resources.R.layout.prompt_style_dialog_1, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates the layout without a parent using the given binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param bindingComponent The bindingComponent to use with this binding.
	 */
	@Deprecated
	@androidx.annotation.NonNull 
	public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable Object bindingComponent) {
		// Returns a detached view that the caller still has to add to a parent.
		return (TwoTextBinding)inflateInternal(inflater, com.app.resources.R.layout.prompt_style_dialog_1, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public final TextView firstText;
	@androidx.annotation.NonNull
	public final TextView secondText;
}
