/*
 * Declares typed references to the views of the image_text2 layout: a LinerLayoutShape container,
 * an ImageView and two TextViews. Concrete subclasses supply them through the protected
 * constructor. The static bind overloads wrap an inflated view, and the inflate overloads create
 * one. The overloads that take no component supply DataBindingUtil's default and forward to
 * deprecated overloads, which alone pass R.layout.image_text2 to ViewDataBinding, so a layout
 * rename touches only those three.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final shape.meng.com.shape.LinerLayoutShape layoutShape;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Initialises the ViewDataBinding base with component, root and local field count first, then
     * stores the four views in parameter order.
     */
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinerLayoutShape layoutShape
            , ImageView icon
            , TextView titleText
            , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShape = layoutShape;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ImageTextBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the library's binding for this layout is not an
        // ImageTextBinding2.
        return (ImageTextBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.image_text2);
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the returned root is not yet in any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated views to root; a null root returns them detached.
        return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.image_text2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.image_text2, null, false, bindingComponent);
    }

}
