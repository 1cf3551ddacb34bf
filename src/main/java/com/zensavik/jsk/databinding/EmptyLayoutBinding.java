/*
 * Produces the binding for R.layout.share_thumbnail_article_details_view, either by inflating that
 * layout or by binding to a view tree that already exists. The overloads without a component
 * argument look up DataBindingUtil.getDefaultComponent() and pass it to their deprecated twins,
 * which alone hand the layout id to ViewDataBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Binding for R.layout.share_thumbnail_article_details_view. It exposes no view fields, so callers reach views only
 * through getRoot().
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new view has no container and the caller
        // must add it to one.
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.share_thumbnail_article_details_view, null, false, bindingComponent);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies the layout params for the new view, and attachToRoot true also
        // adds the view to root.
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.share_thumbnail_article_details_view, root, attachToRoot, bindingComponent);
    }

    public static EmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reads the existing view against this layout id instead of inflating a new one, then
        // casts the result to this class.
        return (EmptyLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_thumbnail_article_details_view);
    }
}
