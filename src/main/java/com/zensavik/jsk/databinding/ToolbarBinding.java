/*
 * Declares typed handles for the toolbarPage layout: a LinearLayoutCompat container, an included
 * ImageTextBinding8, a back AppCompatImageView, a content LinearLayout, a TextShape badge and a
 * divider view. A concrete subclass supplies the views through the protected constructor. The
 * static inflate and bind overloads create or attach the binding through ViewDataBinding for
 * toolbarPage. The short overloads forward with DataBindingUtil's default component.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final ImageTextBinding8 includeBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    @androidx.annotation.NonNull
    public final shape.meng.com.shape.TextShape badgeShape;
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * The parameter order differs from the field order, with toolbarLayout first. A subclass must
     * pass the views in this order, or the handles end up in the wrong fields.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat toolbarLayout, ImageTextBinding8 includeBar, androidx.appcompat.widget.AppCompatImageView backButton, android.widget.LinearLayout contentLayout
            , shape.meng.com.shape.TextShape badgeShape, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.includeBar = includeBar;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.badgeShape = badgeShape;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent by delegating with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attach set to false leaves the toolbar detached until the caller adds
        // it.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.toolbarPage, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.toolbarPage, root, attachToRoot, component);
    }

    public static ToolbarBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that already exists by using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to ToolbarBinding, so view must come from the toolbarPage layout.
        return (ToolbarBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.toolbarPage);
    }
}
