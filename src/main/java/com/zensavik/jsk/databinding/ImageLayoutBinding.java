/*
 * Declares the abstract binding type for the act_comb_detailed_long_graph_share layout, exposing
 * its five views as public final fields that the constructor sets once. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component and pass
 * the call on. The concrete subclass that locates the views is chosen by the data binding library
 * from the layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ImageLayoutBinding extends ViewDataBinding {

	// views
	@androidx.annotation.NonNull
	public final SubsamplingScaleImageView subsamplingImage;
	@androidx.annotation.NonNull
	public final ImageView iconImage;
	@androidx.annotation.NonNull
	public final LinearLayout container;
	@androidx.annotation.NonNull
	public final LinerLayoutShape shapeLayoutTop;
	@androidx.annotation.NonNull
	public final LinerLayoutShape shapeLayoutBottom;

	/**
	 * Called by the concrete subclass with views it has already found; _localFieldCount is the
	 * number of observable fields the base class will track for change listeners.
	 */
	protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsamplingScaleImageView subsamplingImage, ImageView iconImage, LinearLayout container, LinerLayoutShape shapeLayoutTop, LinerLayoutShape shapeLayoutBottom) {
		super(_bindingComponent, _root, _localFieldCount);
		this.subsamplingImage = subsamplingImage;
		this.iconImage = iconImage;
		this.container = container;
		this.shapeLayoutTop = shapeLayoutTop;
		this.shapeLayoutBottom = shapeLayoutBottom;
	}
	@androidx.annotation.NonNull
	public static ImageLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Chains through the two-argument overload, so the view is inflated with no parent and is
		// not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@androidx.annotation.NonNull
	public static ImageLayoutBinding inflate(
		@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
		boolean attachToRoot) {
		// Chains to the four-argument overload with the default component. With attachToRoot true,
		// LayoutInflater adds the new view to root; with a null root the view gets no layout
		// params from a parent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@androidx.annotation.NonNull
	public static ImageLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
		@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable
		Object component) {
		// The result is cast to this abstract type, so whatever binding the library creates for
		// this layout id must extend ImageLayoutBinding.
		return (ImageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_comb_detailed_long_graph_share, root, attachToRoot, component);
	}
	@Deprecated
	@androidx.annotation.NonNull
	public static ImageLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
			Object component) {
		// The same as the four-argument overload with a null parent and attachToRoot false.
		return (ImageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_comb_detailed_long_graph_share, null, false, component);
	}
	public static ImageLayoutBinding bind(@androidx.annotation.NonNull View view) {
		// Wraps a view tree that was already inflated from this layout, using the default
		// component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ImageLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
		// Passes the layout id so the library can create the matching binding class for the given
		// view.
		return (ImageLayoutBinding)ViewDataBinding.bind(component, view, R.layout.act_comb_detailed_long_graph_share);
	}
}
