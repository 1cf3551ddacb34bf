/*
 * Gives typed access to the four views of layout act_common_pay_succeeded: an included white
 * navigation bar, an image, a recycler layout and a shaped text label. The inflate overloads
 * create that tree with inflateInternal, and bind wraps one that already exists. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() before delegating. Fields are
 * final and set once by the protected constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

/**
 * Abstract; instances come only from inflate or bind.
 */
public abstract class ShapeLayoutBinding extends ViewDataBinding {
    /**
     * Nested binding for the included navigation bar; reach its views through this field.
     */
    @NonNull
    public final NavigationBarWhiteBinding titleBar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final OrdinaryViewLayout list;

    @NonNull
    public final TextShape shapeText;

    /**
     * Stores the four views in the fields with the same names and hands _localFieldCount to
     * ViewDataBinding.
     */
    protected ShapeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationBarWhiteBinding titleBar, ImageView image, OrdinaryViewLayout list, TextShape shapeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.image = image;
        this.list = list;
        this.shapeText = shapeText;
    }

    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot takes effect only when root is non-null.
        return inflateInternal(inflater, com.app.resources.R.layout.act_common_pay_succeeded, root, attachToRoot, component);
    }

    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.app.resources.R.layout.act_common_pay_succeeded, null, false, component);
    }

    public static ShapeLayoutBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of act_common_pay_succeeded.
        return (ShapeLayoutBinding) bind(component, view, com.app.resources.R.layout.act_common_pay_succeeded);
    }
}
