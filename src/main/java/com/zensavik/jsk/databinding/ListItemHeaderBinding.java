package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the list_item_header layout, with a left part (logo, text, linear container)
 * and a right part (logo, text, relative container).
 */
public abstract class ListItemHeaderBinding extends ViewDataBinding {

	/**
	 * Arguments are stored in the order given. Swapping two same-typed views, such as leftLogo and
	 * rightLogo, would compile but point each field at the other view.
	 */
	protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView leftLogo
		, ImageView rightLogo
		, LinearLayout leftLayout
		, RelativeLayout rightLayout
		, TextView leftText
		, TextView rightText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftLogo = leftLogo;
		this.rightLogo = rightLogo;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.leftText = leftText;
		this.rightText = rightText;
	}

	/**
	 * Binds an already inflated view using the default binding component.
	 *
	 * @param view The root of the inflated layout.
	 */
	public static ListItemHeaderBinding bind(@androidx.annotation.NonNull View view) {
		// Uses the default component through the two-argument overload, so the lookup is shared.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an already inflated view using the given binding component.
	 *
	 * @param view The root of the inflated layout.
	 * @param bindingComponent The bindingComponent to use with this binding.
	 */
	@Deprecated
	public static ListItemHeaderBinding bind(@androidx.annotation.NonNull View view,
		@androidx.annotation.Nullable Object bindingComponent) {
		// The cast assumes the lookup for list_item_header yields this type. The view passed in
		// must be that layout's root.
		return (ListItemHeaderBinding)ViewDataBinding.bind(bindingComponent, view, com.app.resources.R.layout.view_act_title);
	}

	/**
	 * Inflates the layout without a parent using the default binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 */
	@androidx.annotation.NonNull 
	public static ListItemHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Without a parent, the root element's layout parameters stay unresolved until the view is
		// added somewhere.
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
	public static ListItemHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable ViewGroup root,
		boolean attachToRoot) {
		// root is optional. attachToRoot only adds the view when root is non-null.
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
	public static ListItemHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
		@androidx.annotation.Nullable Object bindingComponent) {
		return (ListItemHeaderBinding)inflateInternal(inflater, com.app.resources.R.layout.view_act_title, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates the layout without a parent using the given binding component.
	 *
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param bindingComponent The bindingComponent to use with this binding.
	 */
	@Deprecated
	@androidx.annotation.NonNull 
	public static ListItemHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable Object bindingComponent) {
		// Inflates detached. The caller is responsible for adding the returned root to a
		// hierarchy.
		return (ListItemHeaderBinding)inflateInternal(inflater, com.app.resources.R.layout.view_act_title, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public final ImageView leftLogo;
	@androidx.annotation.NonNull
	public final ImageView rightLogo;
	@androidx.annotation.NonNull
	public final LinearLayout leftLayout;
	@androidx.annotation.NonNull
	public final RelativeLayout rightLayout;
	@androidx.annotation.NonNull
	public final TextView leftText;
	@androidx.annotation.NonNull
	public final TextView rightText;
}
