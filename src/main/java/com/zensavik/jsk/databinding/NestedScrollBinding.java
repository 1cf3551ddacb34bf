/*
 * Declares the typed view handles for the nestedScrollPage layout: an included header binding, a
 * NestedScrollView, a TextShape and a title TextView. A concrete subclass supplies these views
 * through the protected constructor. The static inflate and bind overloads build or attach such a
 * binding through ViewDataBinding, always naming the nestedScrollPage layout. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones that take a component.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final ImageRelativeBinding headerInclude;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final shape.meng.com.shape.TextShape shapeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    protected NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageRelativeBinding headerInclude, androidx.core.widget.NestedScrollView scrollView, shape.meng.com.shape.TextShape shapeView, android.widget.TextView titleView
    ) {
        // The superclass receives the component, the root and the number of observed fields; this
        // constructor only stores the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.scrollView = scrollView;
        this.shapeView = shapeView;
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static NestedScrollBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent by delegating with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NestedScrollBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and a false attach flag leave the new view detached, so the caller must
        // add it to a hierarchy.
        return (NestedScrollBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.nestedScrollPage, null, false, component);
    }

    @androidx.annotation.NonNull
    public static NestedScrollBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root, layout params come from root even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NestedScrollBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (NestedScrollBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.nestedScrollPage, root, attachToRoot, component);
    }

    public static NestedScrollBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that already exists by using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NestedScrollBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so view must have been inflated from the
        // nestedScrollPage layout.
        return (NestedScrollBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.nestedScrollPage);
    }
}
