/*
 * Gives typed access to the root LinearLayout and the TextView of R.layout.view_app_loading. The
 * shorter inflate and bind overloads supply the default component and delegate to the deprecated
 * ones, which pass the layout id to ViewDataBinding. The views themselves arrive through the
 * protected constructor, which a subclass calls.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Holds the views of R.layout.view_app_loading: the root LinearLayout and one TextView.
 */
public abstract class LinearTextBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView textMain;

    protected LinearTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot, TextView textMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textMain = textMain;
    }

    @NonNull
    public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, leaving the caller to add getRoot() to a
        // container.
        return ViewDataBinding.<LinearTextBinding3>inflateInternal(inflater, R.layout.view_app_loading, null, false, bindingComponent);
    }

    @NonNull
    public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LinearTextBinding3>inflateInternal(inflater, R.layout.view_app_loading, root, attachToRoot, bindingComponent);
    }

    public static LinearTextBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearTextBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated view against view_app_loading and casts the result to this
        // class.
        return (LinearTextBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.view_app_loading);
    }
}
